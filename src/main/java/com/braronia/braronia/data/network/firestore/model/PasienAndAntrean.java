package com.braronia.braronia.data.network.firestore.model;

/**
 * Current queue number per patient, stored in the Room table `pasienantrean`: idPasien is the
 * key column id_pasien and noAntreanSekarang the column no_antrean_sekarang.
 */
public class PasienAndAntrean {
    private String idPasien;
    private String noAntreanSekarang;

    public String getIdPasien() {
        return idPasien;
    }

    public void setIdPasien(String idPasien) {
        this.idPasien = idPasien;
    }

    public String getNoAntreanSekarang() {
        return noAntreanSekarang;
    }

    public void setNoAntreanSekarang(String noAntreanSekarang) {
        this.noAntreanSekarang = noAntreanSekarang;
    }
}
