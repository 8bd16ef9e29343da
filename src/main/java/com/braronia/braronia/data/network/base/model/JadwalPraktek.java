/*
 * Holds one record that Gson parses from JSON, with each field bound to its server key through
 * @SerializedName, and lets that record be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor are a pair that must stay in step: the constructor
 * reads the fields back in exactly the order, and with exactly the types, that writeToParcel wrote
 * them. CREATOR is how the platform reaches that constructor. The isSelected flag has no annotated
 * server key but is still written to the parcel, so its value survives being passed to another
 * component.
 */
package com.braronia.braronia.data.network.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JadwalPraktek implements Parcelable {

    /**
     * Gson calls this no-argument constructor when parsing, so field initializers such as
     * isSelected = false take effect on parsed objects. Keys missing from the JSON leave Strings
     * null, ints 0 and booleans false.
     */
    public JadwalPraktek() {

    }

    /**
     * Reads fields in the sequence writeToParcel wrote them, which differs from the declaration
     * order below. A Parcel carries no field names, so swapping two reads of the same type
     * silently puts each value into the other field, and swapping a readInt with a readString
     * shifts every later read. Booleans come back from a single byte, where any nonzero value
     * means true.
     */
    protected JadwalPraktek(Parcel in) {
        namaSection = in.readString();
        waktuID = in.readInt();
        cancel = in.readByte() != 0;
        fromJam = in.readString();
        spesialisName = in.readString();
        namaDOkter = in.readString();
        toJam = in.readString();
        dokterPenggantiID = in.readString();
        dokterID = in.readString();
        verified = in.readByte() != 0;
        keterangan = in.readString();
        publishReservasiFromJam = in.readString();
        noAntrianSaatIni = in.readInt();
        quotaAntrian = in.readInt();
        publishReservasiToJam = in.readString();
        tanggal = in.readString();
        photoDokter = in.readString();
        noRuang = in.readString();
        sectionID = in.readString();
        statusPraktek = in.readString();
        keteranganStatusPraktek = in.readString();
        jmlAntrian = in.readInt();
        // isSelected is read last to pair with the final writeByte in writeToParcel.
        isSelected = in.readByte() != 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected = false;

    @SerializedName("StatusPraktek")
    private String statusPraktek;

    @SerializedName("KeteranganStatusPraktek")
    private String keteranganStatusPraktek;

    @SerializedName("FotoDokter")
    private String photoDokter;

    @SerializedName("NamaSection")
    private String namaSection;

    @SerializedName("WaktuID")
    private int waktuID;

    @SerializedName("Cancel")
    private boolean cancel;

    @SerializedName("FromJam")
    private String fromJam;

    @SerializedName("SpesialisName")
    private String spesialisName;

    /**
     * The key is spelled NamaDOkter with a capital O. Gson matches keys case-sensitively, so this
     * field stays null unless the server's key has exactly this spelling.
     */
    @SerializedName("NamaDOkter")
    private String namaDOkter;

    @SerializedName("ToJam")
    private String toJam;

    @SerializedName("DokterPenggantiID")
    private String dokterPenggantiID;

    @SerializedName("DokterID")
    private String dokterID;

    @SerializedName("Verified")
    private boolean verified;

    @SerializedName("Keterangan")
    private String keterangan;

    @SerializedName("PublishReservasiFromJam")
    private String publishReservasiFromJam;

    @SerializedName("NoAntrianSaatIni")
    private int noAntrianSaatIni;

    @SerializedName("QuotaAntrian")
    private int quotaAntrian;

    @SerializedName("PublishReservasiToJam")
    private String publishReservasiToJam;

    @SerializedName("Tanggal")
    private String tanggal;

    @SerializedName("NoRuang")
    private String noRuang;

    @SerializedName("SectionID")
    private String sectionID;

    @SerializedName("JmlAntrian")
    private int jmlAntrian;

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

    public String getPhotoDokter() {
        return photoDokter;
    }

    public void setPhotoDokter(String photoDokter) {
        this.photoDokter = photoDokter;
    }

    public void setNamaSection(String namaSection) {
        this.namaSection = namaSection;
    }

    public String getNamaSection() {
        return this.namaSection;
    }

    public void setWaktuID(int waktuID) {
        this.waktuID = waktuID;
    }

    public int getWaktuID() {
        return this.waktuID;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isCancel() {
        return this.cancel;
    }

    public void setFromJam(String fromJam) {
        this.fromJam = fromJam;
    }

    public String getFromJam() {
        return this.fromJam;
    }

    public void setSpesialisName(String spesialisName) {
        this.spesialisName = spesialisName;
    }

    public String getSpesialisName() {
        return this.spesialisName;
    }

    public void setNamaDOkter(String namaDOkter) {
        this.namaDOkter = namaDOkter;
    }

    public String getNamaDOkter() {
        return this.namaDOkter;
    }

    public void setToJam(String toJam) {
        this.toJam = toJam;
    }

    public String getToJam() {
        return this.toJam;
    }

    public void setDokterPenggantiID(String dokterPenggantiID) {
        this.dokterPenggantiID = dokterPenggantiID;
    }

    public String getDokterPenggantiID() {
        return this.dokterPenggantiID;
    }

    public void setDokterID(String dokterID) {
        this.dokterID = dokterID;
    }

    public String getDokterID() {
        return this.dokterID;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getKeterangan() {
        return this.keterangan;
    }

    public void setPublishReservasiFromJam(String publishReservasiFromJam) {
        this.publishReservasiFromJam = publishReservasiFromJam;
    }

    public String getPublishReservasiFromJam() {
        return this.publishReservasiFromJam;
    }

    public void setNoAntrianSaatIni(int noAntrianSaatIni) {
        this.noAntrianSaatIni = noAntrianSaatIni;
    }

    public int getNoAntrianSaatIni() {
        return this.noAntrianSaatIni;
    }

    public void setQuotaAntrian(int quotaAntrian) {
        this.quotaAntrian = quotaAntrian;
    }

    public int getQuotaAntrian() {
        return this.quotaAntrian;
    }

    public void setPublishReservasiToJam(String publishReservasiToJam) {
        this.publishReservasiToJam = publishReservasiToJam;
    }

    public String getPublishReservasiToJam() {
        return this.publishReservasiToJam;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getTanggal() {
        return this.tanggal;
    }

    public void setNoRuang(String noRuang) {
        this.noRuang = noRuang;
    }

    public String getNoRuang() {
        return this.noRuang;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    public String getSectionID() {
        return this.sectionID;
    }

    public void setJmlAntrian(int jmlAntrian) {
        this.jmlAntrian = jmlAntrian;
    }

    public int getJmlAntrian() {
        return this.jmlAntrian;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor mirrors. Any field added here
     * must be read at the same position there, and with a matching read method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(namaSection);
        dest.writeInt(waktuID);
        // Booleans go out as one byte, 1 for true and 0 for false, because the constructor reads
        // them back with readByte() != 0.
        dest.writeByte((byte) (cancel ? 1 : 0));
        dest.writeString(fromJam);
        dest.writeString(spesialisName);
        dest.writeString(namaDOkter);
        dest.writeString(toJam);
        dest.writeString(dokterPenggantiID);
        dest.writeString(dokterID);
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeString(keterangan);
        dest.writeString(publishReservasiFromJam);
        dest.writeInt(noAntrianSaatIni);
        dest.writeInt(quotaAntrian);
        dest.writeString(publishReservasiToJam);
        dest.writeString(tanggal);
        dest.writeString(photoDokter);
        dest.writeString(noRuang);
        dest.writeString(sectionID);
        dest.writeString(statusPraktek);
        dest.writeString(keteranganStatusPraktek);

        dest.writeInt(jmlAntrian);
        // isSelected is written last, after jmlAntrian, so it is the final byte the constructor
        // reads.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static field named CREATOR when unparceling this type.
     * createFromParcel hands the Parcel straight to the protected constructor above.
     */
    public static final Creator<JadwalPraktek> CREATOR = new Creator<JadwalPraktek>() {
        @Override
        public JadwalPraktek createFromParcel(Parcel in) {
            return new JadwalPraktek(in);
        }

        @Override
        public JadwalPraktek[] newArray(int size) {
            return new JadwalPraktek[size];
        }
    };

}
