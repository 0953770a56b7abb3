/*
 * Message list response: result wraps records, each with id, title, content, createTime and
 * readStatus. All of these are strings, readStatus included, so read state is compared as text.
 */
package com.galnero.lww.bean;

import java.util.List;

public class messageBean {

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

			private String id;
			private String title;
			private String content;
			private String createTime;
			private String readStatus;

			public String getId() {
				return id;
			}

			public String getTitle() {
				return title;
			}

			public String getContent() {
				return content;
			}

			public String getCreateTime() {
				return createTime;
			}

			public String getReadStatus() {
				return readStatus;
			}
		}
	}
}
