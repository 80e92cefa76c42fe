/*
 * Sorts the country entries of the "countriesList" dataset by English name and writes them back
 * into its records, after first dropping the first record. Each record's id and names go into
 * maps. Three-param records are keyed by English name, and the others by a "TestApp" key plus
 * their position. The sorted keys are then written into the records in list order. Only param
 * values change, so the number of records stays as fetched.
 */
package com.wellato.process;

import com.konylabs.middleware.common.DataPostProcessor;
import com.konylabs.middleware.controller.DataControllerRequest;
import com.konylabs.middleware.dataobject.Dataset;
import com.konylabs.middleware.dataobject.Param;
import com.konylabs.middleware.dataobject.Record;
import com.konylabs.middleware.dataobject.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class PostCountriesEquivalency implements DataPostProcessor {

	public Object execute(Result result, DataControllerRequest dcRequest) {

		Dataset ds = result.findDataset("countriesList");
		ArrayList arrList = ds.getRecords();
		// The first record is removed here and is absent from the returned dataset; an empty list
		// makes this call throw.
		arrList.remove(0);

		Iterator iterator = arrList.iterator();
		Iterator recordsIterator = arrList.iterator();
		String[] countryName = new String[arrList.size()];
		HashMap countryIds = new HashMap();
		HashMap arabicNames = new HashMap();
		int index = 0;

		while (iterator.hasNext()) {
			Record record = (Record) iterator.next();

			ArrayList params = record.getParams();
			if (params.size() == 3) {
				String countryID = record.getParam("countryID").getValue().toString();
				String countyName_en = record.getParam("countyName_en").getValue().toString();
				String countyName_ar = record.getParam("countyName_ar").getValue();

				countryIds.put(countyName_en, countryID);
				arabicNames.put(countyName_en, countyName_ar);
				countryName[index] = record.getParam("countyName_en").getValue().toString();

				index++;
			} else if (params.size() == 2) {
				// Records without an English name are keyed by a "TestApp" placeholder
				countryName[index] = "TestApp" + index;
				countryIds.put("TestApp" + index, record.getParam("countryID").getValue().toString());

				arabicNames.put("TestApp" + index, record.getParam("countyName_ar").getValue());
				index++;
			} else {
				// Records with any other param count keep only their id and get an empty Arabic
				// name.
				countryName[index] = "TestApp" + index;
				countryIds.put("TestApp" + index, record.getParam("countryID").getValue().toString());

				arabicNames.put("TestApp" + index, "");
				index++;
			}

		}
		// Strings sort by character code, so placeholder keys fall among real names by their "T",
		// and "TestApp10" sorts before "TestApp2".
		Arrays.sort(countryName);

		for (String country : countryName) {
			try {
				Record record = (Record) recordsIterator.next();
				// A record lacking a name param gets one, so that it can take any entry's values.
				for (String name : new String[] { "countyName_en", "countyName_ar" }) {
					if (record.getParam(name) == null) {
						record.getParams().add(new Param(name, ""));
					}
				}
				// Placeholder keys never reach the output; their records get an empty English
				// name.
				if (!country.contains("TestApp")) {
					record.getParam("countryID").setValue((String) countryIds.get(country));

					record.getParam("countyName_en").setValue(country);

					record.getParam("countyName_ar").setValue((String) arabicNames.get(country));
				} else {
					record.getParam("countryID").setValue((String) countryIds.get(country));

					record.getParam("countyName_en").setValue("");

					record.getParam("countyName_ar").setValue((String) arabicNames.get(country));
				}
			} catch (Exception e) {
				// A failure on one record is only printed, and the loop goes on pairing the next
				// name with the next record.
				e.printStackTrace();
			}

		}

		return result;
	}

}
