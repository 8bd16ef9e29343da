package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list endpoint of the faskes API. Gson fills it; a missing Data key leaves the
 * list null.
 */
public class PaginationResult<T> {

    @SerializedName("Data")
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
