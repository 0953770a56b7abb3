/*
 * Declares an empty public bean class with no fields or methods.
 */
package com.galnero.lww.bean;

public class BrandBean {
}
