// Stands in for the middleware server's own Result: the datasets of a backend answer.
package com.konylabs.middleware.dataobject;

import java.util.ArrayList;

public class Result {

	private final ArrayList<Dataset> datasets = new ArrayList<Dataset>();

	public void addDataset(Dataset dataset) {
		datasets.add(dataset);
	}

	public Dataset findDataset(String id) {
		for (Dataset dataset : datasets) {
			if (dataset.getId().equals(id)) {
				return dataset;
			}
		}
		return null;
	}
}
