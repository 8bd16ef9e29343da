/*
 * Holds one article item read from a JSON response. Gson fills each private field from the
 * snake_case key named in its @SerializedName, so renaming a Java field leaves the key unchanged,
 * while editing an annotation string changes which key is read. There are no setters, so values
 * come only from deserialization. Keys absent from the JSON leave their fields null, and the
 * date-like values stay as raw strings with no parsing.
 */
package com.braronia.braronia.data.network.base.model.artikel;

import com.google.gson.annotations.SerializedName;

public class DataItemModel {

	@SerializedName("image")
	private String image;

	@SerializedName("user_publish")
	private String userPublish;

	@SerializedName("publish")
	private String publish;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("image_location")
	private String imageLocation;

	@SerializedName("published_at")
	private String publishedAt;

	@SerializedName("title")
	private String title;

	@SerializedName("content")
	private String content;

	@SerializedName("slug")
	private String slug;

	public String getImage(){
		return image;
	}

	public String getUserPublish(){
		return userPublish;
	}

	public String getPublish(){
		return publish;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getImageLocation(){
		return imageLocation;
	}

	public String getPublishedAt(){
		return publishedAt;
	}

	public String getTitle(){
		return title;
	}

	public String getContent(){
		return content;
	}

	public String getSlug(){
		return slug;
	}
}
