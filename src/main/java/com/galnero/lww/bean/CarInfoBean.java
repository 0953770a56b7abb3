/*
 * Vehicle list response: reslist holds entries with an id, a type_name, a size and a load. All
 * four are strings, so any arithmetic on size or load must parse them first.
 */
package com.galnero.lww.bean;

import java.util.List;

public class CarInfoBean {

	private List<ReslistBean> reslist;

	public List<ReslistBean> getReslist() {
		return reslist;
	}

	public static class ReslistBean {

		private String id;
		private String type_name;
		private String size;
		private String load;

		public String getId() {
			return id;
		}

		public String getType_name() {
			return type_name;
		}

		public String getSize() {
			return size;
		}

		public String getLoad() {
			return load;
		}
	}
}
