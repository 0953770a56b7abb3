/*
 * Mutable filter option with an id, a name and a check flag that callers toggle through setCheck.
 * As a boolean field, check starts false.
 */
package com.galnero.lww.bean;

public class FilterItemBean {

	private boolean check;
	private String id;
	private String name;

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
