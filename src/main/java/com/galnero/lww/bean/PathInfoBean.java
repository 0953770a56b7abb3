/*
 * Route listing response: reslist holds entries with id, from_add, to_add, promulgator_name,
 * car_length, car_type, load, distance, photo_url and phone. Every field is a string except
 * distance. No class here implements Serializable.
 */
package com.galnero.lww.bean;

import java.util.List;

public class PathInfoBean {

	private List<ReslistBean> reslist;

	public List<ReslistBean> getReslist() {
		return reslist;
	}

	public static class ReslistBean {

		private String id;
		private String from_add;
		private String to_add;
		private String promulgator_name;
		private String car_length;
		private String car_type;
		private String load;
		/**
		 * The only numeric field, so it is the only one that can be compared or sorted without
		 * parsing a string.
		 */
		private double distance;
		private String photo_url;
		private String phone;

		public String getId() {
			return id;
		}

		public String getFrom_add() {
			return from_add;
		}

		public String getTo_add() {
			return to_add;
		}

		public String getPromulgator_name() {
			return promulgator_name;
		}

		public String getCar_length() {
			return car_length;
		}

		public String getCar_type() {
			return car_type;
		}

		public String getLoad() {
			return load;
		}

		public double getDistance() {
			return distance;
		}

		public String getPhoto_url() {
			return photo_url;
		}

		public String getPhone() {
			return phone;
		}
	}
}
