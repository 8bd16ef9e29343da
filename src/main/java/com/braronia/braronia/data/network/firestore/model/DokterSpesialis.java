/*
 * Maps one specialisation document, from the collection named by DOKTER_SPESIALIS, to a bean that
 * the Firestore mapper fills through its setters. Unknown stored fields are skipped because of
 * @IgnoreExtraProperties. The document id is not part of the stored data: it sits in id, which is
 * marked @Exclude, and is attached afterwards.
 */
package com.braronia.braronia.data.network.firestore.model;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

@IgnoreExtraProperties
public class DokterSpesialis {
    public static final String DOKTER_SPESIALIS = "spesialisasi";
    private String urlGambar;
    private Date terakhirDimodifikasi;
    private Date dibuatTanggal;
    private String deskripsi;
    private String namaSpesialisasi;
    @Exclude
    private String id;

    /**
     * withUid and setId both write the same id field. withUid returns this so it can be chained
     * right after mapping.
     */
    public DokterSpesialis withUid(String uid) {
        this.id = uid;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNamaSpesialisasi() {
        return namaSpesialisasi;
    }

    public void setNamaSpesialisasi(String namaSpesialisasi) {
        this.namaSpesialisasi = namaSpesialisasi;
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

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }
}
