/*
 * Declares the remote operations a facility's server offers: doctor, section and specialisation
 * searches, practice schedules, reservations, registrations, patient lookup, reprint, articles and
 * queue status. Each returns an RxJava Single, or a Maybe where a result may be absent, and
 * callers subscribe to get it.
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
import com.braronia.braronia.data.network.firestore.model.Faskes;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Remote calls for one facility, where the Faskes argument selects base URL and key.
 */
public interface BaseApiServiceHelperContract {
    /**
     * pageSize and pageIndex are passed to the server as given and bound the page returned.
     */
    Single<PaginationResult<DokterApi>> getListDokter(Faskes faskes, String namaDokter, int pageSize, int pageIndex);

    /**
     * Pages through sections whose name matches namaSection, using the same paging order as
     * getListDokter.
     */
    Single<PaginationResult<SectionApi>> getListSection(Faskes faskes, String namaSection, int pageSize, int pageIndex);

    Single<PaginationResult<DokterSpesialisApi>> getListDokterSpesialisasi(Faskes faskes, String namaSpesialisasi, int pageSize, int pageIndex);

    Single<DokterApi> getDetailDokterPraktek(Faskes faskes, String dokterId);

    /**
     * The three getJadwalPraktek overloads differ in their inputs. One takes a single date. One
     * takes a date range with a doctor-name filter. One adds a sectionId to that range.
     */
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String tanggal, int pageSize, int pageIndex);

    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter);

    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String sectionId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter);

    /**
     * Filters schedules by specialisation rather than by doctor or section, over a date range.
     */
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(Faskes faskes, String spesialisasiId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter );

    /**
     * Emits the reservation as the server stores it.
     */
    Single<Reservasi> saveReservasi(Faskes faskes, Reservasi reservasi);

    Single<Reservasi> getReservasiFromApi(Faskes faskes, String reservasiId);

    /**
     * pageIndex comes before pageSize here, unlike getListDokter.
     */
    Single<PaginationResult<DokterApi>> getListDokterByTanggalPraktek(Faskes faskes, String namaDokter, String dariTanggal, String sampaiTanggal, int pageIndex, int pageSize);

    Single<PasienApi> getPasienById(Faskes faskes, String idRelasi);

    /**
     * Maybe rather than Single, since the lookup of one schedule slot by date, doctor, section and
     * waktuId may find nothing.
     */
    Maybe<JadwalPraktek> getRefreshJadwalPraktek(Faskes faskes, String tanggal, String dokterId, String sectionId, int waktuId);

    /**
     * May complete empty when the reservation number has no registration.
     */
    Maybe<RegistrasiApi> getRegistrasi(Faskes faskes, String noReservasi);

    /**
     * The facility comes last in this and the following three methods.
     */
    Single<Reservasi> postRegistrasi(RegistrasiInsert registrasiInsert, Faskes faskes);

    /**
     * The result is the server's reply as a raw String, not a model object.
     */
    Single<String> printUlang(String noReg, String token, Faskes faskes);

    Single<ResponseArtikelModel> getArtikel(String urlArtikel, Faskes faskes);

    /**
     * Returns the queue counts for one doctor, section, date and waktuId.
     */
    Single<AntrianWarnaWarniModel> getAntrianWarnaWarni(String dokterId, String sectionId, String tanggal, int waktuId, Faskes faskes );
}
