/*
 * Recharge response that carries one string, data, exposed read-only.
 */
package com.galnero.lww.bean;

public class RechargeBean {

	private String data;

	public String getData() {
		return data;
	}
}
