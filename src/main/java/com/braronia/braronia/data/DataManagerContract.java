/*
 * Declares the operations offered to callers, covering the signed-in user and profile, Firestore
 * model types (faskes, dokter, reviews, favourites, notifications, reservations, chat images) and
 * their local table copies. It also covers paged facility calls that take a Faskes, stored
 * first-launch and session values, and distance and BPJS lookups. Members return RxJava Single
 * (one value or an error), Maybe (a value, nothing, or an error) or Completable (done or an
 * error). The exceptions are getFirebaseUser, getLocalUserProfile and setUserProfile, which work
 * synchronously.
 */
package com.braronia.braronia.data;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.firestore.GeoPoint;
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
import com.braronia.braronia.data.network.bpjs.model.BpjsResponse;
import com.braronia.braronia.data.network.bpjs.model.Peserta;
import com.braronia.braronia.data.network.firestore.model.ChatTimer;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.ImageCoverModel;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.data.network.maps.model.DirectionResultsModel;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.data.network.other.HistoryChat;
import com.braronia.braronia.data.network.other.StateListDokterSession;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.Parent;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * The data layer as the presenters see it. DataManager implements it.
 */
public interface DataManagerContract {

    /**
     * Returns the Firebase auth user object directly rather than through an Rx type, so it does
     * not wait on any source.
     */
    FirebaseUser getFirebaseUser();

    User getLocalUserProfile();

    /**
     * A Maybe, unlike the synchronous getLocalUserProfile above, so a subscriber can see
     * completion with no User at all and needs an onComplete path besides onSuccess and onError.
     */
    Maybe<User> getUserProfile();

    Single<Uri> saveUserPhoto(Uri uri);

    Completable saveUserProfile(User user);

    Single<Uri> uploadPhotoChat(Uri uri, String myUid, String partnerUid, String chatItemId);

    Single<User> syncUserProfile();

    /**
     * Returns void, so unlike saveUserProfile and saveAuthProfile it gives callers no completion
     * or error signal to wait on.
     */
    void setUserProfile(User user);

    Completable saveAuthProfile(User user);

    Completable changePassword(String oldPassword, String newPassword);

    /**
     * Two overloads: this one takes the verification id and the typed code, and the next takes a
     * ready PhoneAuthCredential. Both end as a Completable with no value.
     */
    Completable changePhoneNumber(String verificationId, String verificationCode);

    Completable changePhoneNumber(PhoneAuthCredential phoneAuthCredential);

    /**
     * Emits a Boolean, so a false answer arrives through onSuccess while a failed check arrives
     * through onError. Callers must handle the two separately.
     */
    Single<Boolean> checkPhoneNumber(String phoneNumber);

    /**
     * Each sync method emits a whole List per subscription. An empty list is a normal value and is
     * distinct from an error.
     */
    Single<List<Faskes>> syncFaskes();

    Single<List<Dokter>> syncDokter();

    Single<List<Section>> syncSection();

    Single<List<DokterSpesialis>> syncDokterSpesialisasi();

    Single<List<ImageCoverModel>> syncCoverImage();

    /**
     * Takes origin, transport mode, language and API key as four Strings in that order. Because
     * they share a type, the compiler cannot catch a swap.
     */
    Single<List<FaskesWithDistance>> getFaskesLocalAndDistance(String origin, String modeTransportasi, String language, String apiKey);

    Single<InfoHaidMed> getInfoBraroNia();

    Single<Dokter> getDokter(String uid);

    Single<List<UserPasien>> getListUserPasien();

    Single<List<NotifikasiFirestoreModel>> getListNotification();

    Single<NotifikasiFirestoreModel> updateStatusReadNotification(NotifikasiFirestoreModel notifikasiFirestoreModel);

    Single<UserPasien> addUserPasien(UserPasien userPasien);

    Single<UserPasien> updateUserPasien(UserPasien userPasien);

    Single<UserPasienFaskes> getUserPasienFaskes(String userPasienId, String faskesId);

    Single<List<UserPasienFaskes>> getUserPasienFaskesList(String uidPasien);

    Single<ReservasiData> saveReservasiData(ReservasiData reservasiData);

    Single<Map<String, Object>> saveFavoriteFaskes(Map<String, Object> objectMap);

    Single<FaskesReview> sendReviewFaskes(FaskesReview faskesReview, String uid);

    Single<DokterReview> sendReviewDokter(DokterReview dokterReview, String uid);

    /**
     * The update and delete favourite methods take the map plus a docIDReferancePath string, while
     * saveFavoriteFaskes and saveFavoriteDokter take only the map.
     */
    Single<Map<String, Object>> updateFavoriteFaskes(Map<String, Object> map, String docIDReferancePath);

    /**
     * Takes the new review together with the current Faskes and emits a Faskes. Code that shows
     * the rating should use the emitted object.
     */
    Single<Faskes> updateRatingFaskes(FaskesReview faskesReview, Faskes faskes);

    Single<DokterApi> updateDokterRatingDokter(DokterReview dokterReview, DokterApi dokterApi);

    Single<Map<String, Object>> deleteDataFavoriteFaskes(Map<String, Object> favoriteFaskesMap, String docIDReferancePath);

    Single<NotifikasiFirestoreModel> deleteNotifikasi(NotifikasiFirestoreModel notifikasiFirestoreModel);

    Single<NotifikasiFirestoreModel> insertNotification(NotifikasiFirestoreModel notifikasiFirestoreModel);

    Single<NotifikasiFirestoreModel> insertNotificationWithNoLogin(NotifikasiFirestoreModel notifikasiFirestoreModel, String currentUserId);

    /**
     * A Maybe, as are getAllDokterFavorite and the two review-list methods, so an absent list may
     * arrive as completion without a value rather than as an empty list.
     */
    Maybe<List<UserFavorit>> getAllFaskesFavorited();

    Single<Map<String, Object>> saveFavoriteDokter(Map<String, Object> objectMap);

    Single<Map<String, Object>> updateFavoriteDokter(Map<String, Object> map, String docIDReferancePath);

    Single<Map<String, Object>> deleteDataFavoriteDokter(Map<String, Object> favoriteDokterMap, String docIDReferancePath);

    Maybe<List<UserFavoriteDokter>> getAllDokterFavorite();

    Single<ReservasiData> getReservasiData(String reservasiDataId);

    Single<List<ReservasiData>> getListReservasiData();

    Maybe<List<FaskesReview>> getAllListReviewFaskes(Faskes faskes);

    Maybe<List<DokterReview>> getAllListReviewDokter(DokterApi dokterApi);

    Single<List<Parent>> getAllFaq();

    Single<List<ReservasiData>> getListReservasiDataAktif();

    Single<List<ReservasiData>> syncReservasiDataTanggalSekarang();

    Single<ChatTimer> saveTimerChat(ChatTimer chatTimer, String idDokter);

    Single<ChatTimer> getTimerChat(String idDokter);

    Single<List<String>> getAllImageChatFirestore(String idUser, String idPartner, String nameImage);

    Single<Map<String, String>> saveURLImageChatIntoFirestore(Map<String, String> objectMap, String idRoom);

    Single<List<String>> getAllUrlImageChat(String idRuangChat);

    Single<String> deleteAllUrlImageChat(String roomId);

    Single<InformasiModel> getInformasiDinamis();

    /**
     * Local inserts emit a List<Long>, the same type DokterDao.insertAll returns for its rows.
     */
    Single<List<Long>> insertFaskesLocal(List<Faskes> faskesList);

    Single<Faskes> getFaskesLocal(String idFaskes);

    Single<List<Faskes>> getAllFaskesLocal();

    Single<List<Long>> insertDokterLocal(List<Dokter> dokterList);

    Single<List<Dokter>> getAllDokterLocal();

    Single<List<Long>> insertSectionLocal(List<Section> sectionList);

    Single<List<Section>> getAllSectionLocal();

    Single<List<Long>> insertDokterSpesialisLocal(List<DokterSpesialis> dokterSpesialisList);

    Single<List<DokterSpesialis>> getAllDokterSpesialisLocal();

    /**
     * Unlike the other local inserts, this emits the HistoryChat list itself, not row ids.
     */
    Single<List<HistoryChat>> insertHistoryChatLocal(List<HistoryChat> list);

    Single<List<HistoryChat>> getAllHistoryChat();

    Single<HistoryChat> updateHistoryChat(HistoryChat historyChat);

    Single<HistoryChat> updateHistoryChatLastMessage(HistoryChat historyChat);

    Single<Integer> updateCounterUnreadMessage(int count, String idRuangChat);

    Completable deleteAllHistoryChat();

    Completable deleteHistoryChatByUid(String idRuang);

    Single<List<Long>> insertReservasiDataLocal(List<ReservasiData> reservasiDataList);

    Single<List<ReservasiData>> getAllReservasiDataFromLocal();

    /**
     * Overloaded with the String version below. A literal null argument matches neither more
     * specifically and will not compile, so cast it to JadwalPraktek or String.
     */
    Single<ReservasiData> getReservasiDataLocal(JadwalPraktek jadwalPraktek);

    Completable deleteAllReservasiDataFromLocal();

    Single<ReservasiData> getReservasiDataLocal(String reservasiID);

    Single<List<Long>> insertPasienAndAntrean(List<PasienAndAntrean> pasienAndAntreanList);

    Single<List<PasienAndAntrean>> getAllPasienAndAntrean();

    Single<PasienAndAntrean> updatePasienAndAntrean(PasienAndAntrean pasienAndAntrean);

    /**
     * Paged facility calls take the Faskes first. In getListDokter, getListSection and
     * getListDokterSpesialisasi, pageSize comes before pageIndex.
     */
    Single<PaginationResult<DokterApi>> getListDokter(Faskes faskes, String namaDokter, int pageSize, int pageIndex);

    Single<PaginationResult<SectionApi>> getListSection(Faskes faskes, String namaSection, int pageSize, int pageIndex);

    Single<PaginationResult<DokterSpesialisApi>> getListDokterSpesialisasi(Faskes faskes, String namaSpesialisasi, int pageSize, int pageIndex);

    Single<Reservasi> getReservasiFromApi(Faskes faskes, String reservasiId);

    /**
     * Here the order is pageIndex then pageSize, the reverse of its neighbours. Both are int, so a
     * swapped call still compiles.
     */
    Single<PaginationResult<DokterApi>> getListDokterByTanggalPraktek(Faskes faskes, String namaDokter, String dariTanggal, String sampaiTanggal, int pageIndex, int pageSize);

    Single<DokterApi> getDetailDokterPraktek(Faskes faskes, String dokterID);

    /**
     * Three getJadwalPraktek overloads differ by arity: one takes a single tanggal, one a date
     * range plus namaDokter, and one a sectionId plus that range. The 7- and 8-argument forms have
     * long runs of Strings, so argument position is the only check.
     */
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String tanggal, int pageSize, int pageIndex);

    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter);

    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String sectionId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter);

    /**
     * Same shape as the 7-argument getJadwalPraktek, but the second String is a spesialisasiId
     * rather than a dokterId.
     */
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(Faskes faskes, String spesialisasiId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter);

    Single<Reservasi> saveReservasi(Faskes faskes, Reservasi reservasi);

    Single<PasienApi> getPasienById(Faskes faskes, String idRelasi);

    /**
     * getRefreshJadwalPraktek and getRegistrasi are Maybe, so a missing result may end as
     * completion without a value instead of an error.
     */
    Maybe<JadwalPraktek> getRefreshJadwalPraktek(Faskes faskes, String tanggal, String dokterId, String sectionId, int waktuId);

    Maybe<RegistrasiApi> getRegistrasi(Faskes faskes, String noReservasi);

    /**
     * postRegistrasi, printUlang, getArtikel and getAntrianWarnaWarni take the Faskes last, while
     * the facility calls above take it first.
     */
    Single<Reservasi> postRegistrasi(RegistrasiInsert registrasiInsert, Faskes faskes);

    Single<String> printUlang(String noReg, String token, Faskes faskes);

    Single<ResponseArtikelModel> getArtikel(String urlArtikel, Faskes faskes);

    Single<AntrianWarnaWarniModel> getAntrianWarnaWarni(String dokterId, String sectionId, String tanggal, int waktuId, Faskes faskes);

    /**
     * Each isFirstLaunch… getter emits a Boolean, and each set… counterpart takes a boolean and
     * returns a Completable. Names within a pair do not always match letter for letter.
     */
    Single<Boolean> isFirstLaunch();

    Completable setFirstLaunch(boolean isFirstLaunch);

    Single<Boolean> isFirstLaunchMainDashboard();

    Completable setFirstLaunchMainDashboard(boolean isFirstLaunch);

    Single<Boolean> isFirstLaunchPoliActivity();

    Completable setFirstLaunchPoliActivity(boolean isFirstLaunch);

    Single<Boolean> isFirstLaunchPoliFragment();

    Completable setFirstLaunchPoliFragment(boolean isFirstLaunch);

    Single<Boolean> isFirstLaunchDokterPoli();

    Completable setFirstLaunchDokterPoli(boolean isFirstLaunch);

    Single<String> getTopikReservasiDokterPending();

    Completable setTopikReservasiDokterPending(String topik);

    Single<String> getCurrentUidLogin();

    Completable saveCurrentUidLogin(String uid);

    Single<Boolean> isFirstLaunchListPasien();

    Completable setFirstLaunchListPasien(boolean isFIrstLaunch);

    Single<Boolean> isFirstLaunchDokterSpesialis();

    Completable setFirstLaunchDokterSpesialis(boolean isFirsLaunch);

    /**
     * The getter is spelled KOnfirmasi and its setter Konfirmasi, so a search for one spelling
     * misses the other.
     */
    Single<Boolean> isFirstLaunchTambahPasienPageKOnfirmasi();

    Completable setFirstLaunchTambahPasienPageKonfirmasi(boolean isFirsLaunch);

    /**
     * The setter for this name is setFirstLaunchReservasiDetailFaskes, without Page.
     */
    Single<Boolean> isFirstLaunchReservasiPageDetailFaskes();

    Completable setFirstLaunchReservasiDetailFaskes(boolean isFirstLaunch);

    Single<Faskes> getCurrentFaskes();

    Completable setCurrentFaskes(Faskes faskes);

    Completable setStringValue(String keyVal, String value);

    Single<String> getStringValue(String keyVal);

    Completable setTopicChat(String topic);

    Single<String> getTopicChat();

    Completable setStateDokterSession(StateListDokterSession state);

    Single<StateListDokterSession> getListDokterStateSession();

    Completable setTopicReservasi(String topic);

    Single<String> getTopicReservasi();

    Completable setCustomPackageName(CustomPackageName customPackageName);

    Single<CustomPackageName> getCustomPackageName();

    /**
     * saveStateSessionTimer pairs by name with getStateSessionTImer below, which is spelled with a
     * capital I.
     */
    Completable saveStateSessionTimer(String value);

    Single<String> getEndSessionName();

    Completable saveEndSessionName(String name);

    Completable saveDokterNameForVideoCall(String name);

    Single<String> getDokterNameForVideoCall();

    Completable saveDokterIDForVideoCall(String id);

    Single<String> getDokterIDForVideoCall();

    Completable saveDokterPhotoUrlForVideoCall(String photoUrl);

    /**
     * No getter shares the stem of saveDokterPhotoUrlForVideoCall; getPhotoUrlVideoCall is the
     * nearest name.
     */
    Single<String> getPhotoUrlVideoCall();

    Single<String> getStateSessionTImer();

    Single<GeoPoint> getCurrentLatLongDevice();

    /**
     * Spelled LatLang, while the getter above is LatLong. Both carry a Firestore GeoPoint.
     */
    Completable setCurrentLatLangDevice(GeoPoint geoPoint);

    /**
     * Five Strings in a row (origins, destination, units, language, key), so the compiler cannot
     * check their order.
     */
    Single<DirectionResultsModel> getDistanceAndDuration(String origins, String destination, String units, String language, String key);

    /**
     * Takes the card number as a String and wraps the Peserta in a BpjsResponse, so callers unwrap
     * that response before using the Peserta.
     */
    Single<BpjsResponse<Peserta>> getPesertaByNoKartu(String number);
}
