/*
 * Referee list response: result wraps records, and each record carries only a username and an
 * avatar string. All levels are read-only and none implements Serializable.
 */
package com.galnero.lww.bean;

import java.util.List;

public class RefereeBean {

	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public static class ResultBean {

		private List<RecordsBean> records;

		public List<RecordsBean> getRecords() {
			return records;
		}

		public static class RecordsBean {

			private String username;
			private String avatar;

			public String getUsername() {
				return username;
			}

			public String getAvatar() {
				return avatar;
			}
		}
	}
}
