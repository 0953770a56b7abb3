/*
 * Dictionary item list whose entries carry id, itemText and itemValue. id and itemText have
 * setters, so callers can build or relabel entries. itemValue can only be read.
 */
package com.galnero.lww.bean;

import java.util.List;

public class TypeBean {

	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {

		private String id;
		private String itemText;
		private String itemValue;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getItemText() {
			return itemText;
		}

		public void setItemText(String itemText) {
			this.itemText = itemText;
		}

		public String getItemValue() {
			return itemValue;
		}
	}
}
