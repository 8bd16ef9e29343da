/*
 * Represents one health-facility document from the collection named by KEY_COLLECTION and extends
 * BaseFirestoreModel. It carries contact and location data, display settings, several external
 * endpoint settings, nested lists of sections, doctors and reviews, and star-rating tallies. Every
 * member is a plain field with a getter and setter and no logic. Counters such as
 * bintangJumlahSuara and bintang1 to bintang5 are therefore not kept in step by this class, and
 * code that records a rating must update them together.
 */
package com.braronia.braronia.data.network.firestore.model;

import com.google.firebase.firestore.GeoPoint;

import java.util.List;

public class Faskes extends BaseFirestoreModel {
    /**
     * Reservasi declares a constant with the same name, KEY_COLLECTION, so qualify it with the
     * class name to be sure of reaching this collection.
     */
    public static final String KEY_COLLECTION = "faskes";

    private String nama;
    private String apiBpjsUrl;
    private String customerIdBpjs;
    private String secretKeyBpjs;
    private String apiKey;
    private String apiUrlAntrean;
    /**
     * apiBpjsTersedia is a separate flag from the three BPJS string fields. Nothing here ties its
     * value to whether those fields are filled.
     */
    private boolean apiBpjsTersedia;
    private String alamat;
    /**
     * A Firestore GeoPoint holding latitude and longitude, kept separately from the free-text
     * alamat.
     */
    private GeoPoint alamatGeo;
    private String noTelepon;
    private String noTeleponDarurat;
    private String email;
    private String deskripsi;
    private String kodeWarna;
    private String website;
    /**
     * These nested lists map to arrays of objects inside the same document. The getters return the
     * stored list itself, so changes made through a returned list change this object.
     */
    private List<FaskesSection> listFaskesSection;
    private List<FaskesDokter> listFaskesDokter;
    private List<FaskesUlasan> listFaskesUlasan;
    private String urlGambar;
    /**
     * bintangTotal is a double while the per-star tallies and the vote count are int. Dokter, by
     * contrast, uses long counters and a float rating.
     */
    private double bintangTotal;
    private int bintangJumlahSuara;
    private int bintang1;
    private int bintang2;
    private int bintang3;
    private int bintang4;
    private int bintang5;
    /**
     * apiUrl, apiUrlAntrean and apiBpjsUrl are three independent endpoint strings.
     */
    private String apiUrl;

    public String getApiUrlAntrean() {
        return apiUrlAntrean;
    }

    public void setApiUrlAntrean(String apiUrlAntrean) {
        this.apiUrlAntrean = apiUrlAntrean;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getKodeWarna() {
        return kodeWarna;
    }

    public void setKodeWarna(String kodeWarna) {
        this.kodeWarna = kodeWarna;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public GeoPoint getAlamatGeo() {
        return alamatGeo;
    }

    public void setAlamatGeo(GeoPoint alamatGeo) {
        this.alamatGeo = alamatGeo;
    }

    public String getNoTelepon() {
        return noTelepon;
    }

    public void setNoTelepon(String noTelepon) {
        this.noTelepon = noTelepon;
    }

    public String getNoTeleponDarurat() {
        return noTeleponDarurat;
    }

    public void setNoTeleponDarurat(String noTeleponDarurat) {
        this.noTeleponDarurat = noTeleponDarurat;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public List<FaskesSection> getListFaskesSection() {
        return listFaskesSection;
    }

    public void setListFaskesSection(List<FaskesSection> listFaskesSection) {
        this.listFaskesSection = listFaskesSection;
    }

    public List<FaskesDokter> getListFaskesDokter() {
        return listFaskesDokter;
    }

    public void setListFaskesDokter(List<FaskesDokter> listFaskesDokter) {
        this.listFaskesDokter = listFaskesDokter;
    }

    public List<FaskesUlasan> getListFaskesUlasan() {
        return listFaskesUlasan;
    }

    public void setListFaskesUlasan(List<FaskesUlasan> listFaskesUlasan) {
        this.listFaskesUlasan = listFaskesUlasan;
    }

    public int getBintangJumlahSuara() {
        return bintangJumlahSuara;
    }

    public void setBintangJumlahSuara(int bintangJumlahSuara) {
        this.bintangJumlahSuara = bintangJumlahSuara;
    }

    public double getBintangTotal() {
        return bintangTotal;
    }

    public void setBintangTotal(double bintangTotal) {
        this.bintangTotal = bintangTotal;
    }

    public int getBintang1() {
        return bintang1;
    }

    public void setBintang1(int bintang1) {
        this.bintang1 = bintang1;
    }

    public int getBintang2() {
        return bintang2;
    }

    public void setBintang2(int bintang2) {
        this.bintang2 = bintang2;
    }

    public int getBintang3() {
        return bintang3;
    }

    public void setBintang3(int bintang3) {
        this.bintang3 = bintang3;
    }

    public int getBintang4() {
        return bintang4;
    }

    public void setBintang4(int bintang4) {
        this.bintang4 = bintang4;
    }

    public int getBintang5() {
        return bintang5;
    }

    public void setBintang5(int bintang5) {
        this.bintang5 = bintang5;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public boolean isApiBpjsTersedia() {
        return apiBpjsTersedia;
    }

    public void setApiBpjsTersedia(boolean apiBpjsTersedia) {
        this.apiBpjsTersedia = apiBpjsTersedia;
    }

    public String getCustomerIdBpjs() {
        return customerIdBpjs;
    }

    public void setCustomerIdBpjs(String customerIdBpjs) {
        this.customerIdBpjs = customerIdBpjs;
    }

    public String getSecretKeyBpjs() {
        return secretKeyBpjs;
    }

    public void setSecretKeyBpjs(String secretKeyBpjs) {
        this.secretKeyBpjs = secretKeyBpjs;
    }

    public String getApiBpjsUrl() {
        return apiBpjsUrl;
    }

    public void setApiBpjsUrl(String apiBpjsUrl) {
        this.apiBpjsUrl = apiBpjsUrl;
    }
}
