package com.galnero.lww.bean;

import java.util.List;

/**
 * Holds a list response: a status code, a message and a list of ReslistBean rows, each a transport
 * entry with route, vehicle, goods, contact and timing fields. All accessors store and return
 * values unchanged, with no checks. Unlike GoodDetailBean.ResultBean, a row keeps coordinates and
 * distance as double and inward and freight as int, and carries a single lng/lat pair instead of
 * separate from and to coordinates.
 */
public class goodInfoBean {

	private String message;

	/**
	 * A primitive int, so it reads 0 until set and an unset status cannot be told apart from a
	 * zero one.
	 */
	private int status;
	/**
	 * Null until setReslist is called; the setter keeps the given list itself, so later changes to
	 * that list show through getReslist.
	 */
	private List<ReslistBean> reslist;
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public List<ReslistBean> getReslist() {
		return reslist;
	}
	
	public void setReslist(List<ReslistBean> reslist) {
		this.reslist = reslist;
	}
	
	/**
	 * Static nested row type, created independently of the outer bean and reached only through
	 * reslist.
	 */
	public static class ReslistBean {
		
		private String transport_id;
		private String user_name;
		private String phone;
		private String from_add;
		private String to_add;
		/**
		 * lng, lat and distance default to 0.0 when never set, which is also a valid coordinate,
		 * so 0.0 alone does not mean the value was missing.
		 */
		private double lng;
		private double lat;
		private String car_length;
		private String good_weight;
		/**
		 * inward and freight are whole ints here, so a fractional freight cannot be held.
		 */
		private int inward;
		private int freight;
		private String goods_type_name;
		private String car_type_name;
		private String photo_url;
		private String remarks;
		private String car_type;
		private String publish_time;
		private String create_time;
		/**
		 * distance is only stored; nothing in this bean computes it from lng and lat.
		 */
		private double distance;
		
		public String getCar_type_name() {
			return car_type_name;
		}
		
		public void setCar_type_name(String car_type_name) {
			this.car_type_name = car_type_name;
		}
		
		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public double getDistance() {
			return distance;
		}

		public void setDistance(double distance) {
			this.distance = distance;
		}

		public String getCar_type() {
			return car_type;
		}
		
		public void setCar_type(String car_type) {
			this.car_type = car_type;
		}
		
		public String getGoods_type_name() {
			return goods_type_name;
		}
		
		public void setGoods_type_name(String goods_type_name) {
			this.goods_type_name = goods_type_name;
		}
		
		public String getGood_weight() {
			return good_weight;
		}
		
		public void setGood_weight(String good_weight) {
			this.good_weight = good_weight;
		}
		
		public double getLng() {
			return lng;
		}
		
		public void setLng(double lng) {
			this.lng = lng;
		}
		
		public String getUser_name() {
			return user_name;
		}
		
		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}
		
		public String getTo_add() {
			return to_add;
		}
		
		public void setTo_add(String to_add) {
			this.to_add = to_add;
		}
		
		public int getFreight() {
			return freight;
		}
		
		public void setFreight(int freight) {
			this.freight = freight;
		}
		
		public String getCar_length() {
			return car_length;
		}
		
		public void setCar_length(String car_length) {
			this.car_length = car_length;
		}
		
		public int getInward() {
			return inward;
		}
		
		public void setInward(int inward) {
			this.inward = inward;
		}
		
		public String getPhone() {
			return phone;
		}
		
		public void setPhone(String phone) {
			this.phone = phone;
		}
		
		public String getFrom_add() {
			return from_add;
		}
		
		public void setFrom_add(String from_add) {
			this.from_add = from_add;
		}
		
		public String getPhoto_url() {
			return photo_url;
		}
		
		public void setPhoto_url(String photo_url) {
			this.photo_url = photo_url;
		}
		
		public String getRemarks() {
			return remarks;
		}
		
		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}
		
		public double getLat() {
			return lat;
		}
		
		public void setLat(double lat) {
			this.lat = lat;
		}
		
		public String getPublish_time() {
			return publish_time;
		}
		
		public void setPublish_time(String publish_time) {
			this.publish_time = publish_time;
		}

		public String getTransport_id() {
			return transport_id;
		}

		public void setTransport_id(String transport_id) {
			this.transport_id = transport_id;
		}
	}
}
