/*
 * Station list response: result wraps records, and each record is a station summary with id,
 * realname, oilAddress, img, distance, salePrice, marketPrice, oilLabel, lat and lng. Nothing here
 * implements Serializable, unlike GasStationDetailInfo, so a record cannot go into an Intent extra
 * as it is.
 */
package com.galnero.lww.bean;

import java.util.List;

public class GasStationInfoBean {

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
			private String realname;
			private String oilAddress;
			private String img;
			private double distance;
			/**
			 * Each summary carries a single price pair, whereas the detail type lists prices per
			 * goods entry.
			 */
			private double salePrice;
			private double marketPrice;
			private String oilLabel;
			private double lat;
			private double lng;

			public String getId() {
				return id;
			}

			public String getRealname() {
				return realname;
			}

			public String getOilAddress() {
				return oilAddress;
			}

			public String getImg() {
				return img;
			}

			public double getDistance() {
				return distance;
			}

			public double getSalePrice() {
				return salePrice;
			}

			public double getMarketPrice() {
				return marketPrice;
			}

			public String getOilLabel() {
				return oilLabel;
			}

			public double getLat() {
				return lat;
			}

			public double getLng() {
				return lng;
			}
		}
	}
}
