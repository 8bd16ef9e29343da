package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST api/Registrasi/: turns a reservation into a registration.
 */
public class RegistrasiInsert {

    @SerializedName("NoReservasi")
    private String noReservasi;

    @SerializedName("Token")
    private String token;

    public RegistrasiInsert(String noReservasi, String token) {
        this.noReservasi = noReservasi;
        this.token = token;
    }
}
