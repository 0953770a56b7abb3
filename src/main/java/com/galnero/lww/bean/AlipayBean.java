/*
 * Response body that carries one string, data, which can only be read through its getter.
 */
package com.galnero.lww.bean;

public class AlipayBean {

	private String data;

	public String getData() {
		return data;
	}
}
