/*
 * Holds a patient's name, address, record number and picture at one faskes, and turns into a
 * Parcel and back so it can pass between Android components. Writing and reading go field by field
 * in one fixed sequence, with the inherited id last.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A patient's record at one faskes, kept under user/{uid}/pasien/{pasienId}/faskes/{faskesId}.
 * The id is the faskes id. Parcelled inside UserPasien's list.
 */
public class UserPasienFaskes extends BaseFirestoreModel implements Parcelable {
    private String nama;
    private String alamat;
    private String namaPasienFaskes;
    private String noRm;
    private String urlGambar;

    /**
     * No-argument constructor needed for Firestore to build instances when reading documents.
     */
    public UserPasienFaskes() {
        super();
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

    public String getNamaPasienFaskes() {
        return namaPasienFaskes;
    }

    public void setNamaPasienFaskes(String namaPasienFaskes) {
        this.namaPasienFaskes = namaPasienFaskes;
    }

    public String getNoRm() {
        return noRm;
    }

    public void setNoRm(String noRm) {
        this.noRm = noRm;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors, since all six values are plain strings.
        return 0;
    }

    /**
     * Order must match UserPasienFaskes(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nama);
        dest.writeString(this.alamat);
        dest.writeString(this.namaPasienFaskes);
        dest.writeString(this.noRm);
        dest.writeString(this.urlGambar);
        // The id field comes from BaseFirestoreModel; without this write and the matching read, an
        // unparcelled copy would lose its document id.
        dest.writeString(this.id);
    }

    /**
     * Reads in the same sequence as writeToParcel, so adding a field to only one of the two shifts
     * every later value into the wrong field.
     */
    protected UserPasienFaskes(Parcel in) {
        this.nama = in.readString();
        this.alamat = in.readString();
        this.namaPasienFaskes = in.readString();
        this.noRm = in.readString();
        this.urlGambar = in.readString();
        this.id = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays when a Parcelable is read
     * back, for example from an Intent extra.
     */
    public static final Creator<UserPasienFaskes> CREATOR = new Creator<UserPasienFaskes>() {
        @Override
        public UserPasienFaskes createFromParcel(Parcel source) {
            return new UserPasienFaskes(source);
        }

        @Override
        public UserPasienFaskes[] newArray(int size) {
            return new UserPasienFaskes[size];
        }
    };
}
