/*
 * Immutable item wrapping one itemName string set at construction.
 */
package com.eltavik.oil.model;

public class ZixunBean {
	String itemName;

	public ZixunBean(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName() {
		return itemName;
	}
}
