/*
 * Holds a status and message pair plus one nested ResultBean record. Each value is reached through
 * plain getters and setters that store and return it unchanged, with no checks. ResultBean groups
 * the details of one transport entry: the two route ends with text and detail addresses and their
 * coordinates, vehicle length and type, goods weight, type and freight, a contact name and phone,
 * a photo URL, remarks and two timestamps. Every ResultBean field, coordinates and numbers
 * included, is a String, so a caller must parse a value such as from_lat before using it as a
 * number. All fields are null until set.
 */
package com.galnero.lww.bean;

public class GoodDetailBean {

	/**
	 * Kept as a String here, while goodInfoBean holds its status as an int.
	 */
	private String status;
	private String message;
	/**
	 * Null until setResult is called, so callers reading nested fields must check it first.
	 */
	private ResultBean result;
	
	public ResultBean getResult() {
		return result;
	}
	
	public void setResult(ResultBean result) {
		this.result = result;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * Static nested, so it can be built without a GoodDetailBean instance; the outer bean only
	 * holds a reference to it.
	 */
	public static class ResultBean {
		
		private String create_time;
		private String publish_time;
		private String transport_id;
		private String from_add;
		private String to_add;
		private String car_length;
		private String good_weight;
		private String inward;
		/**
		 * inward and freight are text here but int in goodInfoBean.ReslistBean, so copying values
		 * between the two beans needs parsing.
		 */
		private String freight;
		private String goods_type_name;
		private String car_type_name;
		private String remarks;

		private String user_name;
		private String phone;
		
		private String from_add_detail;
		private String to_add_detail;
		/**
		 * Goods type and car type each keep both an id (goods_type_id, car_type) and a display
		 * name (goods_type_name, car_type_name); setting one of a pair does not change the other.
		 */
		private String goods_type_id;
		private String car_type;

		/**
		 * Longitude and latitude are kept as separate strings for each end of the route and are
		 * neither validated nor parsed.
		 */
		private String from_lng;
		private String from_lat;
		private String to_lng;
		private String to_lat;

		private String  photo_url;

		public String getTo_lat() {
			return to_lat;
		}

		public void setTo_lat(String to_lat) {
			this.to_lat = to_lat;
		}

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

		public String getGood_weight() {
			return good_weight;
		}

		public void setGood_weight(String good_weight) {
			this.good_weight = good_weight;
		}

		public String getFrom_add_detail() {
			return from_add_detail;
		}

		public void setFrom_add_detail(String from_add_detail) {
			this.from_add_detail = from_add_detail;
		}

		public String getFrom_lng() {
			return from_lng;
		}

		public void setFrom_lng(String from_lng) {
			this.from_lng = from_lng;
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

		public String getFreight() {
			return freight;
		}

		public void setFreight(String freight) {
			this.freight = freight;
		}

		public String getCar_length() {
			return car_length;
		}

		public void setCar_length(String car_length) {
			this.car_length = car_length;
		}

		public String getTransport_id() {
			return transport_id;
		}

		public void setTransport_id(String transport_id) {
			this.transport_id = transport_id;
		}

		public String getCar_type() {
			return car_type;
		}

		public void setCar_type(String car_type) {
			this.car_type = car_type;
		}

		public String getTo_add_detail() {
			return to_add_detail;
		}

		public void setTo_add_detail(String to_add_detail) {
			this.to_add_detail = to_add_detail;
		}

		public String getGoods_type_name() {
			return goods_type_name;
		}

		public void setGoods_type_name(String goods_type_name) {
			this.goods_type_name = goods_type_name;
		}

		public String getInward() {
			return inward;
		}

		public void setInward(String inward) {
			this.inward = inward;
		}



		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getPublish_time() {
			return publish_time;
		}

		public void setPublish_time(String publish_time) {
			this.publish_time = publish_time;
		}

		public String getFrom_add() {
			return from_add;
		}

		public void setFrom_add(String from_add) {
			this.from_add = from_add;
		}

		public String getTo_lng() {
			return to_lng;
		}

		public void setTo_lng(String to_lng) {
			this.to_lng = to_lng;
		}

		public String getGoods_type_id() {
			return goods_type_id;
		}

		public void setGoods_type_id(String goods_type_id) {
			this.goods_type_id = goods_type_id;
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

		public String getFrom_lat() {
			return from_lat;
		}

		public void setFrom_lat(String from_lat) {
			this.from_lat = from_lat;
		}
	}
}
