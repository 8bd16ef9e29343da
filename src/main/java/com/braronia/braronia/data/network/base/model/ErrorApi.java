package com.braronia.braronia.data.network.base.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of the faskes API, parsed by Gson from an HttpException's body.
 */
public class ErrorApi {

    @SerializedName("Message")
    private String message;

    @SerializedName("Errors")
    private List<String> errors;

    public String getMessage() {
        return message;
    }

    /**
     * The error texts, one per line, or an empty string when there are none.
     */
    public String getStringErrors() {
        return errors == null ? "" : TextUtils.join("\n", errors);
    }
}
