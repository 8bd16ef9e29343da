/*
 * Represents a doctor record from the facility API, mapped from JSON by Gson through
 * @SerializedName. It can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must write and read the same thirteen fields in the same order.
 */
package com.braronia.braronia.data.network.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DokterApi implements Parcelable {

    @SerializedName("DokterID")
    private String dokterID;

    @SerializedName("Alamat")
    private String alamat;

    @SerializedName("SubSpesialisasiID")
    private String subSpesialisasiID;

    @SerializedName("Active")
    private boolean active;

    /**
     * Gson matches key names case-sensitively, so this exact spelling is what binds the field. The
     * field and accessor names follow the same spelling.
     */
    @SerializedName("NamaDOkter")
    private String namaDOkter;

    @SerializedName("SpesialisName")
    private String spesialisName;

    @SerializedName("SpesialisasiID")
    private String spesialisasiID;

    @SerializedName("Tetap")
    private boolean tetap;

    @SerializedName("SubSpesialisName")
    private String subSpesialisName;

    @SerializedName("NoKontak")
    private String noKontak;

    @SerializedName("Kategori_Name")
    private String kategoriName;

    @SerializedName("DokterIdBraroNia")
    private String dokterIdBraroNia;

    @SerializedName("PhotoUrl")
    private String photoUrl;

    /**
     * The public no-arg constructor lets Gson and callers create an empty instance to fill through
     * setters.
     */
    public  DokterApi() {}

    public void setDokterID(String dokterID) {
        this.dokterID = dokterID;
    }

    public String getDokterID() {
        return dokterID;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setSubSpesialisasiID(String subSpesialisasiID) {
        this.subSpesialisasiID = subSpesialisasiID;
    }

    public String getSubSpesialisasiID() {
        return subSpesialisasiID;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setNamaDOkter(String namaDOkter) {
        this.namaDOkter = namaDOkter;
    }

    public String getNamaDOkter() {
        return namaDOkter;
    }

    public void setSpesialisName(String spesialisName) {
        this.spesialisName = spesialisName;
    }

    public String getSpesialisName() {
        return spesialisName;
    }

    public void setSpesialisasiID(String spesialisasiID) {
        this.spesialisasiID = spesialisasiID;
    }

    public String getSpesialisasiID() {
        return spesialisasiID;
    }

    public void setTetap(boolean tetap) {
        this.tetap = tetap;
    }

    public boolean isTetap() {
        return tetap;
    }

    public void setSubSpesialisName(String subSpesialisName) {
        this.subSpesialisName = subSpesialisName;
    }

    public String getSubSpesialisName() {
        return subSpesialisName;
    }

    public void setNoKontak(String noKontak) {
        this.noKontak = noKontak;
    }

    public String getNoKontak() {
        return noKontak;
    }

    public void setKategoriName(String kategoriName){
        this.kategoriName = kategoriName;
    }

    public String getKategoriName(){
        return kategoriName;
    }

    public String getDokterIdBraroNia() {
        return dokterIdBraroNia;
    }

    public void setDokterIdBraroNia(String dokterIdBraroNia) {
        this.dokterIdBraroNia = dokterIdBraroNia;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor. Inserting or moving
        // a field in only one of them shifts every later value.
        dest.writeString(this.dokterID);
        dest.writeString(this.alamat);
        dest.writeString(this.subSpesialisasiID);
        // Booleans are stored as one byte. For example, true is written as 1 and read back as
        // true, because any non-zero byte counts as true.
        dest.writeByte(active ? (byte) 1 : (byte) 0);
        dest.writeString(this.namaDOkter);
        dest.writeString(this.spesialisName);
        dest.writeString(this.spesialisasiID);
        dest.writeByte(tetap ? (byte) 1 : (byte) 0);
        dest.writeString(this.subSpesialisName);
        dest.writeString(this.noKontak);
        dest.writeString(this.kategoriName);
        dest.writeString(this.dokterIdBraroNia);
        dest.writeString(this.photoUrl);
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel used. It is protected, so outside
     * code reaches it through CREATOR.
     */
    protected DokterApi(Parcel in) {
        this.dokterID = in.readString();
        this.alamat = in.readString();
        this.subSpesialisasiID = in.readString();
        this.active = in.readByte() != 0;
        this.namaDOkter = in.readString();
        this.spesialisName = in.readString();
        this.spesialisasiID = in.readString();
        this.tetap = in.readByte() != 0;
        this.subSpesialisName = in.readString();
        this.noKontak = in.readString();
        this.kategoriName = in.readString();
        this.dokterIdBraroNia = in.readString();
        this.photoUrl = in.readString();
    }

    /**
     * Android locates this static field named CREATOR to recreate DokterApi objects from a Parcel.
     */
    public static final Parcelable.Creator<DokterApi> CREATOR = new Parcelable.Creator<DokterApi>() {
        @Override
        public DokterApi createFromParcel(Parcel source) {
            return new DokterApi(source);
        }

        @Override
        public DokterApi[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new DokterApi[size];
        }
    };
}
