/*
 * Empty class with no fields or methods, so any subclass inherits nothing from it.
 */
package com.galnero.lww.bean;

public class BaseBean {
}
