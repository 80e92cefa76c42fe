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

/**
 * Reorders the "countriesList" records by English name, with the id "0" entry first. It does this
 * by rewriting each record's params in place rather than moving the records.
 */
public class PostCounties implements DataPostProcessor {

	@Override
	public Object execute(Result result, DataControllerRequest dcRequest) {

		Dataset ds = result.findDataset("countriesList");
		ArrayList arrList = ds.getRecords();
		Iterator iterator = arrList.iterator();
		// This second iterator walks the same list to write the reordered values back. Record i
		// receives the i-th name.
		Iterator recordsIterator = arrList.iterator();
		String[] countryName = new String[arrList.size()];
		String[] countryNameStatic = new String[arrList.size()];
		// This is a placeholder for slot 0, overwritten by the id "0" entry, or by the first name
		// when there is none.
		countryNameStatic[0] = "jordan";
		HashMap countryIds = new HashMap();
		HashMap arabicNames = new HashMap();
		int index = 0;

		while (iterator.hasNext()) {
			Record record = (Record) iterator.next();

			if (record.getParams().size() == 3) {
				Param countyName_en_Param = record.getParam("countyName_en");
				String countyName_en = countyName_en_Param.getValue().toString();
				String countryID = record.getParam("countryID").getValue().toString();
				String countyName_ar = record.getParam("countyName_ar").getValue();

				// Maps are keyed by English name, so a duplicate name keeps only the last id and
				// Arabic name.
				countryIds.put(countyName_en, countryID);
				arabicNames.put(countyName_en, countyName_ar);
				countryName[index] = countyName_en_Param.getValue();

				index++;

			}

		}
		// Only records with all three params take part; the others keep their values and place.
		countryName = Arrays.copyOf(countryName, index);
		countryNameStatic = Arrays.copyOf(countryNameStatic, index);
		Arrays.sort(countryName);
		int staticIndex = 0;
		boolean flag = !countryIds.containsValue("0");

		// The entry with id "0" goes first; the rest keep their sorted order after it. Without such
		// an entry, the names keep their sorted order.
		for (String country : countryName) {
			if (((String) countryIds.get(country)).equalsIgnoreCase("0")) {
				flag = true;
				countryNameStatic[0] = country;

				staticIndex++;
			} else {
				if (flag) {

					countryNameStatic[staticIndex] = country;

				} else {

					// Until the id "0" entry is seen, names shift one slot right to keep slot 0
					// free. Example: sorted [a, b, z] with z as id "0" gives [z, a, b].
					countryNameStatic[staticIndex + 1] = country;

				}

				staticIndex++;
			}

		}

		for (String country : countryNameStatic) {
			Record record = (Record) recordsIterator.next();
			while (record.getParams().size() != 3) {
				record = (Record) recordsIterator.next();
			}

			record.getParam("countryID").setValue((String) countryIds.get(country));

			record.getParam("countyName_en").setValue(country);

			record.getParam("countyName_ar").setValue((String) arabicNames.get(country));

		}

		return result;
	}

}
