/*
 * Presenter for a doctor-practice detail screen. It loads a Dokter, a month of JadwalPraktek
 * entries for a calendar, and the entries for one day. It also saves a reservation, toggles a
 * favourite bookmark and loads queue-colour data, sending every result to the attached view.
 * Nearly every flow starts from dataManager.getCurrentFaskes(). Two pieces of state are shared
 * across calls: the per-month jadwalPraktekMap cache, and currentFaskes, which is written inside a
 * chain and read by that chain's later stages. Public load and save methods other than the
 * favourite ones and loadAntrianWarna call checkViewAttached() first, so the view must be attached
 * before them.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.widget.ImageView;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import timber.log.Timber;

@ConfigPersistent
public class DetailDokterPraktekPresenter extends BasePresenter<DetailDokterPraktekContract.View>
    implements DetailDokterPraktekContract.Presenter {

  private final DataManager dataManager;
  /**
   * Cache of fetched month schedules, keyed by year followed by the 1-based month with no padding.
   * For example, year 2024 with Calendar month index 1 gives "20242", and index 10 gives "202411".
   * A ConcurrentHashMap is used because entries are written on a computation thread inside
   * loadJadwalCalendar.
   */
  private ConcurrentHashMap<String, List<JadwalPraktek>> jadwalPraktekMap = new ConcurrentHashMap<>();
  /**
   * Set inside the getCurrentFaskes step of loadJadwalPraktek and saveReservasi, then read by
   * later stages of the same chain. Overlapping calls therefore share and overwrite this single
   * field.
   */
  private Faskes currentFaskes;

  @Inject
  public DetailDokterPraktekPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  @Override
  public void loadDetailDokterPraktek(String idDokter, boolean isBraroNia) {
    checkViewAttached();

    Single<Dokter> observable;

    if (isBraroNia) {
      observable = dataManager.getDokter(idDokter);
    } else {
      observable = dataManager.getCurrentFaskes()
          .flatMap(faskes -> dataManager.getDetailDokterPraktek(faskes, idDokter))
          .map(dokterData -> {
            Dokter dokter = new Dokter();
            dokter.setNamaLengkap(dokterData.getNamaDOkter());
            dokter.setSpesialisasi(dokterData.getSpesialisName());
            return dokter;
          });
    }

    // Success and failure each go to their own view callback, so a failed fetch reaches the view
    // instead of being dropped.
    observable.compose(transformSingle())
        .subscribe(dokter -> getMvpView().onDetailDokterPraktekLoaded(dokter),
            throwable -> getMvpView().onErrorDetailDokterPraktekLoaded(throwable));
  }

  @Override
  public void loadJadwalCalendar(String idDokter, int month, int year) {
    checkViewAttached();

    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    String dateStart = DateTimeUtil.getISOStringFromDate(calendar.getTime());

    // last day of the requested month
    calendar.add(Calendar.MONTH, 1);
    calendar.add(Calendar.DAY_OF_MONTH, -1);
    String dateEnd = DateTimeUtil.getISOStringFromDate(calendar.getTime());

    // same key format as "yyyyM"
    String key = String.valueOf(year) + String.valueOf(month + 1);

    // When the month key is already cached, no request is made and the view receives an empty list
    // rather than the cached entries. Callers therefore see schedule data only from the fetch that
    // first filled a month.
    if (jadwalPraktekMap.get(key) != null) {
      getMvpView().onJadwalCalendarLoaded(Collections.emptyList());
    } else {
      dataManager.getCurrentFaskes()
              .flatMap(faskes -> dataManager.getJadwalPraktek(faskes, idDokter, dateStart, dateEnd,
                      1000, 0, ""))
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.computation())
              .flatMap(result -> {
                // The new month is stored before flattening. The view then gets the entries of
                // every month cached so far, not only the requested one, in the map's iteration
                // order, which ConcurrentHashMap does not define.
                jadwalPraktekMap.put(key, result.getData());
                return Observable.fromIterable(jadwalPraktekMap.entrySet())
                        .flatMap(entry -> Observable.fromIterable(entry.getValue()))
                        .toList();
              })
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(disposable -> {
                // The disposable is registered so it is cleared together with the presenter's
                // other subscriptions. The loading indicator shown here is hidden by doFinally
                // whether the chain succeeds, fails or is disposed.
                compositeDisposable.add(disposable);
                getMvpView().showLoadingCalendar(true);
              })
              .doFinally(() -> getMvpView().showLoadingCalendar(false))
              .subscribe(
                      list -> getMvpView().onJadwalCalendarLoaded(list),
                      throwable -> getMvpView().showError(throwable));
    }
  }

  @Override
  public void loadJadwalCalendar(String idDokter){
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);

    loadJadwalCalendar(idDokter, calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
  }

  @Override
  public void loadJadwalPraktek(String idDokter, String tanggal) {
    checkViewAttached();

    // Pattern "yyyyM" yields keys in the same unpadded form that loadJadwalCalendar builds, for
    // example a date in February 2024 gives "20242".
    String key = DateTimeUtil.getStringFromISODateString(tanggal, "yyyyM");
    List<JadwalPraktek> jadwalPraktekList = jadwalPraktekMap.get(key);
    // Fetches the entries for the single date tanggal. The facility captured along the way is
    // passed to the view with them. Errors are only logged through Timber, so the view gets no
    // callback on failure.
    dataManager.getCurrentFaskes()
        .flatMap(faskes -> {
          currentFaskes = faskes;
          return dataManager.getJadwalPraktek(faskes, idDokter, tanggal, 1000, 0);
        })
        .compose(transformSingle())
        .subscribe(result -> getMvpView().onJadwalPraktekLoaded(result.getData(),
            currentFaskes),
            Timber::e);
  }

  @Override
  public void saveReservasi(UserPasien userPasien, JadwalPraktek jadwalPraktek) {
    checkViewAttached();

    dataManager.getCurrentFaskes()
        .flatMap(faskes -> {
          currentFaskes = faskes;
          // Single.just evaluates getLocalUserProfile() immediately. A null profile makes
          // Single.just throw, which ends the chain in showError.
          return Single.just(dataManager.getLocalUserProfile());
        })
        .subscribeOn(Schedulers.io())
        .flatMap(user -> dataManager.getUserPasienFaskes(userPasien.getId(),
            currentFaskes.getId()).map(userPasienFaskes
            -> getReservasi(jadwalPraktek, userPasien, user, userPasienFaskes)))
        .observeOn(Schedulers.io())
        .flatMap(reservasi -> dataManager.saveReservasi(currentFaskes, reservasi))
        .observeOn(Schedulers.io())
        .flatMap(reservasi -> dataManager.saveReservasiData(getReservasiData(reservasi, currentFaskes)))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          compositeDisposable.add(disposable);
          getMvpView().showLoadingReservasi(true);
        })
        .doFinally(() -> getMvpView().showLoadingReservasi(false))
        .subscribe(reservasi -> getMvpView().onReservasiSaved(reservasi),
            throwable -> getMvpView().showError(throwable));
  }

  /*
  Jika Dokter Sudah Pernah di Favorite sebelumnya
  Maka Bookmark Status di Ubah Dengan Cara Selalu Mengupdate
  Data Tersebut Baik Data Ada atau Tidak Ada
   */

  @Override
  public void saveDokterToFavorite(DokterApi dokterApi, boolean statusBookmarkFirestore, int processBookmarkDataFirestore, ImageView btnFavorite) {

    UserFavoriteDokter userFavoriteDokter;

    // The stored status is inverted, so the two branches differ only in that flag. A doctor stored
    // with statusBookmark true is written as false, and one stored as false or not yet stored is
    // written as true.
    if(statusBookmarkFirestore) {
      userFavoriteDokter = new UserFavoriteDokter(
              dokterApi.getDokterID(),
              false,
              dokterApi.getAlamat(),
              dokterApi.getSubSpesialisasiID(),
              dokterApi.getSubSpesialisName(),
              dokterApi.isActive(),
              dokterApi.getNamaDOkter(),
              dokterApi.getSpesialisName(),
              dokterApi.getSpesialisasiID(),
              dokterApi.isTetap(),
              dokterApi.getNoKontak(),
              dokterApi.getKategoriName(),
              dokterApi.getPhotoUrl(),
              dokterApi.getDokterIdBraroNia());
    } else {
      userFavoriteDokter = new UserFavoriteDokter(
              dokterApi.getDokterID(),
              true,
              dokterApi.getAlamat(),
              dokterApi.getSubSpesialisasiID(),
              dokterApi.getSubSpesialisName(),
              dokterApi.isActive(),
              dokterApi.getNamaDOkter(),
              dokterApi.getSpesialisName(),
              dokterApi.getSpesialisasiID(),
              dokterApi.isTetap(),
              dokterApi.getNoKontak(),
              dokterApi.getKategoriName(),
              dokterApi.getPhotoUrl(),
              dokterApi.getDokterIdBraroNia());
    }

    // These keys are the document fields written to the store. updateFavorite later reads
    // "statusBookmark" back from the update result to decide whether to delete the document.
    Map<String, Object> dokterBookmarkFirestore = new HashMap<>();
    dokterBookmarkFirestore.put("statusBookmark", userFavoriteDokter.isStatusBookmark());
    dokterBookmarkFirestore.put("idDokter", userFavoriteDokter.getIdDokter());
    dokterBookmarkFirestore.put("namaDokter", userFavoriteDokter.getNamaDokter());
    dokterBookmarkFirestore.put("alamat", userFavoriteDokter.getAlamat());
    dokterBookmarkFirestore.put("subSpesialisID", userFavoriteDokter.getSubSpesialisID());
    dokterBookmarkFirestore.put("subSpesialisName", userFavoriteDokter.getSubSpesialisName());
    dokterBookmarkFirestore.put("active", userFavoriteDokter.isActive());
    dokterBookmarkFirestore.put("spesialisName", userFavoriteDokter.getSpesialisName());
    dokterBookmarkFirestore.put("spesialisasiID", userFavoriteDokter.getSpesialisasiID());
    dokterBookmarkFirestore.put("tetap", userFavoriteDokter.isTetap());
    dokterBookmarkFirestore.put("noKontak", userFavoriteDokter.getNoKontak());
    dokterBookmarkFirestore.put("kategoriName", userFavoriteDokter.getKategoriName());
    dokterBookmarkFirestore.put("photoUrl", userFavoriteDokter.getPhotoUrl());
    dokterBookmarkFirestore.put("dokterIdBraroNia", userFavoriteDokter.getDokterIdBraroNia());

    // Mode 0 inserts directly. Any other value fetches all favourites again and updates the first
    // document whose idDokter equals this doctor's ID, falling back to an insert when none
    // matches.
    if(processBookmarkDataFirestore == 0) {
      insertNewFavorite(dokterBookmarkFirestore);
    } else {
      dataManager.getAllDokterFavorite()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(jsonObjects -> {
                try {
                  for (int index = 0; index < jsonObjects.size(); index++) {
                    if (dokterApi.getDokterID().equals(jsonObjects.get(index).getIdDokter())) {
                      updateFavorite(dokterBookmarkFirestore, jsonObjects.get(index).getIdDocument());
                      return;
                    }
                  }
                  insertNewFavorite(dokterBookmarkFirestore);
                } catch (Exception e) {
                }
              }, throwable -> getMvpView().showError(throwable));
    }
  }

  /**
   * Both outcomes go to the favourite callbacks. A failure passes only the throwable's message.
   */
  private void insertNewFavorite(Map<String, Object> dokterBookmarkFirestore) {
    dataManager.saveFavoriteDokter(dokterBookmarkFirestore)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(jsonObject -> {
              getMvpView().onDokterFavoritedSuccessfully();
            }, throwable -> {
              getMvpView().onDokterFavoritedFailed(throwable.getMessage());
            });
  }

  private void updateFavorite(Map<String, Object> dokterUpdateBookmarkFirestore, String idDocument) {
    // Boolean.valueOf is true only for the text "true", ignoring case. A result that does not hold
    // a true "statusBookmark" deletes the document, so un-bookmarking ends with the favourite
    // removed rather than kept with false.
    dataManager.updateFavoriteDokter(dokterUpdateBookmarkFirestore, idDocument)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successOrNot -> {
              if(Boolean.valueOf(successOrNot.get("statusBookmark").toString())) {
                getMvpView().onDokterFavoritedSuccessfully();
              } else {
                deleteDataFavoriteFirestore(dokterUpdateBookmarkFirestore, idDocument);
              }
            }, throwable -> {
              getMvpView().showError(throwable);
            });
  }

  private void deleteDataFavoriteFirestore(Map<String, Object> mapData, String idDocument) {
    // A successful delete is reported through the same success callback as a bookmark, so the view
    // is not told which of the two happened.
    dataManager.deleteDataFavoriteDokter(mapData, idDocument)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(jsonObject -> {
              getMvpView().onDokterFavoritedSuccessfully();
            }, throwable -> {
              getMvpView().showError(throwable);
            });
  }

  /*
  Mode 0 (Insert New item to favorite)
  Mode 1 (Update bookmark item in favorite)
   */

  @Override
  public void getAllFavoriteDokter(DokterApi dokterApi, boolean statusBookmarkFirestore, int mode, ImageView btnFavorite) {
    // Decides the stored status and mode for saveDokterToFavorite. Trace: a matching document with
    // statusBookmark true leads to (true, 1), then an update to false, then a delete. No match
    // leads to (false, 1): the favourites are fetched again, nothing matches, and a new document
    // with true is inserted. A null list, an error, or completion without a value all insert
    // directly with mode 0.
    dataManager.getAllDokterFavorite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listFavoriteDokter -> {
              if(listFavoriteDokter == null) {
                saveDokterToFavorite(dokterApi, false, 0, btnFavorite);
              } else {
                for(int i = 0; i < listFavoriteDokter.size(); i++) {
                  if(listFavoriteDokter.get(i).getIdDokter().equals(dokterApi.getDokterID())) {
                    saveDokterToFavorite(dokterApi, listFavoriteDokter.get(i).isStatusBookmark(), 1, btnFavorite);
                    return;
                  }
                }
                saveDokterToFavorite(dokterApi, false, 1, btnFavorite);
              }
            }, throwable -> {
              saveDokterToFavorite(dokterApi, false, 0 , btnFavorite);
            }, () -> saveDokterToFavorite(dokterApi, false, 0, btnFavorite)); // no favourite yet
  }

  @Override
  public void getAllFavoriteWithoutProcess() {
    // Both an error and completion without a list reach onAllFavoriteDokterLoadFailed, so the view
    // cannot tell a failed load from an empty one.
    dataManager.getAllDokterFavorite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userFavoriteDokters -> {
              getMvpView().onAllFavoriteDokterLoaded(userFavoriteDokters);
            }, throwable -> {
              getMvpView().onAllFavoriteDokterLoadFailed();
            }, () -> getMvpView().onAllFavoriteDokterLoadFailed()); // no favourite: the outline heart
  }

  /**
   * Tanggal and UntukTanggal both take the schedule's date, and DokterID and UntukDokterID both
   * take its doctor ID. NRM is set only when a facility patient record exists, and TanggalLahir is
   * left null when the patient has no birth date.
   */
  private Reservasi getReservasi(JadwalPraktek jadwalPraktek,
      UserPasien userPasien, User user, UserPasienFaskes userPasienFaskes) {
    Reservasi reservasi = new Reservasi();
    reservasi.setNama(userPasien.getNama());
    reservasi.setWaktuID(jadwalPraktek.getWaktuID());
    reservasi.setUntukTanggal(jadwalPraktek.getTanggal());
    if (userPasienFaskes != null) {
      reservasi.setNRM(userPasienFaskes.getNoRm());
    }
    reservasi.setDokterID(jadwalPraktek.getDokterID());
    reservasi.setTanggal(jadwalPraktek.getTanggal());
    reservasi.setUntukDokterID(jadwalPraktek.getDokterID());
    reservasi.setJenisKerjasamaID(userPasien.getTipePasien());
    reservasi.setUntukSectionID(jadwalPraktek.getSectionID());
    reservasi.setBraroNiaUserId(user.getId());
    reservasi.setBraroNiaRelasiId(userPasien.getId());
    reservasi.setPhone(user.getNoHp());
    reservasi.setAlamat(userPasien.getAlamat());
    reservasi.setTanggalLahir(userPasien.getTanggalLahir() != null ?
        DateTimeUtil.getISOStringFromDate(userPasien.getTanggalLahir()) : null);
    return reservasi;
  }

  /**
   * Both NamaPasien and NamaPasienFaskes take the reservation's name. UntukTanggal is parsed back
   * from the ISO string stored in the Reservasi, so its value depends on that string's format.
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
    reservasiData.setUntukTanggal(DateTimeUtil.getDateFromISOString(reservasi.getUntukTanggal()));
    reservasiData.setWaktuIdFaskes(reservasi.getWaktuID());
    return reservasiData;
  }

  @Override
  public void loadAntrianWarna(JadwalPraktek jadwalPraktek,String sectionId,String tanggal,int waktuId) {
      dataManager.getCurrentFaskes()
              .flatMap(faskes ->
                      dataManager.getAntrianWarnaWarni(jadwalPraktek.getDokterID(), sectionId,tanggal,waktuId,faskes))
              .compose(transformSingle())
              .subscribe(antrianWarnaWarniModel -> getMvpView().onAntrianWarnaLoaded(antrianWarnaWarniModel,jadwalPraktek),
                      throwable -> getMvpView().onAntrianWarnaError(throwable.getMessage()));
  }
}
