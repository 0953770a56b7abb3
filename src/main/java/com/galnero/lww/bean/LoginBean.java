/*
 * Login response that carries one string, data, exposed read-only.
 */
package com.galnero.lww.bean;

public class LoginBean {

	private String data;

	public String getData() {
		return data;
	}
}
