/*
 * Declares the backend's REST endpoints for Retrofit. Each method maps to one HTTP call whose path
 * resolves against the base URL given to ApiServiceGenerator, and the result arrives as an RxJava
 * Single or Maybe. Every endpoint returning PaginationResult takes PageSize and PageIndex query
 * parameters.
 */
package com.braronia.braronia.data.network.base.apiservice;

import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterSpesialisApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.base.model.PasienApi;
import com.braronia.braronia.data.network.base.model.RegistrasiApi;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.SectionApi;
import com.braronia.braronia.data.network.base.model.artikel.ResponseArtikelModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BaseApiService {

    // Artikel
    @GET
    Single<ResponseArtikelModel> getArtikel(
            @Url String url
    );

    // Pasien
    @GET("api/Pasien/{id}")
    Single<PasienApi> getPasien(
            @Path("id") String id
    );

    /**
     * Fetches one PasienApi by the idRelasi path segment rather than the id that getPasien uses.
     */
    @GET("api/Pasien/PasienRelasi/{idRelasi}")
    Single<PasienApi> getPasienByIdRelasi(
            @Path("idRelasi") String idRelasi
    );

    @GET("api/Pasien")
    Single<PaginationResult<PasienApi>> getPasienList(
            @Query("namaPasien") String nama,
            @Query("PageSize") int pageSize,
            @Query("PageIndex") int pageIndex
    );

    /**
     * A PATCH with no body; nik and userId both travel in the query string.
     */
    @PATCH("api/Pasien")
    Single<PasienApi> claimPasien(
            @Query("nik") String nik,
            @Query("userId") String userId
    );

    // Registrasi
    @POST("api/Registrasi/")
    Single<Reservasi> postRegistrasi(
            @Body RegistrasiInsert registrasiInsert
            );

    /**
     * Returns a Maybe rather than a Single, keyed by noReservasi in the path.
     */
    @GET("api/Registrasi/{noReservasi}")
    Maybe<RegistrasiApi> getRegistrasi(
            @Path("noReservasi") String noReservasi
    );

    /**
     * The number goes in the path and token in the query string, and the reply is read as a
     * String.
     */
    @POST("api/Registrasi/Print/{noReg}")
    Single<String> printUlang(
            @Path("noReg") String noReg,
            @Query("token") String token
    );

    /**
     * tanggal is sent exactly as the caller formatted it, and waktuId as an int.
     */
    @GET("api/AntreanPasien/JadwalPraktek")
    Single<AntrianWarnaWarniModel> getAntrianWarnaWarni(
            @Query("dokterId") String dokterId,
            @Query("sectionId") String sectionId,
            @Query("tanggal") String tanggal,
            @Query("waktuId") int waktuId
    );

    // Reservasi
    @POST("api/Reservasi")
    Single<Reservasi> postReservasi(@Body Reservasi reservasi);

    /**
     * Looks up one Reservasi by the id path segment.
     */
    @GET("api/Reservasi/{id}")
    Single<Reservasi> getReservasi(@Path("id") String id);

    /**
     * The three boolean flags are primitives and cannot be null, so they are always sent and
     * always filter; nrm and userId are dropped from the URL when null.
     */
    @GET("api/Reservasi")
    Single<PaginationResult<Reservasi>> getReservasiList(
            @Query("nrm") String nrm,
            @Query("userId") String userId,
            @Query("sudahRegistrasi") boolean sudahRegistrasi,
            @Query("sudahBayar") boolean sudahBayar,
            @Query("batalRegistrasi") boolean batalRegitrasi,
            @Query("PageSize") int pageSize,
            @Query("PageIndex") int pageIndex
    );

    // Spesialisasi
    @GET("api/Spesialisasi")
    Single<PaginationResult<DokterSpesialisApi>> getDokterSpesialisasiList(
            @Query("namaSpesialisasi") String nama,
            @Query("PageSize") int pageSize,
            @Query("PageIndex") int pageIndex
            );

    // Section
    @GET("api/Section/{id}")
    Single<SectionApi> getSection(@Path("id") String id);

    /**
     * The Java parameter namaSection goes out under the wire name sectionName.
     */
    @GET("api/Section")
    Single<PaginationResult<SectionApi>> getSectionList(
            @Query("sectionName") String namaSection,
            @Query("PageSize") int pageSize,
            @Query("PageIndex") int pageIndex
    );

    // Dokter
    @GET("api/Dokter/{id}")
    Single<DokterApi> getDokter(
            @Path("id") String id
    );

    /**
     * Calls the same api/Dokter/{id} endpoint as getDokter with the same return type; only the
     * method name differs.
     */
    @GET("api/Dokter/{id}")
    Single<DokterApi> getDetailDokterFaskes(
            @Path("id") String id
    );

    /**
     * A null nama omits namaDokter from the URL.
     */
    @GET("api/Dokter")
    Single<PaginationResult<DokterApi>> getDokterList(
            @Query("namaDokter") String nama,
            @Query("PageSize") int pageSize,
            @Query("PageIndex") int pageIndex
    );

    /**
     * Unlike the other list calls, PageIndex comes before PageSize here, so callers pass the index
     * first; dariTanggal and sampaiTanggal bound the practice dates.
     */
    @GET("api/Dokter")
    Single<PaginationResult<DokterApi>> getDokterListByTanggalPraktek(
            @Query("namaDokter") String nama,
            @Query("dariTanggal") String dariTanggal,
            @Query("sampaiTanggal") String sampaiTanggal,
            @Query("PageIndex") int pageIndex,
            @Query("PageSize") int pageSize
    );

    // JadwalPraktek
    @GET("api/JadwalPraktek")
    Maybe<JadwalPraktek> getJadwalPraktek(
            @Query("tanggal") String tanggal,
            @Query("dokterId") String dokterId,
            @Query("waktuId") int waktuId,
            @Query("sectionId") String sectionId
    );

    /**
     * Uses the same four query keys as getJadwalPraktek but with PATCH, so the same tanggal,
     * dokterId, waktuId and sectionId values address the record on the server.
     */
    @PATCH("api/JadwalPraktek")
    Single<JadwalPraktek> cancelJadwalPraktek(
            @Query("tanggal") String tanggal,
            @Query("dokterId") String dokterId,
            @Query("waktuId") int waktuId,
            @Query("sectionId") String sectionId
    );

    /**
     * This overload filters by a dariTanggal–sampaiTanggal range plus namaDokter; any null string
     * filter is left out of the URL.
     */
    @GET("api/JadwalPraktek")
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekList(
            @Query("dariTanggal") String dariTanggal,
            @Query("sampaiTanggal") String sampaiTanggal,
            @Query("dokterId") String dokterId,
            @Query("sectionId") String sectionId,
            @Query("PageSize") int pageSize,
            @Query("PageIndex") int pageIndex,
            @Query("namaDokter") String namaDokter
    );

    /**
     * The single-day overload: five arguments select it and seven select the range version, since
     * the parameter counts differ.
     */
    @GET("api/JadwalPraktek")
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekList(
            @Query("tanggal") String tanggal,
            @Query("dokterId") String dokterId,
            @Query("sectionId") String sectionId,
            @Query("PageSize") int pageSize,
            @Query("PageIndex") int pageIndex
    );

    /**
     * Filters by spesialisasiId instead of dokterId and sectionId, and keeps the date range and
     * namaDokter filters.
     */
    @GET("api/JadwalPraktek")
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(
            @Query("dariTanggal") String dariTanggal,
            @Query("sampaiTanggal") String sampaiTanggal,
            @Query("spesialisasiId") String spesialisasiId,
            @Query("PageSize") int pageSize,
            @Query("PageIndex") int pageIndex,
            @Query("namaDokter") String namaDokter
    );

}
