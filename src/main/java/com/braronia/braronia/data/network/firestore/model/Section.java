package com.braronia.braronia.data.network.firestore.model;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

/**
 * A section (poli) from the Firestore collection "sections", also stored in the Room table
 * `sections` whose columns carry these field names. id is the document id and the table's key.
 */
@IgnoreExtraProperties
public class Section {
    @Exclude
    private String id;
    private boolean aktif;
    private String namaSection;
    private String deskripsi;
    private Date dibuatTanggal;
    private Date terakhirDimodifikasi;

    /**
     * Stores the document id in id and returns this.
     */
    public Section withUid(String uid) {
        this.id = uid;
        return this;
    }

    @Exclude
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAktif() {
        return aktif;
    }

    public void setAktif(boolean aktif) {
        this.aktif = aktif;
    }

    public String getNamaSection() {
        return namaSection;
    }

    public void setNamaSection(String namaSection) {
        this.namaSection = namaSection;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public Date getDibuatTanggal() {
        return dibuatTanggal;
    }

    public void setDibuatTanggal(Date dibuatTanggal) {
        this.dibuatTanggal = dibuatTanggal;
    }

    public Date getTerakhirDimodifikasi() {
        return terakhirDimodifikasi;
    }

    public void setTerakhirDimodifikasi(Date terakhirDimodifikasi) {
        this.terakhirDimodifikasi = terakhirDimodifikasi;
    }
}
