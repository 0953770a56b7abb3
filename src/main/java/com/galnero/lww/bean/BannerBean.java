/*
 * Response that carries a list of banner entries. Each entry holds a banner value, a bannerLink
 * and a title, all read-only strings.
 */
package com.galnero.lww.bean;

import java.util.List;

public class BannerBean {

	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {

		private String banner;
		private String bannerLink;
		private String title;

		public String getBanner() {
			return banner;
		}

		public String getBannerLink() {
			return bannerLink;
		}

		public String getTitle() {
			return title;
		}
	}
}
