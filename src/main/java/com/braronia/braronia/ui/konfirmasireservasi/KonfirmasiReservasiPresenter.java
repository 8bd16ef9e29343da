/*
 * Drives the booking-confirmation view: it loads the BPJS participant, the user's profile and
 * related patients, and saves a booking for a chosen patient and practice schedule. Each load
 * method subscribes to a DataManager stream and caches the result in a field before passing it to
 * the view. saveReservasi runs as one chain: current facility, local profile, the patient's
 * facility record, posting the Reservasi, then storing a ReservasiData summary. After that it
 * subscribes to a messaging topic built from the stored data. Methods that call checkViewAttached
 * need a view attached before they run.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import com.google.firebase.messaging.FirebaseMessaging;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.bpjs.model.Peserta;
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

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

@ConfigPersistent
public class KonfirmasiReservasiPresenter extends BasePresenter<KonfirmasiReservasiContract.View> implements KonfirmasiReservasiContract.Presenter {

    private final DataManager dataManager;
    /**
     * Set inside the saveReservasi chain before any later step reads it, or through the setter.
     */
    private Faskes currentFaskes;
    /**
     * Only the setter writes this field; no flow in this presenter reads it.
     */
    private JadwalPraktek jadwalPraktek;
    private User userProfile;
    /**
     * Only replaced on a successful load, so an error or a missing Firebase user leaves the
     * previous list in place.
     */
    private List<UserPasien> userPasienList;
    /**
     * Reset to null whenever the lookup fails or returns a non-200 metadata code, so a stale
     * participant never survives a failed search.
     */
    private Peserta pesertaBpjs;

    @Inject
    public KonfirmasiReservasiPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void loadPesertaBpjs(String nomorKartuBpjs) {
        checkViewAttached();
        // Adding the subscription to compositeDisposable lets the base presenter dispose it.
        // loadUserProfile and loadPasienRelasi do not register their subscriptions here.
        dataManager.getPesertaByNoKartu(nomorKartuBpjs)
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .compose(transformSingle())
                .subscribe(pesertaResponse -> {
                    // The HTTP call can succeed while the body reports a miss. Metadata code 200
                    // means found, and any other code, for example 201, is treated as not found.
                    if (pesertaResponse.getMetaData().getCode() == 200){
                        Peserta data = pesertaResponse.getResponse().getData();
                        pesertaBpjs = data;
                        getMvpView().onPesertaBpjsLoaded(data);
                    }else {
                        pesertaBpjs = null;
                        getMvpView().onPesertaBpjsNotFound();
                    }

                }, throwable -> {
                    pesertaBpjs = null;
                    getMvpView().showError(throwable);
                });
    }

    @Override
    public void loadUserProfile() {
        checkViewAttached();

        // A Maybe has three outcomes. An emitted user is cached and shown, completion without a
        // user caches and shows null, and an error leaves both the field and the view untouched.
        dataManager.getUserProfile()
                .compose(transformMaybe())
                .subscribe(user -> {
                    userProfile = user;
                    getMvpView().onUserProfileLoaded(user);
                }, throwable -> {

                }, ()->{
                    userProfile = null;
                    getMvpView().onUserProfileLoaded(null);
                });
    }

    @Override
    public void loadPasienRelasi() {
        checkViewAttached();
        // With no signed-in Firebase user, the view gets an empty list and no network request is
        // made.
        if (dataManager.getFirebaseUser() == null){
            getMvpView().onPasienRelasiLoaded(Collections.<UserPasien>emptyList());
            return;
        }
        dataManager.getListUserPasien()
                .compose(transformSingle())
                .subscribe(pasienList -> {
                    userPasienList = pasienList;
                    getMvpView().onPasienRelasiLoaded(pasienList);
                }, throwable -> {
                    getMvpView().onPasienRelasiError(throwable.getMessage());
                });
    }

    @Override
    public void saveReservasi(String nomorKartuBpjs, UserPasien selectedPasien, JadwalPraktek selectedJadwalPraktek) {
        checkViewAttached();

        // The facility is fetched first and kept in currentFaskes, because the later steps read it
        // from the field rather than from the stream. The patient's facility record is then mapped
        // into a Reservasi, posted, and the emitted result is turned into ReservasiData and
        // stored. Any step's error ends the chain in the error handler below.
        dataManager.getCurrentFaskes()
                .flatMap(faskes ->{
                    currentFaskes = faskes;
                    // getLocalUserProfile is read synchronously; RxJava's Single.just rejects
                    // null, so a missing profile fails the chain and reaches onReservasiTidakValid
                    // with the exception message.
                    return Single.just(dataManager.getLocalUserProfile());
                })
                .subscribeOn(Schedulers.io())
                .flatMap(user -> dataManager.getUserPasienFaskes(selectedPasien.getId(), currentFaskes.getId())
                            .map(userPasienFaskes -> getReservasi(selectedJadwalPraktek, selectedPasien, user, userPasienFaskes)))
                .observeOn(Schedulers.io())
                .flatMap(reservasi -> dataManager.saveReservasi(currentFaskes, reservasi))
                .observeOn(Schedulers.io())
                .flatMap(reservasi -> dataManager.saveReservasiData(getReservasiData(reservasi, currentFaskes)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    // doOnSubscribe runs on the thread that calls saveReservasi, not on the
                    // observeOn scheduler. doFinally then hides the loading state on success,
                    // error or disposal.
                    getMvpView().showLoading(true);
                })
                .doFinally(() -> getMvpView().showLoading(false))
                .subscribe(reservasiData -> {
                    getMvpView().onReservasiSaved(reservasiData);
                    String dateString = DateTimeUtil.getStringFromISODateString(selectedJadwalPraktek.getTanggal(), "yyyyMMdd");
                    // The topic format is facility-yyyyMMdd-doctor-section-waktuId. For example,
                    // facility F1, doctor D7, section S2 and waktuId 3 give F1-yyyyMMdd-D7-S2-3,
                    // with the formatted schedule date in the middle.
                    String topikDokterReservasi = currentFaskes.getId()+"-"+dateString + "-" + reservasiData.getIdDokterFaskes() + "-" + reservasiData.getIdSectionFaskes() + "-" + reservasiData.getWaktuIdFaskes();
                    System.out.println("TOPIK _RESERVASI : "+topikDokterReservasi);
                    // The topic is recorded as pending before FirebaseMessaging subscribes to it.
                    // The returned subscription task is not awaited.
                    saveTopikReservasiDokterPraktekPending(topikDokterReservasi);
                    FirebaseMessaging.getInstance().subscribeToTopic(topikDokterReservasi);

                }, throwable -> {

                    // 409 means the reservation already exists, 400 is shown as a closed
                    // schedule, and any other failure passes the exception message on.
                    if (throwable instanceof HttpException){
                        HttpException httpException = (HttpException) throwable;
                        if (httpException.code() == 409){
                            getMvpView().onReservasiSudahAda();
                        }else if (httpException.code() ==400){
                            getMvpView().onReservasiTidakValid("Reservasi sudah tutup. Silahkan mendaftar pada jadwal yang lain.");
                        }else {
                            getMvpView().onReservasiTidakValid(throwable.getMessage());
                        }
                    }else {
                        getMvpView().onReservasiTidakValid(throwable.getMessage());
                    }
                });
    }

    @Override
    public void isFirtLaunchTambahPasien() {
        // Only a true flag triggers the view callback; false does nothing. Unlike the load
        // methods, this does not call checkViewAttached.
        dataManager.isFirstLaunchTambahPasienPageKOnfirmasi()
                .compose(transformSingle())
                .subscribe(firstLaunch -> {
                   if (firstLaunch){
                       getMvpView().onFirstLaunchTambahPasien();
                   }
                }, throwable -> {
                   getMvpView().showToast("Error saat get firstlaunch tambah pasien : "+ throwable.getMessage());
                });
    }

    @Override
    public void setFirstLaunchTambahPasien(boolean firstLaunch) {
        // No schedulers are applied, so the write and its error toast run on whatever thread the
        // returned Completable uses.
        dataManager.setFirstLaunchTambahPasienPageKonfirmasi(firstLaunch)
                .subscribe(()->{

                },throwable -> {
                    getMvpView().showToast("Error saat set first launch tambah pasien : "+ throwable.getMessage());
                });
    }

    @Override
    public void loadAntrianWarna(JadwalPraktek jadwalPraktek, String sectionId, String tanggal, int waktuId) {
        // The facility is resolved first because the queue-colour query needs it. The doctor comes
        // from the schedule, and the section, date and waktuId come from the arguments. The same
        // schedule is handed back to the view with the result.
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getAntrianWarnaWarni(jadwalPraktek.getDokterID(),sectionId,tanggal, waktuId, faskes))
                .compose(transformSingle())
                .subscribe(antrianWarnaWarniModel -> {
                    getMvpView().onAntrianWarnaLoaded(antrianWarnaWarniModel,jadwalPraktek);
                }, throwable -> {
                    getMvpView().onAntrianWarnaError(throwable.getMessage());
                });
    }

    @Override
    public void saveTopikReservasiDokterPraktekPending(String topikDokterReservasi) {
        // Called from the save success handler. The work runs on io and the error toast on the
        // main thread.
        dataManager.setTopikReservasiDokterPending(topikDokterReservasi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(()->{

                },throwable -> {
                    getMvpView().showToast("Error save topik pending dokter : " + throwable.getMessage() );
                });
    }

    /**
     * Maps the selection into the request body. The schedule's doctor id fills both DokterID and
     * UntukDokterID, and its date fills both Tanggal and UntukTanggal. The patient's tipePasien
     * becomes JenisKerjasamaID, and the profile supplies the user id and phone.
     */
    private Reservasi getReservasi(JadwalPraktek selectedJadwalPraktek, UserPasien selectedPasien, User userProfile, UserPasienFaskes userPasienFaskes) {
        Reservasi makeBookDokterModel  = new Reservasi();
        makeBookDokterModel.setNama(selectedPasien.getNama());
        makeBookDokterModel.setWaktuID(selectedJadwalPraktek.getWaktuID());
        makeBookDokterModel.setUntukTanggal(selectedJadwalPraktek.getTanggal());
        // Without a facility record for this patient, NRM stays unset.
        if (userPasienFaskes != null){
            makeBookDokterModel.setNRM(userPasienFaskes.getNoRm());
        }
        makeBookDokterModel.setDokterID(selectedJadwalPraktek.getDokterID());
        makeBookDokterModel.setTanggal(selectedJadwalPraktek.getTanggal());
        makeBookDokterModel.setUntukDokterID(selectedJadwalPraktek.getDokterID());
        makeBookDokterModel.setJenisKerjasamaID(selectedPasien.getTipePasien());
        makeBookDokterModel.setStatusPraktek(selectedJadwalPraktek.getStatusPraktek());
        makeBookDokterModel.setKeteranganStatusPraktek(selectedJadwalPraktek.getKeteranganStatusPraktek());
        makeBookDokterModel.setUntukSectionID(selectedJadwalPraktek.getSectionID());
        makeBookDokterModel.setBraroNiaUserId(userProfile.getId());
        makeBookDokterModel.setBraroNiaRelasiId(selectedPasien.getId());
        makeBookDokterModel.setPhone(userProfile.getNoHp());
        makeBookDokterModel.setAlamat(selectedPasien.getAlamat());
        // The birth date is sent as an ISO string, or null when the patient has none.
        makeBookDokterModel.setTanggalLahir(selectedPasien.getTanggalLahir() != null
                ? DateTimeUtil.getISOStringFromDate(selectedPasien.getTanggalLahir()) : null);
        return makeBookDokterModel;
    }

    /**
     * Built from the saved Reservasi. The patient name fills both patient-name fields, and
     * untukTanggal is parsed from its ISO string into a Date.
     */
    private ReservasiData getReservasiData(Reservasi reservasi, Faskes currentFaskes) {
        ReservasiData reservasiData = new ReservasiData();
        // idPasien takes the relation id set in getReservasi, not a facility-side id.
        reservasiData.setIdPasien(reservasi.getBraroNiaRelasiId());
        reservasiData.setNamaPasien(reservasi.getNama());

        /*
        Buat nge get topic pake format faskesid-yyyymmdd-dokterId-section-waktuid
         */
        reservasiData.setIdFaskes(currentFaskes.getId());

        reservasiData.setNamaFaskes(currentFaskes.getNama());
        reservasiData.setIdSectionFaskes(reservasi.getUntukSectionID());
        // Values such as SectionName, NamaDOkter, NoUrut, NoReservasi and NoReg come from the
        // Reservasi that dataManager.saveReservasi emitted; getReservasi never sets them.
        reservasiData.setNamaSection(reservasi.getSectionName());
        reservasiData.setIdDokterFaskes(reservasi.getDokterID());
        reservasiData.setNamaDokter(reservasi.getNamaDOkter());
        reservasiData.setNoRM(reservasi.getNRM());
        reservasiData.setNamaPasienFaskes(reservasi.getNama());
        reservasiData.setNoAntrean(reservasi.getNoUrut());
        reservasiData.setNoReservasi(reservasi.getNoReservasi());
        reservasiData.setNoRegistrasi(reservasi.getNoReg());
        reservasiData.setStatusPraktek(reservasi.getStatusPraktek());
        reservasiData.setKeteranganStatusPraktek(reservasi.getKeteranganStatusPraktek());
        reservasiData.setNoPembayaran(reservasi.getNoBuktiPembayaran());
        reservasiData.setTotalBiaya(reservasi.getJumlahYangDibayarkan());
        reservasiData.setUntukTanggal(DateTimeUtil.getDateFromISOString(reservasi.getUntukTanggal()));
        // saveReservasi builds its topic from idDokterFaskes, idSectionFaskes and waktuIdFaskes as
        // stored here.
        reservasiData.setWaktuIdFaskes(reservasi.getWaktuID());
        return reservasiData;
    }

    public Faskes getCurrentFaskes() {
        return currentFaskes;
    }

    /**
     * The next saveReservasi overwrites whatever is set here.
     */
    public void setCurrentFaskes(Faskes currentFaskes) {
        this.currentFaskes = currentFaskes;
    }

    public JadwalPraktek getJadwalPraktek() {
        return jadwalPraktek;
    }

    public void setJadwalPraktek(JadwalPraktek jadwalPraktek) {
        this.jadwalPraktek = jadwalPraktek;
    }

    public User getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(User userProfile) {
        this.userProfile = userProfile;
    }

    public List<UserPasien> getUserPasienList() {
        return userPasienList;
    }

    public void setUserPasienList(List<UserPasien> userPasienList) {
        this.userPasienList = userPasienList;
    }

    public Peserta getPesertaBpjs() {
        return pesertaBpjs;
    }

    public void setPesertaBpjs(Peserta pesertaBpjs) {
        this.pesertaBpjs = pesertaBpjs;
    }
}
