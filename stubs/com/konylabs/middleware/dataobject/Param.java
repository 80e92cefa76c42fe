// Stands in for the middleware server's own Param: a named String value of a record.
package com.konylabs.middleware.dataobject;

public class Param {

	private final String name;
	private String value;

	public Param(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
