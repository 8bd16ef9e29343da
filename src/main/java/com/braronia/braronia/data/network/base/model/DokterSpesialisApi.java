package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Specialisation record of the faskes API. drawableId is not in the JSON: it is the icon's
 * drawable id, set after matching with the local specialisations.
 */
public class DokterSpesialisApi {

    @SerializedName("SpesialisasiID")
    private String spesialisasiID;

    @SerializedName("SpesialisasiName")
    private String spesialisasiName;

    @SerializedName("SpesialisasiIdBraroNia")
    private String spesialisasiIdBraroNia;

    private long drawableId;

    public String getSpesialisasiID() {
        return spesialisasiID;
    }

    public String getSpesialisasiName() {
        return spesialisasiName;
    }

    public void setSpesialisasiName(String spesialisasiName) {
        this.spesialisasiName = spesialisasiName;
    }

    public String getSpesialisasiIdBraroNia() {
        return spesialisasiIdBraroNia;
    }

    public long getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(long drawableId) {
        this.drawableId = drawableId;
    }
}
