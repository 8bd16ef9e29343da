package com.braronia.braronia.data.network.bpjs.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every BPJS answer: metaData tells the outcome (code 200 on success) and response
 * carries the payload, which is absent when the code is not 200.
 */
public class BpjsResponse<T> {

    @SerializedName("metaData")
    private MetaData metaData;

    @SerializedName("response")
    private Response<T> response;

    public MetaData getMetaData() {
        return metaData;
    }

    public Response<T> getResponse() {
        return response;
    }

    public static class MetaData {

        @SerializedName("code")
        private int code;

        @SerializedName("message")
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class Response<T> {

        @SerializedName("peserta")
        private T data;

        public T getData() {
            return data;
        }
    }
}
