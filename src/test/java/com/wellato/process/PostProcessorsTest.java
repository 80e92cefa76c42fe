/*
 * Checks two country-list post-processors. Each test builds a Result holding a countriesList
 * dataset of records with countryID, countyName_en and countyName_ar params. It runs a processor's
 * execute with an empty request, then flattens the returned dataset into "id english arabic"
 * strings to compare both order and values.
 */
package com.wellato.process;

import static org.junit.Assert.assertEquals;

import com.konylabs.middleware.controller.DataControllerRequest;
import com.konylabs.middleware.dataobject.Dataset;
import com.konylabs.middleware.dataobject.Param;
import com.konylabs.middleware.dataobject.Record;
import com.konylabs.middleware.dataobject.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PostProcessorsTest {

	@org.junit.Test
	public void postCountiesPutsIdZeroFirstThenSortsByEnglishName() {
		Result result = countries(country("5", "Chad", "تشاد"), country("0", "Jordan", "الأردن"),
				country("9", "Zambia", "زامبيا"), country("3", "Angola", "أنغولا"));

		Object out = new PostCounties().execute(result, new DataControllerRequest());

		// Id 0 leads even though Jordan would sort after Angola and Chad by English name; the
		// other records follow in English-name order.
		assertEquals(Arrays.asList("0 Jordan الأردن", "3 Angola أنغولا", "5 Chad تشاد", "9 Zambia زامبيا"), rows(out));

		// Without an id "0" entry the names keep their sorted order; a record lacking a param keeps its
		// place.
		result = countries(country("5", "Chad", "تشاد"), qatar(), country("3", "Angola", "أنغولا"));
		out = new PostCounties().execute(result, new DataControllerRequest());

		// The printed null comes from rows, which prints null when countyName_en is absent rather
		// than failing.
		assertEquals(Arrays.asList("3 Angola أنغولا", "4 null قطر", "5 Chad تشاد"), rows(out));
	}

	@org.junit.Test
	public void postCountriesEquivalencyDropsFirstAndSortsWithPlaceholderForMissingName() {
		Result result = countries(country("-1", "Select", "اختر"), qatar(), country("7", "Yemen", "اليمن"),
				country("2", "Bahrain", "البحرين"));

		// The -1 "Select" record is expected to vanish from the output, and the record without an
		// English name comes back with an empty one, as the double space in the expected row
		// shows.
		Object out = new PostCountriesEquivalency().execute(result, new DataControllerRequest());

		// The record lacking an English name sorts under its "TestApp0" key; its own record takes
		// Bahrain's values.
		assertEquals(Arrays.asList("2 Bahrain البحرين", "4  قطر", "7 Yemen اليمن"), rows(out));
	}

	/**
	 * Builds a record with only an id and an Arabic name, leaving countyName_en absent on purpose.
	 */
	private static Record qatar() {
		Record qatar = new Record();
		qatar.getParams().add(new Param("countryID", "4"));
		qatar.getParams().add(new Param("countyName_ar", "قطر"));
		return qatar;
	}

	private static Record country(String id, String english, String arabic) {
		Record record = new Record();
		record.getParams().add(new Param("countryID", id));
		record.getParams().add(new Param("countyName_en", english));
		record.getParams().add(new Param("countyName_ar", arabic));
		return record;
	}

	/**
	 * Uses the countriesList dataset id, which rows also looks up.
	 */
	private static Result countries(Record... records) {
		Dataset ds = new Dataset("countriesList");
		ds.getRecords().addAll(Arrays.asList(records));
		Result result = new Result();
		result.addDataset(ds);
		return result;
	}

	/**
	 * Casts execute's Object return to Result. Only the English name is null-guarded, so a missing
	 * countryID or countyName_ar param throws NullPointerException.
	 */
	private static List<String> rows(Object result) {
		List<String> rows = new ArrayList<String>();
		for (Record record : ((Result) result).findDataset("countriesList").getRecords()) {
			Param english = record.getParam("countyName_en");
			rows.add(record.getParam("countryID").getValue() + " " + (english == null ? null : english.getValue()) + " "
					+ record.getParam("countyName_ar").getValue());
		}
		return rows;
	}
}
