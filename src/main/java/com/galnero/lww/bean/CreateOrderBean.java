/*
 * Order-creation response: data gives the new orderNo as a string, together with saleAmount and
 * reward as doubles.
 */
package com.galnero.lww.bean;

public class CreateOrderBean {

	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {

		private String orderNo;
		private double saleAmount;
		private double reward;

		public String getOrderNo() {
			return orderNo;
		}

		public double getSaleAmount() {
			return saleAmount;
		}

		public double getReward() {
			return reward;
		}
	}
}
