// Stands in for the middleware server's own Record: a list of params.
package com.konylabs.middleware.dataobject;

import java.util.ArrayList;

public class Record {

	private final ArrayList<Param> params = new ArrayList<Param>();

	public ArrayList<Param> getParams() {
		return params;
	}

	public Param getParam(String name) {
		for (Param param : params) {
			if (param.getName().equals(name)) {
				return param;
			}
		}
		return null;
	}
}
