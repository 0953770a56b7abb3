/*
 * Detail response for one fuel station. data holds the station's id, img, realname, oilAddress,
 * lat and lng, distance, phone, orderCount, oilLabel and a goodsList. Every level, from the outer
 * wrapper down to each goods entry, implements Serializable. So the whole object, its data, or one
 * goods entry can be put into an Intent extra or a Bundle unchanged. That differs from
 * GasStationInfoBean, whose summaries are not Serializable.
 */
package com.galnero.lww.bean;

import java.io.Serializable;
import java.util.List;

public class GasStationDetailInfo implements Serializable {

	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean implements Serializable {

		private String id;
		private String img;
		private String realname;
		private String oilAddress;
		private double lat;
		private double lng;
		private double distance;
		private String phone;
		private int orderCount;
		private String oilLabel;
		private List<GoodsListBean> goodsList;

		public String getId() {
			return id;
		}

		public String getImg() {
			return img;
		}

		public String getRealname() {
			return realname;
		}

		public String getOilAddress() {
			return oilAddress;
		}

		public double getLat() {
			return lat;
		}

		public double getLng() {
			return lng;
		}

		public double getDistance() {
			return distance;
		}

		public String getPhone() {
			return phone;
		}

		public int getOrderCount() {
			return orderCount;
		}

		public String getOilLabel() {
			return oilLabel;
		}

		public List<GoodsListBean> getGoodsList() {
			return goodsList;
		}

		/**
		 * Each goods entry pairs an oilNo string with two double prices, marketPrice and
		 * salePrice.
		 */
		public static class GoodsListBean implements Serializable {

			private String oilNo;
			private double marketPrice;
			private double salePrice;

			public String getOilNo() {
				return oilNo;
			}

			public double getMarketPrice() {
				return marketPrice;
			}

			public double getSalePrice() {
				return salePrice;
			}
		}
	}
}
