/*
 * Holds one reservation record that is mapped to and from a Firestore document and passed between
 * Android components as a Parcelable. Firestore fills it through the public no-argument
 * constructor and the getter/setter pairs, and it skips document fields that have no matching
 * property. The Parcel path writes every field, plus the inherited id, in one fixed order, and the
 * protected constructor reads them back in that same order. getProgress works out a stage from 0
 * to 3 from which of the three reference numbers are present.
 */
package com.braronia.braronia.data.network.firestore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

@IgnoreExtraProperties
public class ReservasiData extends BaseFirestoreModel implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     * createFromParcel hands off to the protected Parcel constructor, so that constructor must
     * stay in step with writeToParcel.
     */
    public static final Creator<ReservasiData> CREATOR = new Creator<ReservasiData>() {
        @Override
        public ReservasiData createFromParcel(Parcel in) {
            return new ReservasiData(in);
        }

        @Override
        public ReservasiData[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill, as
            // Parcelable.Creator requires.
            return new ReservasiData[size];
        }
    };

    /**
     * Matches the property name that the Firestore mapper takes from getUntukTanggal, so queries
     * that filter or order by this key reach the same field this class writes.
     */
    public static final String KEY_UNTUK_TANGGAL = "untukTanggal";
    public static final String KEY_COLLECTION = "data";

    private String idPasien;
    private String namaPasien;
    private String idFaskes;
    private String namaFaskes;
    private String idSection;
    private String idSectionFaskes;
    private String namaSection;
    private String idDokter;
    private String namaDokter;
    private String idDokterFaskes;
    private String noRM;
    private String namaPasienFaskes;
    /**
     * When a document lacks a primitive field like this one, the field keeps its default of 0 (or
     * false for booleans), so a stored 0 looks the same as an unset value.
     */
    private int noAntrean;

    private String noReservasi;
    private String noRegistrasi;
    private String noPembayaran;

    private String statusPembayaran;
    private double jumlahDibayarkan;
    private double totalBiaya;
    private int StatusFlag;
    private boolean notifikasi;
    /**
     * Firestore maps a stored timestamp to this Date. It stays null when the document has no such
     * field, and writeToParcel encodes that null as -1.
     */
    private Date untukTanggal;

    private int waktuIdFaskes;

    @Exclude
    private int noAntrianSekarang;

    private String statusPraktek;
    private String keteranganStatusPraktek;

    private boolean batal;
    private String keteranganBatal;

    /**
     * Firestore's object mapping needs this public no-argument constructor. All fields start as
     * null, 0 or false until the setters run.
     */
    public ReservasiData() {
    }

    public boolean isBatal() {
        return batal;
    }

    public void setBatal(boolean batal) {
        this.batal = batal;
    }

    public String getKeteranganBatal() {
        return keteranganBatal;
    }

    public void setKeteranganBatal(String keteranganBatal) {
        this.keteranganBatal = keteranganBatal;
    }

    public double getJumlahDibayarkan() {
        return jumlahDibayarkan;
    }

    public void setJumlahDibayarkan(double jumlahDibayarkan) {
        this.jumlahDibayarkan = jumlahDibayarkan;
    }

    public String getStatusPembayaran() {
        return statusPembayaran;
    }

    public void setStatusPembayaran(String statusPembayaran) {
        this.statusPembayaran = statusPembayaran;
    }

    public String getIdPasien() {
        return idPasien;
    }

    public void setIdPasien(String idPasien) {
        this.idPasien = idPasien;
    }

    public String getNamaPasien() {
        return namaPasien;
    }

    public void setNamaPasien(String namaPasien) {
        this.namaPasien = namaPasien;
    }

    public String getIdFaskes() {
        return idFaskes;
    }

    public void setIdFaskes(String idFaskes) {
        this.idFaskes = idFaskes;
    }

    public String getNamaFaskes() {
        return namaFaskes;
    }

    public void setNamaFaskes(String namaFaskes) {
        this.namaFaskes = namaFaskes;
    }

    public String getIdSection() {
        return idSection;
    }

    public void setIdSection(String idSection) {
        this.idSection = idSection;
    }

    public String getNamaSection() {
        return namaSection;
    }

    public void setNamaSection(String namaSection) {
        this.namaSection = namaSection;
    }

    public String getIdDokter() {
        return idDokter;
    }

    public void setIdDokter(String idDokter) {
        this.idDokter = idDokter;
    }

    public String getNamaDokter() {
        return namaDokter;
    }

    public void setNamaDokter(String namaDokter) {
        this.namaDokter = namaDokter;
    }

    public String getNoRM() {
        return noRM;
    }

    public void setNoRM(String noRM) {
        this.noRM = noRM;
    }

    public String getNamaPasienFaskes() {
        return namaPasienFaskes;
    }

    public void setNamaPasienFaskes(String namaPasienFaskes) {
        this.namaPasienFaskes = namaPasienFaskes;
    }

    public int getNoAntrean() {
        return noAntrean;
    }

    public void setNoAntrean(int noAntrean) {
        this.noAntrean = noAntrean;
    }

    public String getNoReservasi() {
        return noReservasi;
    }

    public void setNoReservasi(String noReservasi) {
        this.noReservasi = noReservasi;
    }

    public String getNoRegistrasi() {
        return noRegistrasi;
    }

    public void setNoRegistrasi(String noRegistrasi) {
        this.noRegistrasi = noRegistrasi;
    }

    public String getNoPembayaran() {
        return noPembayaran;
    }

    public void setNoPembayaran(String noPembayaran) {
        this.noPembayaran = noPembayaran;
    }

    public double getTotalBiaya() {
        return totalBiaya;
    }

    public void setTotalBiaya(double totalBiaya) {
        this.totalBiaya = totalBiaya;
    }

    public int getStatusFlag() {
        return StatusFlag;
    }

    public void setStatusFlag(int statusFlag) {
        StatusFlag = statusFlag;
    }

    public boolean isNotifikasi() {
        return notifikasi;
    }

    public void setNotifikasi(boolean notifikasi) {
        this.notifikasi = notifikasi;
    }

    public Date getUntukTanggal() {
        return untukTanggal;
    }

    public void setUntukTanggal(Date untukTanggal) {
        this.untukTanggal = untukTanggal;
    }

    public String getIdSectionFaskes() {
        return idSectionFaskes;
    }

    public void setIdSectionFaskes(String idSectionFaskes) {
        this.idSectionFaskes = idSectionFaskes;
    }

    public String getStatusPraktek() {
        return statusPraktek;
    }

    public void setStatusPraktek(String statusPraktek) {
        this.statusPraktek = statusPraktek;
    }

    public String getKeteranganStatusPraktek() {
        return keteranganStatusPraktek;
    }

    public void setKeteranganStatusPraktek(String keteranganStatusPraktek) {
        this.keteranganStatusPraktek = keteranganStatusPraktek;
    }

    public String getIdDokterFaskes() {
        return idDokterFaskes;
    }

    public void setIdDokterFaskes(String idDokterFaskes) {
        this.idDokterFaskes = idDokterFaskes;
    }

    public int getWaktuIdFaskes() {
        return waktuIdFaskes;
    }

    public void setWaktuIdFaskes(int waktuIdFaskes) {
        this.waktuIdFaskes = waktuIdFaskes;
    }

    public int getProgress() {
        int progress = 0;
        if (getNoReservasi() != null && !getNoReservasi().isEmpty()){
            progress = 1;
        }

        if (getNoRegistrasi() != null && !getNoRegistrasi().isEmpty()){
            progress = 2;
        }

        if (getNoPembayaran() != null && !getNoPembayaran().isEmpty()){
            progress = 3;
        }

        return progress;
    }

    public int getNoAntrianSekarang() {
        return noAntrianSekarang;
    }

    public void setNoAntrianSekarang(int noAntrianSekarang) {
        this.noAntrianSekarang = noAntrianSekarang;
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idPasien);
        dest.writeString(namaPasien);
        dest.writeString(idFaskes);
        dest.writeString(namaFaskes);
        dest.writeString(idSection);
        dest.writeString(idSectionFaskes);
        dest.writeString(namaSection);
        dest.writeString(idDokter);
        dest.writeString(namaDokter);
        dest.writeString(idDokterFaskes);
        dest.writeString(noRM);
        dest.writeString(namaPasienFaskes);
        dest.writeInt(noAntrean);
        dest.writeString(noReservasi);
        dest.writeString(noRegistrasi);
        dest.writeString(noPembayaran);
        dest.writeString(statusPembayaran);
        dest.writeDouble(jumlahDibayarkan);
        // writeValue puts a type tag in front of the double, so the reader must use readValue for
        // this slot and not readDouble.
        dest.writeValue(totalBiaya);
        dest.writeInt(StatusFlag);
        dest.writeByte(this.notifikasi ? (byte) 1 : (byte) 0);
        // A null date is encoded as -1 and read back as null.
        dest.writeLong(this.untukTanggal != null ? this.untukTanggal.getTime() : -1);
        dest.writeInt(this.waktuIdFaskes);
        dest.writeInt(this.noAntrianSekarang);
        dest.writeString(this.statusPraktek);
        dest.writeString(this.keteranganStatusPraktek);
        // id comes from BaseFirestoreModel and is parcelled alongside this class's own fields, so
        // the document id survives the trip.
        dest.writeString(this.id);
        dest.writeByte((byte) (this.batal ? 1 : 0));
        dest.writeString(this.keteranganBatal);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; instances are rebuilt here through CREATOR.
     */
    protected ReservasiData(Parcel in) {
        idPasien = in.readString();
        namaPasien = in.readString();
        idFaskes = in.readString();
        namaFaskes = in.readString();
        idSection = in.readString();
        idSectionFaskes = in.readString();
        namaSection = in.readString();
        idDokter = in.readString();
        namaDokter = in.readString();
        idDokterFaskes = in.readString();
        noRM = in.readString();
        namaPasienFaskes = in.readString();
        noAntrean = in.readInt();
        noReservasi = in.readString();
        noRegistrasi = in.readString();
        noPembayaran = in.readString();
        statusPembayaran = in.readString();
        jumlahDibayarkan = in.readDouble();
        // readValue returns a boxed Double that the cast unboxes. double.class has no class
        // loader, so null is passed, which is enough for a built-in Double.
        totalBiaya = ((double) in.readValue((double.class.getClassLoader())));
        StatusFlag = in.readInt();
        this.notifikasi = in.readByte() != 0;
        long tmpUntukTanggal = in.readLong();
        // Reverses the -1 sentinel written by writeToParcel.
        this.untukTanggal = tmpUntukTanggal == -1 ? null : new Date(tmpUntukTanggal);
        this.waktuIdFaskes = in.readInt();
        this.noAntrianSekarang = in.readInt();
        this.statusPraktek = in.readString();
        this.keteranganStatusPraktek = in.readString();
        this.id = in.readString();
        this.batal = in.readByte() != 0;
        this.keteranganBatal = in.readString();
    }
}
