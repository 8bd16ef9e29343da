/*
 * Loads a facility's practice schedules for a given date, either by doctor and section or by
 * specialisation, and creates patient reservations, reporting results to the attached view. Every
 * operation first resolves the current facility through the data manager and then chains dependent
 * requests onto it. The reservation flow stores the facility in a field so later stages of the
 * same chain can reuse it. It then builds a Reservasi from the patient, schedule, logged-in user
 * and patient-facility record, saves it, and saves a ReservasiData summary derived from the saved
 * reservation.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class JadwalPraktekPresenter extends BasePresenter<JadwalPraktekContract.View> implements JadwalPraktekContract.Presenter {
    private final DataManager dataManager;

    /**
     * Set in the first stage of saveReservasi and read by the later stages of that chain; each new
     * save call overwrites it.
     */
    private Faskes currentFaskes;

    @Inject
    public JadwalPraktekPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadJadwalPraktek(String tanggal, String dokterId, String sectionId,
                                  String namaDokter) {
        // The single tanggal fills both date arguments, and only the data list of the pagination
        // result reaches the view.
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getJadwalPraktek(faskes, dokterId, sectionId,
                        tanggal, tanggal, 1000, 0, namaDokter))
                .map(PaginationResult::getData)
                .compose(transformSingle())
                .subscribe(data -> getMvpView().onJadwalPraktekLoaded(data), throwable -> {

                });
    }

    @Override
    public void loadJadwalPraktekFromSpesialis(String tanggal, String spesialisasiId,
                                               String namaDokter) {
        // Same flow as loadJadwalPraktek, but filtered by specialisation instead of doctor and
        // section.
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getJadwalPraktekBySpesialisasi(faskes,
                        spesialisasiId, tanggal, tanggal, 1000, 0,
                        namaDokter))
                .map(PaginationResult::getData)
                .compose(transformSingle())
                .subscribe(data -> getMvpView().onJadwalPraktekLoaded(data), throwable -> {

                });
    }

    @Override
    public void saveReservasi(UserPasien userPasien, JadwalPraktek jadwalPraktek) {
        // Checked up front because doOnSubscribe and doFinally below call getMvpView.
        checkViewAttached();

        dataManager.getCurrentFaskes()
                .flatMap(faskes -> {
                    currentFaskes = faskes;
                    // The profile is read inside flatMap, so it is only fetched once the facility
                    // has resolved and currentFaskes is set.
                    return Single.just(dataManager.getLocalUserProfile());
                })
                .subscribeOn(Schedulers.io())
                .flatMap(loggedInUser -> dataManager.getUserPasienFaskes(
                        userPasien.getId(), currentFaskes.getId())
                        .map(userPasienFaskes -> getReservasi(jadwalPraktek, userPasien,
                                loggedInUser, userPasienFaskes)))
                .observeOn(Schedulers.io())
                .flatMap(reservasi -> dataManager.saveReservasi(currentFaskes, reservasi))
                .observeOn(Schedulers.io())
                .flatMap(reservasi -> dataManager.saveReservasiData(
                        getReservasiData(reservasi, currentFaskes)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Registered so this save is disposed together with the presenter's other
                    // subscriptions.
                    compositeDisposable.add(disposable);
                    // Paired with doFinally, which hides the loading indicator after success,
                    // error or disposal.
                    getMvpView().showLoading(true);
                })
                .doFinally(() -> getMvpView().showLoading(false))
                .subscribe(data -> getMvpView().onReservasiSaved(data),
                        e -> getMvpView().showError(e));
    }

    /**
     * Maps a schedule slot and patient to a new reservation; the logged-in user supplies the
     * account id and phone, while the patient supplies name, address, type and relation id.
     */
    private Reservasi getReservasi(JadwalPraktek jadwalPraktek, UserPasien userPasien,
                                   User loggedInUser, UserPasienFaskes userPasienFaskes) {
        Reservasi reservasi = new Reservasi();
        reservasi.setNama(userPasien.getNama());
        reservasi.setWaktuID(jadwalPraktek.getWaktuID());
        reservasi.setUntukTanggal(jadwalPraktek.getTanggal());

        // A null patient-facility record leaves the NRM unset rather than failing the save.
        if (userPasienFaskes != null) {
            reservasi.setNRM(userPasienFaskes.getNoRm());
        }

        reservasi.setDokterID(jadwalPraktek.getDokterID());
        reservasi.setTanggal(jadwalPraktek.getTanggal());
        // The doctor id and date each go into two reservation fields, so both copies stay equal.
        reservasi.setUntukDokterID(jadwalPraktek.getDokterID());
        reservasi.setJenisKerjasamaID(userPasien.getTipePasien());
        reservasi.setUntukSectionID(jadwalPraktek.getSectionID());
        reservasi.setBraroNiaUserId(loggedInUser.getId());
        reservasi.setBraroNiaRelasiId(userPasien.getId());
        reservasi.setPhone(loggedInUser.getNoHp());
        reservasi.setAlamat(userPasien.getAlamat());
        // A missing birth date stays null instead of being converted to an ISO string.
        reservasi.setTanggalLahir(userPasien.getTanggalLahir() != null
                ? DateTimeUtil.getISOStringFromDate(userPasien.getTanggalLahir())
                : null);
        return reservasi;
    }

    /**
     * Fields such as section name, doctor name, queue, reservation, registration and payment
     * numbers are never set in getReservasi, so they hold whatever the Reservasi returned by
     * saveReservasi carries.
     */
    private ReservasiData getReservasiData(Reservasi reservasi, Faskes faskes) {
        ReservasiData reservasiData = new ReservasiData();
        reservasiData.setIdPasien(reservasi.getBraroNiaRelasiId());
        reservasiData.setNamaPasien(reservasi.getNama());
        reservasiData.setIdFaskes(faskes.getId());
        reservasiData.setNamaFaskes(faskes.getNama());
        reservasiData.setIdSectionFaskes(reservasi.getUntukSectionID());
        reservasiData.setNamaSection(reservasi.getSectionName());
        reservasiData.setIdDokterFaskes(reservasi.getDokterID());
        reservasiData.setNamaDokter(reservasi.getNamaDOkter());
        reservasiData.setNoRM(reservasi.getNRM());
        reservasiData.setNamaPasienFaskes(reservasi.getNama());
        reservasiData.setNoAntrean(reservasi.getNoUrut());
        reservasiData.setNoReservasi(reservasi.getNoReservasi());
        reservasiData.setNoRegistrasi(reservasi.getNoReg());
        reservasiData.setNoPembayaran(reservasi.getNoBuktiPembayaran());
        reservasiData.setTotalBiaya(reservasi.getJumlahYangDibayarkan());
        // The ISO date string stored on the reservation is converted back to a Date for the
        // summary record.
        reservasiData.setUntukTanggal(
                DateTimeUtil.getDateFromISOString(reservasi.getUntukTanggal()));
        reservasiData.setWaktuIdFaskes(reservasi.getWaktuID());
        return reservasiData;
    }

    @Override
    public void loadAntrianWarna(JadwalPraktek jadwalPraktek, String sectionId, String tanggal, int waktuId) {
        // The doctor id comes from the schedule, and that same schedule is handed back with the
        // result so the view can tell which slot the queue data belongs to; on error only the
        // message is passed on.
        dataManager.getCurrentFaskes()
            .flatMap(faskes -> dataManager.getAntrianWarnaWarni(jadwalPraktek.getDokterID(),sectionId,tanggal,waktuId,faskes))
            .compose(transformSingle())
            .subscribe(data -> getMvpView().onAntrianWarnaLoaded(data,jadwalPraktek),
                    throwable -> getMvpView().onAntrianWarnaError(throwable.getMessage()));
    }
}
