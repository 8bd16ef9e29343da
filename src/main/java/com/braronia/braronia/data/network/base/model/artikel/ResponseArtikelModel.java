package com.braronia.braronia.data.network.base.model.artikel;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the article page: its data holds one page of articles, whose data is the list.
 */
public class ResponseArtikelModel {

	@SerializedName("data")
	private DataArtikelModel data;

	public DataArtikelModel getData() {
		return data;
	}
}
