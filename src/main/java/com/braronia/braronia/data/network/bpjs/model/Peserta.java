package com.braronia.braronia.data.network.bpjs.model;

import com.google.gson.annotations.SerializedName;

/**
 * A BPJS member found by card number.
 */
public class Peserta {

    @SerializedName("nama")
    private String nama;

    @SerializedName("statusPeserta")
    private StatusPeserta statusPeserta;

    public String getNama() {
        return nama;
    }

    public StatusPeserta getStatusPeserta() {
        return statusPeserta;
    }

    /**
     * Membership state; keterangan is "AKTIF" for an active member.
     */
    public static class StatusPeserta {

        @SerializedName("keterangan")
        private String keterangan;

        public String getKeterangan() {
            return keterangan;
        }
    }
}
