// Stands in for the middleware server's own Dataset: a named list of records.
package com.konylabs.middleware.dataobject;

import java.util.ArrayList;

public class Dataset {

	private final String id;
	private final ArrayList<Record> records = new ArrayList<Record>();

	public Dataset(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public ArrayList<Record> getRecords() {
		return records;
	}
}
