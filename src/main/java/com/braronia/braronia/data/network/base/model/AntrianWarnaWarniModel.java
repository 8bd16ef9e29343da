/*
 * Holds queue counts for one practice session, filled by Gson from the JSON keys named in
 * @SerializedName. There are no setters, so values arrive only through deserialization. A key
 * missing from the response leaves its int at 0.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AntrianWarnaWarniModel {

    @SerializedName("Belum_Datang")
    private int belumDatang;

    @SerializedName("Belum_Diperiksa")
    private int belumDiperiksa;

    @SerializedName("Pulang")
    private int pulang;

    /**
     * This list stays null, not empty, when the response has no Antrean_Status key.
     */
    @SerializedName("Antrean_Status")
    private List<AntreanStatusItem> antreanStatus;

    @SerializedName("Batal_Tidak_Datang")
    private int batalTidakDatang;

    @SerializedName("Terakhir_Diperiksa")
    private int terakhirDiperiksa;

    @SerializedName("Sudah_Diperiksa")
    private int sudahDiperiksa;

    public int getBelumDatang() {
        return belumDatang;
    }

    public int getBelumDiperiksa() {
        return belumDiperiksa;
    }

    public int getPulang() {
        return pulang;
    }

    public List<AntreanStatusItem> getAntreanStatus() {
        return antreanStatus;
    }

    public int getBatalTidakDatang() {
        return batalTidakDatang;
    }

    public int getTerakhirDiperiksa() {
        return terakhirDiperiksa;
    }

    public int getSudahDiperiksa() {
        return sudahDiperiksa;
    }
}
