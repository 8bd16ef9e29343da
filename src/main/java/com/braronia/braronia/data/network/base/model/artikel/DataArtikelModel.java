/*
 * Gson fills data from the "data" key of the page object; the list stays null when that key is
 * absent.
 */
package com.braronia.braronia.data.network.base.model.artikel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of articles inside ResponseArtikelModel.
 */
public class DataArtikelModel {

	@SerializedName("data")
	private List<DataItemModel> data;

	public List<DataItemModel> getData() {
		return data;
	}
}
