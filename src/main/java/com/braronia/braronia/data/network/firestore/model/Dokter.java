/*
 * Maps one document of the collection named by DOKTER_COLLECTION to a Java bean and back, through
 * the Firestore mapper's getters and setters. Because of @IgnoreExtraProperties, stored fields
 * with no matching property are ignored on read. The document id lives in dokterUid, which is
 * marked @Exclude and filled after mapping through withUid or a setter. The rating counters and
 * dates are plain properties that the class never recomputes, so any code changing a rating must
 * set the related counters itself.
 */
package com.braronia.braronia.data.network.firestore.model;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

@IgnoreExtraProperties
public class Dokter {
    /**
     * Name of the collection these doctor documents belong to.
     */
    public static final String DOKTER_COLLECTION = "dokter";

    /**
     * dokterId is a stored property distinct from dokterUid. getId returns dokterUid, not this
     * field, so the two values can differ.
     */
    private String dokterId;
    @Exclude
    private String dokterUid;
    private String namaLengkap;
    private String spesialisasi;

    private String subSpesialisasi;
    private String alumni;
    private String urlGambar;

    /**
     * rating is a float while the counters below are long. Nothing in this class keeps rating
     * consistent with totalNilaiRating and totalPemberianRating.
     */
    private float rating;

    private long totalPemberianRating;

    private long totalNilaiRating;

    /**
     * One counter per star value, 5 down to 1. Each setter writes only its own field, so the five
     * counters and totalPemberianRating only agree if callers update them together.
     */
    private long totalRating5;
    private long totalRating4;
    private long totalRating3;
    private long totalRating2;
    private long totalRating1;

    /**
     * rate is a String kept separately from the numeric rating field.
     */
    private String rate;
    /**
     * Firestore stores java.util.Date values as timestamps and hands them back as Date on read.
     */
    private Date tanggalDibuat;
    private Date terakhirDimodifikasi;
    private boolean statusBookmark;
    private boolean statusOnline;
    private String fcmToken;

    /**
     * Sets the excluded id and returns this, so the call can be chained directly onto a freshly
     * mapped object.
     */
    public Dokter withUid(String uid) {
        this.dokterUid = uid;
        return this;
    }

    public String getDokterUid() {
        return dokterUid;
    }

    public void setDokterUid(String dokterUid) {
        this.dokterUid = dokterUid;
    }

    public String getDokterId() {
        return dokterId;
    }

    public void setDokterId(String dokterId) {
        this.dokterId = dokterId;
    }

    public String getSubSpesialisasi() {
        return subSpesialisasi;
    }

    public void setSubSpesialisasi(String subSpesialisasi) {
        this.subSpesialisasi = subSpesialisasi;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public long getTotalPemberianRating() {
        return totalPemberianRating;
    }

    public void setTotalPemberianRating(long totalPemberianRating) {
        this.totalPemberianRating = totalPemberianRating;
    }

    public long getTotalNilaiRating() {
        return totalNilaiRating;
    }

    public void setTotalNilaiRating(long totalNilaiRating) {
        this.totalNilaiRating = totalNilaiRating;
    }

    public long getTotalRating5() {
        return totalRating5;
    }

    public void setTotalRating5(long totalRating5) {
        this.totalRating5 = totalRating5;
    }

    public long getTotalRating4() {
        return totalRating4;
    }

    public void setTotalRating4(long totalRating4) {
        this.totalRating4 = totalRating4;
    }

    public long getTotalRating3() {
        return totalRating3;
    }

    public void setTotalRating3(long totalRating3) {
        this.totalRating3 = totalRating3;
    }

    public long getTotalRating2() {
        return totalRating2;
    }

    public void setTotalRating2(long totalRating2) {
        this.totalRating2 = totalRating2;
    }

    public long getTotalRating1() {
        return totalRating1;
    }

    public void setTotalRating1(long totalRating1) {
        this.totalRating1 = totalRating1;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public boolean isStatusBookmark() {
        return statusBookmark;
    }

    public void setStatusBookmark(boolean statusBookmark) {
        this.statusBookmark = statusBookmark;
    }

    public boolean isStatusOnline() {
        return statusOnline;
    }

    public void setStatusOnline(boolean statusOnline) {
        this.statusOnline = statusOnline;
    }

    /**
     * getId and setId are a second accessor pair over dokterUid, equivalent to getDokterUid and
     * setDokterUid.
     */
    public String getId() {
        return dokterUid;
    }

    public void setId(String id) {
        this.dokterUid = id;
    }

    public String getNamaLengkap() {
        return namaLengkap;
    }

    public void setNamaLengkap(String namaLengkap) {
        this.namaLengkap = namaLengkap;
    }

    public String getSpesialisasi() {
        return spesialisasi;
    }

    public void setSpesialisasi(String spesialisasi) {
        this.spesialisasi = spesialisasi;
    }

    public String getAlumni() {
        return alumni;
    }

    public void setAlumni(String alumni) {
        this.alumni = alumni;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }

    public Date getTanggalDibuat() {
        return tanggalDibuat;
    }

    public void setTanggalDibuat(Date tanggalDibuat) {
        this.tanggalDibuat = tanggalDibuat;
    }

    public Date getTerakhirDimodifikasi() {
        return terakhirDimodifikasi;
    }

    public void setTerakhirDimodifikasi(Date terakhirDimodifikasi) {
        this.terakhirDimodifikasi = terakhirDimodifikasi;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
