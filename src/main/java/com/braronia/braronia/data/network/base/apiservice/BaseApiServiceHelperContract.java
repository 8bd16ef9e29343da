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
 * Implementations forward arguments by position, so parameter names here need not match theirs.
 */
public interface BaseApiServiceHelperContract {
    /**
     * startRows and endRows are passed to the server as given and bound the page returned.
     */
    Single<PaginationResult<DokterApi>> getListDokter(Faskes faskes, String filter, int startRows, int endRows);

    Single<PaginationResult<SectionApi>> getListSection(Faskes faskes, String filter, int startRows, int endRows);

    Single<PaginationResult<DokterSpesialisApi>> getListDokterSpesialisasi(Faskes faskes, String filter, int startRows, int endRows);

    Single<DokterApi> getDetailDokterPraktek(Faskes faskes, String dokterId);

    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String tanggal, String dokterId, int startRows, int endRows);

    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String tanggal, String spesialisasiId, String dokterId, int startRows, int endRows, String showRegu);

    /**
     * The fourth argument lands in the first request slot, the same slot the implementation names
     * unitId.
     */
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String tanggal, String spesialisasiId, String subSpesialisasi, String dokterId, int startRows, int endRows, String showRegu);

    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(Faskes faskes, String spesialisasiId, String shift, String tanggal, int startRows, int endRows, String showRegu );

    Single<Reservasi> saveReservasi(Faskes faskes, Reservasi reservasi);

    Single<Reservasi> getReservasiFromApi(Faskes faskes, String reservasiId);

    /**
     * The second argument is sent first and the third second, whatever the names say.
     */
    Single<PaginationResult<DokterApi>> getListDokterByTanggalPraktek(Faskes faskes, String tanggal, String spesialisasiId, String sort, int startRows, int endRows);

    Single<PasienApi> getPasienById(Faskes faskes, String noRekamMedik);

    /**
     * May complete without a value, so subscribers must handle completion with nothing emitted.
     */
    Maybe<JadwalPraktek> getRefreshJadwalPraktek(Faskes faskes, String tanggalKunjungan, String dokterId, String spesialisasiId, int shift);

    /**
     * May complete without a value when no registration is returned.
     */
    Maybe<RegistrasiApi> getRegistrasi(Faskes faskes, String nomorReservasi);

    Single<Reservasi> postRegistrasi(RegistrasiInsert registrasiInsert, Faskes faskes);

    Single<String> printUlang(String nomorReservasi, String tanggalReservasi, Faskes faskes);

    Single<ResponseArtikelModel> getArtikel(String ketegory, Faskes faskes);

    /**
     * Served from the facility's separate queue URL, not its main API URL.
     */
    Single<AntrianWarnaWarniModel> getAntrianWarnaWarni(String tanggalPraktek, String dokterId, String spesialisId, int shift, Faskes faskes );
}
