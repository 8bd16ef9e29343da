/*
 * Fetches and posts doctor, section, schedule, reservation, registration, patient, article and
 * queue data from a chosen facility's remote API. Each method asks apiServiceGenerator for a
 * BaseApiService bound to that facility's base URL and API key, then forwards its arguments to one
 * endpoint and returns the endpoint's Single or Maybe unchanged. No state is shared between calls
 * apart from the injected collaborators, and no call depends on another having run first. The
 * queue lookup alone takes a different base URL from the facility.
 */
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

public class BaseApiServiceHelper implements BaseApiServiceHelperContract{

    private final BaseApiService baseApiService;
    private final BraroNiaDatabaseHelper db;
    private final FirestoreHelper firestoreHelper;
    private final ApiServiceGenerator apiServiceGenerator;

    /**
     * The injector supplies all four collaborators. They are final, so they are set once here and
     * never replaced.
     */
    @Inject
    public BaseApiServiceHelper(BaseApiService baseApiService, BraroNiaDatabaseHelper db, FirestoreHelper firestoreHelper, ApiServiceGenerator apiServiceGenerator) {
        this.baseApiService = baseApiService;
        this.db = db;
        this.firestoreHelper = firestoreHelper;
        this.apiServiceGenerator = apiServiceGenerator;
    }

    /**
     * Paging values go through unchanged; nothing here checks them.
     */
    @Override
    public Single<PaginationResult<DokterApi>> getListDokter(Faskes faskes, String namaDokter, int pageSize, int pageIndex) {
        // faskes is dereferenced right away, so a null facility throws NullPointerException before
        // any request is built. The same holds for every method below.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getDokterList(namaDokter, pageSize, pageIndex);
    }

    /**
     * namaSection, pageSize and pageIndex are forwarded in the order the interface declares them,
     * as in getListDokter.
     */
    @Override
    public Single<PaginationResult<SectionApi>> getListSection(Faskes faskes, String namaSection, int pageSize, int pageIndex) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getSectionList(namaSection,pageSize, pageIndex);
    }

    @Override
    public Single<PaginationResult<DokterSpesialisApi>> getListDokterSpesialisasi(Faskes faskes, String namaSpesialisasi, int pageSize, int pageIndex) {
        // Searches specialisations by name for this facility. It returns one page of
        // DokterSpesialisApi, bounded by pageSize and pageIndex.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getDokterSpesialisasiList(namaSpesialisasi, pageSize, pageIndex);
    }

    @Override
    public Single<DokterApi> getDetailDokterPraktek(Faskes faskes, String dokterId) {
        // Looks up a single doctor by dokterId at this facility rather than returning a paged
        // list.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getDetailDokterFaskes(dokterId);
    }

    /**
     * The sectionId is always sent as an empty string.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String tanggal, int pageSize, int pageIndex) {
        // The single tanggal goes to the five-argument getJadwalPraktekList overload, which takes
        // one date and no doctor-name filter.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktekList(tanggal, dokterId, "", pageSize, pageIndex);
    }

    /**
     * The sectionId is always sent as an empty string.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter) {
        // Uses the seven-argument getJadwalPraktekList overload, passing a date range and the
        // doctor-name filter.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktekList(dariTanggal, sampaiTanggal, dokterId, "", pageSize, pageIndex, namaDokter);
    }

    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String sectionId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter) {
        // Like the previous overload, except the caller's sectionId is sent instead of an empty
        // string.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktekList(dariTanggal, sampaiTanggal, dokterId, sectionId, pageSize, pageIndex, namaDokter);
    }

    /**
     * spesialisasiId is sent after the date range, unlike the order of this method's parameters.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(Faskes faskes, String spesialisasiId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktekBySpesialisasi(dariTanggal, sampaiTanggal, spesialisasiId, pageSize, pageIndex, namaDokter);
    }

    @Override
    public Single<Reservasi> saveReservasi(Faskes faskes, Reservasi reservasi) {
        // Posts the reservation and emits the Reservasi object the server returns, not the one
        // passed in.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .postReservasi(reservasi);
    }

    @Override
    public Single<Reservasi> getReservasiFromApi(Faskes faskes, String reservasiID) {
        // The identifier is forwarded as given, with no check for null or empty values.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getReservasi(reservasiID);
    }

    @Override
    public Single<PaginationResult<DokterApi>> getListDokterByTanggalPraktek(Faskes faskes, String namaDokter, String dariTanggal, String sampaiTanggal, int pageIndex, int pageSize) {
        // pageIndex and pageSize keep their swapped order from the contract, so the endpoint must
        // also expect the index first.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getDokterListByTanggalPraktek(namaDokter, dariTanggal, sampaiTanggal, pageIndex, pageSize);
    }

    @Override
    public Single<PasienApi> getPasienById(Faskes faskes, String idRelasi) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getPasienByIdRelasi(idRelasi);
    }

    /**
     * The Maybe may complete without a value. waktuId is sent before sectionId, unlike the order
     * of this method's parameters.
     */
    @Override
    public Maybe<JadwalPraktek> getRefreshJadwalPraktek(Faskes faskes, String tanggal, String dokterId, String sectionId, int waktuId) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getJadwalPraktek(tanggal, dokterId, waktuId, sectionId);
    }

    @Override
    public Maybe<RegistrasiApi> getRegistrasi(Faskes faskes, String noReservasi) {
        // Yields a Maybe, so the result may complete without a value.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getRegistrasi(noReservasi);
    }

    @Override
    public Single<Reservasi> postRegistrasi(RegistrasiInsert registrasiInsert, Faskes faskes) {
        // The facility is the last parameter here and in the three methods below, unlike the
        // earlier methods.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .postRegistrasi(registrasiInsert);
    }

    @Override
    public Single<String> printUlang(String noReg, String token, Faskes faskes) {
        // Sends the registration number and the caller's token. The server's reply is emitted as a
        // plain String.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .printUlang(noReg, token);
    }

    @Override
    public Single<ResponseArtikelModel> getArtikel(String urlArtikel, Faskes faskes) {
        // urlArtikel is handed to the endpoint unchanged. The facility still decides the base URL
        // and key.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey())
                .getArtikel(urlArtikel);
    }

    @Override
    public Single<AntrianWarnaWarniModel> getAntrianWarnaWarni(String dokterId, String sectionId, String tanggal, int waktuId, Faskes faskes) {
        // Uses getApiUrlAntrean instead of getApiUrl, so queue counts come from a separate base
        // address that shares the facility's API key.
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrlAntrean(), faskes.getApiKey())
                .getAntrianWarnaWarni(dokterId, sectionId, tanggal, waktuId);
    }
}
