/*
 * Mutable item with a getter and a setter for each field. image and name are ints, not strings.
 * type and state are strings.
 */
package com.galnero.lww.bean;

public class PersonServiceBean {

	private int image;
	private int name;
	private String type;
	private String state;

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

	public int getName() {
		return name;
	}

	public void setName(int name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
