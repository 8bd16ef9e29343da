/*
 * Mutable record of one bookmarked dokter and its display details, with only fields and a getter
 * and setter for each. The no-argument constructor and the get/set or is/set pairs let a bean
 * mapper such as Firestore's fill it, and the two other constructors let code build one for
 * saving. No method checks or changes a value on the way in or out.
 */
package com.braronia.braronia.data.network.firestore.model;

/**
 * A bookmarked dokter of the signed-in user, kept under user/{uid}/dokter. idDocument is the
 * Firestore document id, used to update or delete the entry.
 */
public class UserFavoriteDokter {
    /**
     * No constructor sets this, so it stays null until setIdDocument is called, and an object from
     * either argument constructor has no document id yet.
     */
    private String idDocument;
    private String idDokter;
    /**
     * This is primitive, so it reads false when unset rather than null; the same holds for active
     * and tetap.
     */
    private boolean statusBookmark;
    private String alamat;
    private String subSpesialisID;
    private String subSpesialisName;
    private boolean active;
    private String namaDokter;
    private String spesialisName;
    private String spesialisasiID;
    private boolean tetap;
    private String noKontak;
    private String kategoriName;
    private String photoUrl;
    /**
     * This is stored and returned separately from idDokter, and nothing here ties the two ids
     * together.
     */
    private String dokterIdBraroNia;

    public UserFavoriteDokter() {
    }

    /**
     * Sets only the id and the bookmark state; every other String field stays null, and active and
     * tetap stay false.
     */
    public UserFavoriteDokter(String idDokter, boolean statusBookmark) {
        this.idDokter = idDokter;
        this.statusBookmark = statusBookmark;
    }

    /**
     * Fills every field except idDocument. Argument order matters because most parameters are
     * Strings, so swapping two of them still compiles.
     */
    public UserFavoriteDokter(String idDokter, boolean statusBookmark, String alamat,
                              String subSpesialisID, String subSpesialisName, boolean active,
                              String namaDokter, String spesialisName, String spesialisasiID,
                              boolean tetap, String noKontak, String kategoriName, String photoUrl,
                              String dokterIdBraroNia) {
        this.idDokter = idDokter;
        this.statusBookmark = statusBookmark;
        this.alamat = alamat;
        this.subSpesialisID = subSpesialisID;
        this.subSpesialisName = subSpesialisName;
        this.active = active;
        this.namaDokter = namaDokter;
        this.spesialisName = spesialisName;
        this.spesialisasiID = spesialisasiID;
        this.tetap = tetap;
        this.noKontak = noKontak;
        this.kategoriName = kategoriName;
        this.photoUrl = photoUrl;
        this.dokterIdBraroNia = dokterIdBraroNia;
    }

    public String getIdDocument() {
        return idDocument;
    }

    public void setIdDocument(String idDocument) {
        this.idDocument = idDocument;
    }

    public String getIdDokter() {
        return idDokter;
    }

    public void setIdDokter(String idDokter) {
        this.idDokter = idDokter;
    }

    /**
     * The boolean getters use the is prefix, so a bean mapper reads them as the properties
     * statusBookmark, active and tetap.
     */
    public boolean isStatusBookmark() {
        return statusBookmark;
    }

    public void setStatusBookmark(boolean statusBookmark) {
        this.statusBookmark = statusBookmark;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getSubSpesialisID() {
        return subSpesialisID;
    }

    public void setSubSpesialisID(String subSpesialisID) {
        this.subSpesialisID = subSpesialisID;
    }

    public String getSubSpesialisName() {
        return subSpesialisName;
    }

    public void setSubSpesialisName(String subSpesialisName) {
        this.subSpesialisName = subSpesialisName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getNamaDokter() {
        return namaDokter;
    }

    public void setNamaDokter(String namaDokter) {
        this.namaDokter = namaDokter;
    }

    public String getSpesialisName() {
        return spesialisName;
    }

    public void setSpesialisName(String spesialisName) {
        this.spesialisName = spesialisName;
    }

    public String getSpesialisasiID() {
        return spesialisasiID;
    }

    public void setSpesialisasiID(String spesialisasiID) {
        this.spesialisasiID = spesialisasiID;
    }

    public boolean isTetap() {
        return tetap;
    }

    public void setTetap(boolean tetap) {
        this.tetap = tetap;
    }

    public String getNoKontak() {
        return noKontak;
    }

    public void setNoKontak(String noKontak) {
        this.noKontak = noKontak;
    }

    public String getKategoriName() {
        return kategoriName;
    }

    public void setKategoriName(String kategoriName) {
        this.kategoriName = kategoriName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getDokterIdBraroNia() {
        return dokterIdBraroNia;
    }

    public void setDokterIdBraroNia(String dokterIdBraroNia) {
        this.dokterIdBraroNia = dokterIdBraroNia;
    }
}
