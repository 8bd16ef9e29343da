package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * One queue number of Antrean_Status with its state, 1 to 5.
 */
public class AntreanStatusItem {

    @SerializedName("No_Antrian")
    private int noAntrian;

    @SerializedName("Status")
    private int status;

    public int getNoAntrian() {
        return noAntrian;
    }

    public int getStatus() {
        return status;
    }
}
