/*
 * Holds a patient profile that is mapped to and from a Firestore document and passed between
 * Android components as a Parcelable. Firestore uses the no-argument constructor and the
 * getter/setter pairs and leaves out tipePasien through @Exclude. The Parcel path carries a subset
 * of the fields in a fixed order. toString returns the name, so components that display objects
 * through toString show the patient name.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@IgnoreExtraProperties
public class UserPasien extends BaseFirestoreModel implements Parcelable {

    public static final int TIPE_PASIEN_DEFAULT = 0;
    public static final int TIPE_PASIEN_UMUM = 1;
    public static final int TIPE_PASIEN_PKS = 2;
    public static final int TIPE_PASIEN_BPJS = 3;

    public static final String KEY_COLLECTION = "pasien";
    private String nama;

    private String nik;

    private String tempatLahir;

    private Date tanggalLahir;

    private int jenisKelamin;

    private String alamat;

    private GeoPoint alamatGeo;

    /**
     * Firestore maps a stored array of maps into this list of UserPasienFaskes objects. The list
     * is null when the document has no such field.
     */
    private List<UserPasienFaskes> listUserPasienFaskes;

    @Exclude
    private int tipePasien;

    private String urlGambar;

    /**
     * Firestore's object mapping needs this public no-argument constructor.
     */
    public UserPasien() {
        super();
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }

    /**
     * Sets only nama and leaves every other field null or zero; Firestore does not build objects
     * through this constructor.
     */
    public UserPasien(String nama) {
        this.nama = nama;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public String getTempatLahir() {
        return tempatLahir;
    }

    public void setTempatLahir(String tempatLahir) {
        this.tempatLahir = tempatLahir;
    }

    public Date getTanggalLahir() {
        return tanggalLahir;
    }

    public void setTanggalLahir(Date tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }

    public int getJenisKelamin() {
        return jenisKelamin;
    }

    public void setJenisKelamin(int jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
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

    public List<UserPasienFaskes> getListUserPasienFaskes() {
        return listUserPasienFaskes;
    }

    public void setListUserPasienFaskes(List<UserPasienFaskes> listUserPasienFaskes) {
        this.listUserPasienFaskes = listUserPasienFaskes;
    }

    @Exclude
    public int getTipePasien() {
        return tipePasien;
    }

    public void setTipePasien(int tipePasien) {
        this.tipePasien = tipePasien;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only nama, nik, tempatLahir, tanggalLahir, jenisKelamin, alamat, the list, id and urlGambar
     * are parcelled. After unparcelling, alamatGeo is null and tipePasien is 0. Order must match
     * UserPasien(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nama);
        dest.writeString(this.nik);
        dest.writeString(this.tempatLahir);
        // A null birth date is written as -1 and restored as null by the reader.
        dest.writeLong(this.tanggalLahir != null ? this.tanggalLahir.getTime() : -1);
        dest.writeInt(this.jenisKelamin);
        dest.writeString(this.alamat);
        // writeList tags each element with its type, so reading it back needs a class loader that
        // can find UserPasienFaskes, which the reader passes.
        dest.writeList(this.listUserPasienFaskes);
        dest.writeString(this.id);
        dest.writeString(this.urlGambar);
    }

    protected UserPasien(Parcel in) {
        this.nama = in.readString();
        this.nik = in.readString();
        this.tempatLahir = in.readString();
        long tmpTanggalLahir = in.readLong();
        this.tanggalLahir = tmpTanggalLahir == -1 ? null : new Date(tmpTanggalLahir);
        this.jenisKelamin = in.readInt();
        this.alamat = in.readString();
        // readList fills a fresh ArrayList, so a list that was null when written comes back empty
        // rather than null.
        this.listUserPasienFaskes = new ArrayList<>();
        in.readList(this.listUserPasienFaskes, UserPasienFaskes.class.getClassLoader());
        this.id = in.readString();
        this.urlGambar = in.readString();
    }

    public static final Creator<UserPasien> CREATOR = new Creator<UserPasien>() {
        @Override
        public UserPasien createFromParcel(Parcel source) {
            return new UserPasien(source);
        }

        @Override
        public UserPasien[] newArray(int size) {
            return new UserPasien[size];
        }
    };

    @Override
    public String toString() {
        // Returns null when nama is unset.
        return getNama();
    }
}
