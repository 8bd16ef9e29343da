package com.braronia.braronia.data.network.base.apiservice;

import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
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
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;
import com.braronia.braronia.data.network.firestore.model.Faskes;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Every call builds a fresh service for the given Faskes, so one helper can reach any facility's
 * API; faskes must be non-null or getApiUrl throws before any request.
 */
public class BaseApiServiceHelper implements BaseApiServiceHelperContract{

    private final BaseApiService baseApiService;
    private final BraroNiaDatabaseHelper db;
    private final FirestoreHelper firestoreHelper;
    private final ApiServiceGenerator apiServiceGenerator;

    @Inject
    public BaseApiServiceHelper(BaseApiService baseApiService, BraroNiaDatabaseHelper db, FirestoreHelper firestoreHelper, ApiServiceGenerator apiServiceGenerator) {
        this.baseApiService = baseApiService;
        this.db = db;
        this.firestoreHelper = firestoreHelper;
        this.apiServiceGenerator = apiServiceGenerator;
    }

    /**
     * Paging bounds go through unchanged; nothing here checks that startRows is at most endRows.
     */
    @Override
    public Single<PaginationResult<DokterApi>> getListDokter(Faskes faskes, String filter, int startRows, int endRows) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getDokterList(filter, startRows, endRows);
    }

    @Override
    public Single<PaginationResult<SectionApi>> getListSection(Faskes faskes, String filter, int startRows, int endRows) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getSectionList(filter,startRows, endRows);
    }

    @Override
    public Single<PaginationResult<DokterSpesialisApi>> getListDokterSpesialisasi(Faskes faskes, String filter, int startRows, int endRows) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getDokterSpesialisasiList(filter, startRows, endRows);
    }

    @Override
    public Single<DokterApi> getDetailDokterPraktek(Faskes faskes, String dokterId) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getDetailDokterFaskes(dokterId);
    }

    /**
     * Arguments are reordered: dokterId goes before tanggal, and the fourth slot is always sent as
     * an empty string. Keep this order if the parameters move.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String tanggal, String dokterId, int startRows, int endRows) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktekList(dokterId, tanggal, "", startRows, endRows);
    }

    /**
     * spesialisasiId fills the first slot, the one the eight-argument overload gives unitId, and
     * the fourth slot is sent empty. Positions matter more than names here.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String tanggal, String spesialisasiId, String dokterId, int startRows, int endRows, String showRegu) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktekList(spesialisasiId, dokterId, tanggal, "", startRows, endRows, showRegu);
    }

    /**
     * unitId goes first and spesialisasiId fourth. The contract calls this parameter
     * subSpesialisasi, but only its position is used.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String tanggal, String spesialisasiId, String unitId, String dokterId, int startRows, int endRows, String showRegu) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktekList(unitId, dokterId, tanggal, spesialisasiId, startRows, endRows, showRegu);
    }

    /**
     * The String shift goes first and spesialisasiId third, unlike the order of this method's
     * parameters.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(Faskes faskes, String spesialisasiId, String shift, String tanggal, int startRows, int endRows, String showRegu) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktekBySpesialisasi(shift, tanggal, spesialisasiId, startRows, endRows, showRegu);
    }

    @Override
    public Single<Reservasi> saveReservasi(Faskes faskes, Reservasi reservasi) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .postReservasi(reservasi);
    }

    @Override
    public Single<Reservasi> getReservasiFromApi(Faskes faskes, String reservasiID) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getReservasi(reservasiID);
    }

    /**
     * Forwarded by position: the second parameter goes first and the third second. The contract
     * names these tanggal and spesialisasiId, the opposite way round, so callers must follow the
     * position.
     */
    @Override
    public Single<PaginationResult<DokterApi>> getListDokterByTanggalPraktek(Faskes faskes, String spesialisasiID, String tanggal, String sort, int startRows, int endRows) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getDokterListByTanggalPraktek(spesialisasiID, tanggal, sort, startRows, endRows);
    }

    @Override
    public Single<PasienApi> getPasienById(Faskes faskes, String pasienID) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getPasienByIdRelasi(pasienID);
    }

    /**
     * The Maybe may complete without a value. spesialisasiId is sent as the sectionId and the int
     * shift as the waktuId.
     */
    @Override
    public Maybe<JadwalPraktek> getRefreshJadwalPraktek(Faskes faskes, String tanggal, String doctorId, String spesialisasiId, int shift) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktek(tanggal, doctorId, shift, spesialisasiId);
    }

    /**
     * Maybe, so a reservation with no registration can complete empty instead of emitting.
     */
    @Override
    public Maybe<RegistrasiApi> getRegistrasi(Faskes faskes, String reservasiId) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getRegistrasi(reservasiId);
    }

    /**
     * Faskes comes last here, and the result is read as a Reservasi, not a RegistrasiApi.
     */
    @Override
    public Single<Reservasi> postRegistrasi(RegistrasiInsert registrasiInsert, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .postRegistrasi(registrasiInsert);
    }

    @Override
    public Single<String> printUlang(String nomorReservasi, String tanggalReservasi, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .printUlang(nomorReservasi, tanggalReservasi);
    }

    @Override
    public Single<ResponseArtikelModel> getArtikel(String ketegory, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getArtikel(ketegory);
    }

    /**
     * This is the only call that uses getApiUrlAntrean instead of getApiUrl, while still sending
     * the same API key. Changing the URL getter sends the request to a different host.
     */
    @Override
    public Single<AntrianWarnaWarniModel> getAntrianWarnaWarni(String tanggal, String dokterId, String spesialisId, int shift, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrlAntrean(), faskes.getApiKey())
                .getAntrianWarnaWarni(tanggal, dokterId, spesialisId, shift);
    }
}
