/*
 * Holds one record parsed by Gson from JSON, plus a drawableId that has no annotated server key,
 * and passes both between Android components as a Parcelable. writeToParcel writes the seven
 * fields in declaration order. The Parcel constructor reads them back in that same order and with
 * the same types, and CREATOR is the platform's way into that constructor.
 */
package com.braronia.braronia.data.network.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SectionApi implements Parcelable {
    @SerializedName("KodeNoBukti")
    private String kodeNoBukti;

    @SerializedName("StatusAktif")
    private boolean statusAktif;

    @SerializedName("SectionName")
    private String sectionName;

    @SerializedName("KelompokPelayanan")
    private String kelompokPelayanan;

    @SerializedName("SectionID")
    private String sectionID;

    @SerializedName("SectionIdBraroNia")
    private String sectionIdBraroNia;

    private long drawableId;

    public void setKodeNoBukti(String kodeNoBukti) {
        this.kodeNoBukti = kodeNoBukti;
    }

    public String getKodeNoBukti() {
        return this.kodeNoBukti;
    }

    public void setStatusAktif(boolean statusAktif) {
        this.statusAktif = statusAktif;
    }

    public boolean isStatusAktif() {
        return this.statusAktif;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public void setKelompokPelayanan(String kelompokPelayanan) {
        this.kelompokPelayanan = kelompokPelayanan;
    }

    public String getKelompokPelayanan() {
        return this.kelompokPelayanan;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    public String getSectionID() {
        return this.sectionID;
    }

    public String getSectionIdBraroNia() {
        return sectionIdBraroNia;
    }

    public void setSectionIdBraroNia(String sectionIdBraroNia) {
        this.sectionIdBraroNia = sectionIdBraroNia;
    }

    public long getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(long drawableId) {
        this.drawableId = drawableId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.kodeNoBukti);
        // statusAktif travels as one byte, 1 or 0. The constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.statusAktif ? (byte) 1 : (byte) 0);
        dest.writeString(this.sectionName);
        dest.writeString(this.kelompokPelayanan);
        dest.writeString(this.sectionID);
        dest.writeString(this.sectionIdBraroNia);
        dest.writeLong(this.drawableId);
    }

    /**
     * Gson calls this no-argument constructor when parsing. Missing keys leave Strings null,
     * statusAktif false and drawableId 0.
     */
    public SectionApi() {
    }

    /**
     * Each read must match the write at the same position in writeToParcel. The final readLong
     * pairs with writeLong(drawableId), so changing that type on only one side would misread the
     * value.
     */
    protected SectionApi(Parcel in) {
        this.kodeNoBukti = in.readString();
        this.statusAktif = in.readByte() != 0;
        this.sectionName = in.readString();
        this.kelompokPelayanan = in.readString();
        this.sectionID = in.readString();
        this.sectionIdBraroNia = in.readString();
        this.drawableId = in.readLong();
    }

    public static final Parcelable.Creator<SectionApi> CREATOR = new Parcelable.Creator<SectionApi>() {
        @Override
        public SectionApi createFromParcel(Parcel source) {
            return new SectionApi(source);
        }

        @Override
        public SectionApi[] newArray(int size) {
            return new SectionApi[size];
        }
    };
}
