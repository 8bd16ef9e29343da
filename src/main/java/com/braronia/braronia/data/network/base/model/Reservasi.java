/*
 * Holds one record parsed by Gson from JSON, with each private field bound to a server key through
 * @SerializedName and exposed through a plain getter and setter. Gson writes the fields directly
 * by reflection, so the setters do not run during parsing and nothing here checks or converts
 * values. Dates and times stay as the strings the server sent. Unlike the other two model classes,
 * it does not implement Parcelable. Many keys, such as WaktuID, DokterID, NoAntrianSaatIni and
 * QuotaAntrian, share names with JadwalPraktek but are separate fields with no link between the
 * two classes.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Gson uses the implicit no-argument one. Any key missing
 * from the JSON leaves its field at the Java default: null for Strings, 0 for ints, 0.0 for the
 * double and false for booleans.
 */
public class Reservasi {

    @SerializedName("KeteranganBatal")
    private String keteranganBatal;

    /**
     * The key NilaiBayar is bound to a field with a different name, so its accessors are
     * getJumlahYangDibayarkan and setJumlahYangDibayarkan. A JSON null here leaves 0.0, because
     * Gson does not assign null to a primitive double.
     */
    @SerializedName("NilaiBayar")
    private double jumlahYangDibayarkan;

    @SerializedName("NoBuktiPembayaran")
    private String noBuktiPembayaran;

    @SerializedName("StatusPeriksa")
    private String statusPeriksa;

    @SerializedName("Nama")
    private String nama;

    @SerializedName("WaktuID")
    private int waktuID;

    @SerializedName("MobileUserId")
    private String mobileUserId;

    /**
     * UntukTanggal and Tanggal below are two independent string keys. Nothing in this class fills
     * one from the other or compares them.
     */
    @SerializedName("UntukTanggal")
    private String untukTanggal;

    /**
     * The key NRM maps to the field nRM, with accessors getNRM and setNRM. The separate key
     * NRM_AKUN feeds nRMAKUN below, and this class never copies one value into the other.
     */
    @SerializedName("NRM")
    private String nRM;

    @SerializedName("NamaDOkter")
    private String namaDOkter;

    /**
     * Gson matches keys case-sensitively, so the mixed capitals in BraroNiaUserId, and in
     * BraroNiaRelasiId below, must match the server's spelling exactly for these fields to be
     * filled.
     */
    @SerializedName("BraroNiaUserId")
    private String braroNiaUserId;

    @SerializedName("NoReg")
    private String noReg;

    /**
     * DokterID and UntukDokterID below are separate keys and separate fields. Nothing here derives
     * one from the other or checks that they agree.
     */
    @SerializedName("DokterID")
    private String dokterID;

    @SerializedName("StatusResep")
    private String statusResep;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("TanggalLahir")
    private String tanggalLahir;

    /**
     * NoAntrianSaatIni, NoAntrianTerakhir, NoUrut, QuotaAntrian and JmlAntrian are plain ints with
     * no relation enforced between them. A missing or null key leaves 0, which cannot be told
     * apart from a real 0 sent by the server.
     */
    @SerializedName("NoAntrianSaatIni")
    private int noAntrianSaatIni;

    @SerializedName("SectionName")
    private String sectionName;

    @SerializedName("Tanggal")
    private String tanggal;

    @SerializedName("NoRuang")
    private String noRuang;

    @SerializedName("Alamat")
    private String alamat;

    @SerializedName("NRM_AKUN")
    private String nRMAKUN;

    @SerializedName("NoAntrianTerakhir")
    private int noAntrianTerakhir;

    @SerializedName("NoReservasi")
    private String noReservasi;

    @SerializedName("UntukDokterID")
    private String untukDokterID;

    @SerializedName("NoUrut")
    private int noUrut;

    @SerializedName("StatusPraktek")
    private String statusPraktek;

    /**
     * JenisKerjasamaID is an int, unlike the string DokterID and SectionID keys. A quoted number
     * such as "3" still parses, but a non-numeric value makes Gson fail the whole parse with a
     * JsonSyntaxException.
     */
    @SerializedName("JenisKerjasamaID")
    private int jenisKerjasamaID;

    @SerializedName("UntukSectionID")
    private String untukSectionID;

    @SerializedName("KeteranganStatusPraktek")
    private String keteranganStatusPraktek;

    /**
     * batal, and registrasi below, are primitive booleans, so a missing or null key reads back as
     * false from isBatal and isRegistrasi.
     */
    @SerializedName("Batal")
    private boolean batal;

    @SerializedName("StatusBayar")
    private String statusBayar;

    @SerializedName("Keterangan")
    private String keterangan;

    @SerializedName("Jam")
    private String jam;

    @SerializedName("Registrasi")
    private boolean registrasi;

    @SerializedName("QuotaAntrian")
    private int quotaAntrian;

    @SerializedName("BraroNiaRelasiId")
    private String braroNiaRelasiId;

    @SerializedName("UntukHari")
    private String untukHari;

    @SerializedName("JmlAntrian")
    private int jmlAntrian;

    @SerializedName("PenanggungHubungan")
    private String penanggungHubungan;

    @SerializedName("Memo")
    private String memo;

    public String getKeteranganBatal() {
        return keteranganBatal;
    }

    public void setKeteranganBatal(String keteranganBatal) {
        this.keteranganBatal = keteranganBatal;
    }

    public double getJumlahYangDibayarkan() {
        return jumlahYangDibayarkan;
    }

    public void setJumlahYangDibayarkan(double jumlahYangDibayarkan) {
        this.jumlahYangDibayarkan = jumlahYangDibayarkan;
    }

    public String getNoBuktiPembayaran() {
        return noBuktiPembayaran;
    }

    public void setNoBuktiPembayaran(String noBuktiPembayaran) {
        this.noBuktiPembayaran = noBuktiPembayaran;
    }

    public void setStatusPeriksa(String statusPeriksa) {
        this.statusPeriksa = statusPeriksa;
    }

    public String getStatusPeriksa() {
        return this.statusPeriksa;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNama() {
        return this.nama;
    }

    public void setWaktuID(int waktuID) {
        this.waktuID = waktuID;
    }

    public int getWaktuID() {
        return this.waktuID;
    }

    public void setMobileUserId(String mobileUserId) {
        this.mobileUserId = mobileUserId;
    }

    public String getMobileUserId() {
        return this.mobileUserId;
    }

    public void setUntukTanggal(String untukTanggal) {
        this.untukTanggal = untukTanggal;
    }

    public String getUntukTanggal() {
        return this.untukTanggal;
    }

    public void setNRM(String nRM) {
        this.nRM = nRM;
    }

    public String getNRM() {
        return this.nRM;
    }

    public void setNamaDOkter(String namaDOkter) {
        this.namaDOkter = namaDOkter;
    }

    public String getNamaDOkter() {
        return this.namaDOkter;
    }

    public void setBraroNiaUserId(String braroNiaUserId) {
        this.braroNiaUserId = braroNiaUserId;
    }

    public String getBraroNiaUserId() {
        return this.braroNiaUserId;
    }

    public void setNoReg(String noReg) {
        this.noReg = noReg;
    }

    public String getNoReg() {
        return this.noReg;
    }

    public void setDokterID(String dokterID) {
        this.dokterID = dokterID;
    }

    public String getDokterID() {
        return this.dokterID;
    }

    public void setStatusResep(String statusResep) {
        this.statusResep = statusResep;
    }

    public String getStatusResep() {
        return this.statusResep;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setTanggalLahir(String tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }

    public String getTanggalLahir() {
        return this.tanggalLahir;
    }

    public void setNoAntrianSaatIni(int noAntrianSaatIni) {
        this.noAntrianSaatIni = noAntrianSaatIni;
    }

    public int getNoAntrianSaatIni() {
        return this.noAntrianSaatIni;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionName() {
        return this.sectionName;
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

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getAlamat() {
        return this.alamat;
    }

    public void setNRMAKUN(String nRMAKUN) {
        this.nRMAKUN = nRMAKUN;
    }

    public String getNRMAKUN() {
        return this.nRMAKUN;
    }

    public void setNoAntrianTerakhir(int noAntrianTerakhir) {
        this.noAntrianTerakhir = noAntrianTerakhir;
    }

    public int getNoAntrianTerakhir() {
        return this.noAntrianTerakhir;
    }

    public void setNoReservasi(String noReservasi) {
        this.noReservasi = noReservasi;
    }

    public String getNoReservasi() {
        return this.noReservasi;
    }

    public void setUntukDokterID(String untukDokterID) {
        this.untukDokterID = untukDokterID;
    }

    public String getUntukDokterID() {
        return this.untukDokterID;
    }

    public void setNoUrut(int noUrut) {
        this.noUrut = noUrut;
    }

    public int getNoUrut() {
        return this.noUrut;
    }

    public void setStatusPraktek(String statusPraktek) {
        this.statusPraktek = statusPraktek;
    }

    public String getStatusPraktek() {
        return this.statusPraktek;
    }

    public void setJenisKerjasamaID(int jenisKerjasamaID) {
        this.jenisKerjasamaID = jenisKerjasamaID;
    }

    public int getJenisKerjasamaID() {
        return this.jenisKerjasamaID;
    }

    public void setUntukSectionID(String untukSectionID) {
        this.untukSectionID = untukSectionID;
    }

    public String getUntukSectionID() {
        return this.untukSectionID;
    }

    public void setKeteranganStatusPraktek(String keteranganStatusPraktek) {
        this.keteranganStatusPraktek = keteranganStatusPraktek;
    }

    public String getKeteranganStatusPraktek() {
        return this.keteranganStatusPraktek;
    }

    public void setBatal(boolean batal) {
        this.batal = batal;
    }

    public boolean isBatal() {
        return this.batal;
    }

    public void setStatusBayar(String statusBayar) {
        this.statusBayar = statusBayar;
    }

    public String getStatusBayar() {
        return this.statusBayar;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getKeterangan() {
        return this.keterangan;
    }

    public void setJam(String jam) {
        this.jam = jam;
    }

    public String getJam() {
        return this.jam;
    }

    public void setRegistrasi(boolean registrasi) {
        this.registrasi = registrasi;
    }

    public boolean isRegistrasi() {
        return this.registrasi;
    }

    public void setQuotaAntrian(int quotaAntrian) {
        this.quotaAntrian = quotaAntrian;
    }

    public int getQuotaAntrian() {
        return this.quotaAntrian;
    }

    public void setBraroNiaRelasiId(String braroNiaRelasiId) {
        this.braroNiaRelasiId = braroNiaRelasiId;
    }

    public String getBraroNiaRelasiId() {
        return this.braroNiaRelasiId;
    }

    public void setUntukHari(String untukHari) {
        this.untukHari = untukHari;
    }

    public String getUntukHari() {
        return this.untukHari;
    }

    public void setJmlAntrian(int jmlAntrian) {
        this.jmlAntrian = jmlAntrian;
    }

    public int getJmlAntrian() {
        return this.jmlAntrian;
    }

    public void setPenanggungHubungan(String penanggungHubungan) {
        this.penanggungHubungan = penanggungHubungan;
    }

    public String getPenanggungHubungan() {
        return this.penanggungHubungan;
    }

    /**
     * Like every setter in this class, it only assigns the field. A value set on a parsed object
     * stays in memory, and nothing here sends it anywhere.
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

}
