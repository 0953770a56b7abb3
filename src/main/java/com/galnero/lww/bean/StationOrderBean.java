/*
 * Station order list response. Each orderlist entry gives user_name and time as strings, and money
 * and save_money as doubles. That means totals over the entries can be summed directly, without
 * parsing.
 */
package com.galnero.lww.bean;

import java.util.List;

public class StationOrderBean {

	private List<OrderlistBean> orderlist;

	public List<OrderlistBean> getOrderlist() {
		return orderlist;
	}

	public static class OrderlistBean {

		private String user_name;
		private double money;
		private String time;
		private double save_money;

		public String getUser_name() {
			return user_name;
		}

		public double getMoney() {
			return money;
		}

		public String getTime() {
			return time;
		}

		public double getSave_money() {
			return save_money;
		}
	}
}
