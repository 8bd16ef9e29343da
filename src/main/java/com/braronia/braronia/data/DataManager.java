/*
 * Exposes the app's data operations as RxJava Single, Maybe and Completable values, each obtained
 * by one call on a collaborator injected at construction. The only state is the seven final
 * collaborator references, so nothing is remembered between calls. Outside the preference group,
 * each method returns the collaborator's value as is, stream or not. The preference methods
 * instead build a fresh stream around a synchronous prefHelper call, so their read or write
 * happens only when someone subscribes. A remote sync result reaches the on-device database only
 * if a caller passes it on to the matching insert method.
 */
package com.braronia.braronia.data;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.auth.AuthHelper;
import com.braronia.braronia.data.network.base.apiservice.BaseApiServiceHelper;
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
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.network.bpjs.model.BpjsResponse;
import com.braronia.braronia.data.network.bpjs.model.Peserta;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;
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
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;
import com.braronia.braronia.data.network.maps.model.DirectionResultsModel;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.data.network.other.HistoryChat;
import com.braronia.braronia.data.network.other.StateListDokterSession;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.data.pref.PrefHelper;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Single entry point for the data layer. Each method hands off to exactly one backend: authHelper
 * for the account, firestoreHelper for Firestore, braroNiaDatabaseHelper for the on-device database,
 * baseApiServiceHelper for the per-faskes REST API, prefHelper for preferences, and the distance
 * and BPJS services. No method here combines two backends or adds caching, retries or threading.
 */
public class DataManager implements DataManagerContract {
    /**
     * The seven collaborators are final and assigned once in the constructor. Because DataManager
     * keeps no other fields, the result of any method depends only on the helper it calls and the
     * arguments given.
     */
    private final AuthHelper authHelper;
    private final BraroNiaDatabaseHelper braroNiaDatabaseHelper;
    private final FirestoreHelper firestoreHelper;
    private final BaseApiServiceHelper baseApiServiceHelper;
    private final DistanceAndDurationApiService distanceAndDurationApiService;
    private final PrefHelper prefHelper;
    private final BpjsApiService bpjsApiService;

    /**
     * The injector supplies every collaborator, so a new backend dependency needs a constructor
     * parameter here as well as a field, or the new field stays unset.
     */
    @Inject
    public DataManager(
            AuthHelper authHelper,
            FirestoreHelper firestoreHelper,
            DistanceAndDurationApiService distanceAndDurationApiService,
            BraroNiaDatabaseHelper braroNiaDatabaseHelper, BaseApiServiceHelper baseApiServiceHelper,
            DistanceAndDurationApiService distanceAndDurationApiService1,
            PrefHelper prefHelper, BpjsApiService bpjsApiService) {
        this.authHelper = authHelper;
        this.braroNiaDatabaseHelper = braroNiaDatabaseHelper;
        this.firestoreHelper = firestoreHelper;
        this.baseApiServiceHelper = baseApiServiceHelper;
        this.distanceAndDurationApiService = distanceAndDurationApiService1;
        this.prefHelper = prefHelper;
        this.bpjsApiService = bpjsApiService;

    }

    /**
     * Returns immediately rather than through a stream, so the value reflects the account state at
     * the moment of the call, not at a later subscription.
     */
    @Override
    public FirebaseUser getFirebaseUser() {
        return authHelper.getFirebaseUser();
    }

    /**
     * Synchronous counterpart of getUserProfile below. It gives the caller a User object directly,
     * with no stream to subscribe to and no error channel.
     */
    @Override
    public User getLocalUserProfile() {
        return authHelper.getLocalUserProfile();
    }

    /**
     * A Maybe may complete without emitting, so subscribers have to handle the empty completion as
     * well as a value or an error.
     */
    @Override
    public Maybe<User> getUserProfile() {
        return authHelper.getUserProfile();
    }

    /**
     * Emits the Uri produced by authHelper for the saved photo, which can differ from the local
     * Uri passed in.
     */
    @Override
    public Single<Uri> saveUserPhoto(Uri uri) {
        return authHelper.saveUserPhoto(uri);
    }

    @Override
    public Completable saveUserProfile(User user) {
        return authHelper.saveUserProfile(user);
    }

    /**
     * The chat photo upload is served by authHelper, while the other chat-image calls further down
     * go to firestoreHelper. The four ids are forwarded in the order given, so myUid and
     * partnerUid must not be swapped.
     */
    @Override
    public Single<Uri> uploadPhotoChat(Uri uri, String myUid, String partnerUid, String chatItemId) {
        return authHelper.uploadPhotoChat(uri,myUid,partnerUid,chatItemId);
    }

    /**
     * syncUserProfile returns a stream that emits a User, while setUserProfile below is a plain
     * void call that takes effect as soon as it is invoked.
     */
    @Override
    public Single<User> syncUserProfile() {
        return authHelper.syncUserProfile();
    }

    /**
     * Runs at call time with no stream around it, so there is nothing to subscribe to and any
     * exception from authHelper reaches the caller directly.
     */
    @Override
    public void setUserProfile(User user) {
        authHelper.setUserProfile(user);
    }

    @Override
    public Completable saveAuthProfile(User user) {
        return authHelper.saveAuthProfile(user);
    }

    /**
     * Both arguments are plain Strings, and the old password comes first. Swapping them still
     * compiles.
     */
    @Override
    public Completable changePassword(String oldPassword, String newPassword) {
        return authHelper.changePassword(oldPassword,newPassword);
    }

    /**
     * Overload taking the verification id and code as strings; the other overload takes a
     * PhoneAuthCredential instead.
     */
    @Override
    public Completable changePhoneNumber(String verificationId, String verificationCode) {
        return authHelper.changePhoneNumber(verificationId, verificationCode);
    }

    @Override
    public Completable changePhoneNumber(PhoneAuthCredential phoneAuthCredential) {
        return authHelper.changePhoneNumber(phoneAuthCredential);
    }

    /**
     * Emits a single Boolean for the given number. The number string is passed to authHelper
     * without any formatting here.
     */
    @Override
    public Single<Boolean> checkPhoneNumber(String phoneNumber) {
        return authHelper.checkPhoneNumber(phoneNumber);
    }

    /**
     * The list emitted here has the same element type that insertFaskesLocal accepts. To keep an
     * on-device copy, a caller has to pass this result on itself. syncDokter, syncSection and
     * syncDokterSpesialisasi pair the same way with their insert methods.
     */
    @Override
    public Single<List<Faskes>> syncFaskes() {
        return firestoreHelper.syncFaskes();
    }

    @Override
    public Single<List<Dokter>> syncDokter() {
        return firestoreHelper.syncDokter();
    }

    @Override
    public Single<List<Section>> syncSection() {
        return firestoreHelper.syncSection();
    }

    @Override
    public Single<List<DokterSpesialis>> syncDokterSpesialisasi() {
        return firestoreHelper.syncDokterSpesialisasi();
    }

    /**
     * Unlike the other sync methods, cover images have no local insert method in this class, so
     * the list exists only in the caller's memory.
     */
    @Override
    public Single<List<ImageCoverModel>> syncCoverImage() {
        return firestoreHelper.syncCoverImage();
    }

    /**
     * Served by firestoreHelper, not braroNiaDatabaseHelper. The apiKey is supplied by the caller on
     * every call and passed through unchanged.
     */
    @Override
    public Single<List<FaskesWithDistance>> getFaskesLocalAndDistance(String origin, String modeTransportasi, String language, String apiKey) {
        return firestoreHelper.getFaskesLocalAndDistance(origin, modeTransportasi, language, apiKey) ;
    }

    @Override
    public Single<InfoHaidMed> getInfoBraroNia() {
        return firestoreHelper.getInfoBraroNia();
    }

    /**
     * Looks up a single Dokter by the uid string given. Compare getDetailDokterPraktek further
     * down, which goes through the REST API and returns the DokterApi model instead.
     */
    @Override
    public Single<Dokter> getDokter(String uid) {
        return firestoreHelper.getDokter(uid);
    }

    @Override
    public Single<List<UserPasien>> getListUserPasien() {
        return firestoreHelper.getListUserPasien();
    }

    @Override
    public Single<List<NotifikasiFirestoreModel>> getListNotification() {
        return firestoreHelper.getListNotification();
    }

    /**
     * Emits the notification model as returned by firestoreHelper, so the caller should use the
     * emitted instance rather than assume its argument was changed.
     */
    @Override
    public Single<NotifikasiFirestoreModel> updateStatusReadNotification(NotifikasiFirestoreModel notifikasiFirestoreModel) {
        return firestoreHelper.updateStatusReadNotification(notifikasiFirestoreModel);
    }

    /**
     * addUserPasien and updateUserPasien take the same UserPasien type. Which one is called
     * decides whether a new patient is added or an existing one is updated, since nothing here
     * checks which case applies.
     */
    @Override
    public Single<UserPasien> addUserPasien(UserPasien userPasien) {
        return firestoreHelper.addUserPasien(userPasien);
    }

    @Override
    public Single<UserPasien> updateUserPasien(UserPasien userPasien) {
        return firestoreHelper.updateUserPasien(userPasien);
    }

    /**
     * The patient id comes first and the faskes id second, and both are Strings, so a swap still
     * compiles.
     */
    @Override
    public Single<UserPasienFaskes> getUserPasienFaskes(String userPasienId, String faskesId) {
        return firestoreHelper.getUserPasienFaskes(userPasienId,faskesId);
    }

    @Override
    public Single<List<UserPasienFaskes>> getUserPasienFaskesList(String uidPasien) {
        return firestoreHelper.getUserPasienFaskesList(uidPasien);
    }

    @Override
    public Single<ReservasiData> saveReservasiData(ReservasiData reservasiData) {
        return firestoreHelper.saveReservasiData(reservasiData);
    }

    /**
     * Saving takes only the map. Updating and deleting, below, also need the docIDReferancePath
     * string, so a caller must already hold that path before it can change or remove an entry.
     */
    @Override
    public Single<Map<String, Object>> saveFavoriteFaskes(Map<String, Object> objectMap) {
        return firestoreHelper.saveFavoriteFaskes(objectMap);
    }

    @Override
    public Single<FaskesReview> sendReviewFaskes(FaskesReview faskesReview, String uid) {
        return firestoreHelper.sendReviewFaskes(faskesReview, uid);
    }

    @Override
    public Single<DokterReview> sendReviewDokter(DokterReview dokterReview, String uid) {
        return firestoreHelper.sendReviewDokter(dokterReview, uid);
    }

    @Override
    public Single<Map<String, Object>> updateFavoriteFaskes(Map<String, Object> map, String docIDReferancePath) {
        return firestoreHelper.updateFavoriteFaskes(map, docIDReferancePath) ;
    }

    @Override
    public Single<Faskes> updateRatingFaskes(FaskesReview faskesReview, Faskes faskes) {
        return firestoreHelper.updateRatingFaskes(faskesReview, faskes);
    }

    /**
     * The doctor is passed as the REST-side DokterApi model, not the Firestore Dokter model, even
     * though the write goes through firestoreHelper. The updated DokterApi is emitted back to the
     * caller.
     */
    @Override
    public Single<DokterApi> updateDokterRatingDokter(DokterReview dokterReview, DokterApi dokterApi) {
        return firestoreHelper.updateDokterRatingDokter(dokterReview, dokterApi);
    }

    @Override
    public Single<Map<String, Object>> deleteDataFavoriteFaskes(Map<String, Object> favoriteFaskesMap, String docIDReferancePath) {
        return firestoreHelper.deleteDataFavoriteFaskes(favoriteFaskesMap, docIDReferancePath);
    }

    @Override
    public Single<NotifikasiFirestoreModel> deleteNotifikasi(NotifikasiFirestoreModel notifikasiFirestoreModel) {
        return firestoreHelper.deleteNotifikasi(notifikasiFirestoreModel);
    }

    @Override
    public Single<NotifikasiFirestoreModel> insertNotification(NotifikasiFirestoreModel notifikasiFirestoreModel) {
        return firestoreHelper.insertNotification(notifikasiFirestoreModel);
    }

    /**
     * The caller supplies the user id explicitly, whereas insertNotification takes only the model.
     */
    @Override
    public Single<NotifikasiFirestoreModel> insertNotificationWithNoLogin(NotifikasiFirestoreModel notifikasiFirestoreModel, String currentUserId) {
        return firestoreHelper.insertNotificationWithNoLogin(notifikasiFirestoreModel, currentUserId);
    }

    /**
     * Maybe rather than Single, so "no favourites" may arrive as completion without a list.
     * Subscribers that only handle onSuccess would see nothing in that case.
     */
    @Override
    public Maybe<List<UserFavorit>> getAllFaskesFavorited() {
        return firestoreHelper.getAllFaskesFavorited();
    }

    @Override
    public Single<Map<String, Object>> saveFavoriteDokter(Map<String, Object> objectMap) {
        return firestoreHelper.saveFavoriteDokter(objectMap);
    }

    @Override
    public Single<Map<String, Object>> updateFavoriteDokter(Map<String, Object> map, String docIDReferancePath) {
        return firestoreHelper.updateFavoriteDokter(map, docIDReferancePath) ;
    }

    @Override
    public Single<Map<String, Object>> deleteDataFavoriteDokter(Map<String, Object> favoriteDokterMap, String docIDReferancePath) {
        return firestoreHelper.deleteDataFavoriteDokter(favoriteDokterMap, docIDReferancePath);
    }

    @Override
    public Maybe<List<UserFavoriteDokter>> getAllDokterFavorite() {
        return firestoreHelper.getAllDokterFavorite();
    }

    @Override
    public Single<ReservasiData> getReservasiData(String reservasiDataId) {
        return firestoreHelper.getReservasiData(reservasiDataId);
    }

    @Override
    public Single<List<ReservasiData>> getListReservasiData() {
        return firestoreHelper.getListReservasiData();
    }

    @Override
    public Maybe<List<FaskesReview>> getAllListReviewFaskes(Faskes faskes) {
        return firestoreHelper.getAllListReviewFaskes(faskes);
    }

    /**
     * Reviews are looked up by a DokterApi, while getDokter above works with the Firestore Dokter
     * type. A caller holding only a Dokter cannot pass it here directly.
     */
    @Override
    public Maybe<List<DokterReview>> getAllListReviewDokter(DokterApi dokterApi) {
        return firestoreHelper.getAllListReviewDokter(dokterApi);
    }

    @Override
    public Single<List<Parent>> getAllFaq() {
        return firestoreHelper.getAllFaq();
    }

    @Override
    public Single<List<ReservasiData>> getListReservasiDataAktif() {
        return firestoreHelper.getListReservasiDataAktif();
    }

    @Override
    public Single<List<ReservasiData>> syncReservasiDataTanggalSekarang() {
        return firestoreHelper.syncReservasiDataTanggalSekarang();
    }

    /**
     * The chat timer is saved and read by the doctor id, so saveTimerChat and getTimerChat must be
     * given the same idDokter string to match up.
     */
    @Override
    public Single<ChatTimer> saveTimerChat(ChatTimer chatTimer, String idDokter) {
        return firestoreHelper.saveTimerChat(chatTimer, idDokter);
    }

    @Override
    public Single<ChatTimer> getTimerChat(String idDokter) {
        return firestoreHelper.getTimerChat(idDokter);
    }

    /**
     * Image lookups are keyed by the user, the partner and an image name. The URL calls below are
     * keyed by a single room id instead, so the two groups take different identifiers.
     */
    @Override
    public Single<List<String>> getAllImageChatFirestore(String idUser, String idPartner, String nameImage) {
        return firestoreHelper.getAllImageChatFirestore(idUser, idPartner, nameImage);
    }

    /**
     * The map must have String values, unlike the favourites maps, which take Object values. The
     * room id is forwarded as given.
     */
    @Override
    public Single<Map<String, String>> saveURLImageChatIntoFirestore(Map<String, String> objectMap, String idRoom) {
        return firestoreHelper.saveURLImageChatIntoFirestore(objectMap, idRoom);
    }

    @Override
    public Single<List<String>> getAllUrlImageChat(String idRuangChat) {
        return firestoreHelper.getAllUrlImageChat(idRuangChat);
    }

    @Override
    public Single<String> deleteAllUrlImageChat(String roomId) {
        return firestoreHelper.deleteAllUrlImageChat(roomId);
    }


    @Override
    public Single<InformasiModel> getInformasiDinamis() {
        return firestoreHelper.getInformasiDinamis();
    }

    /**
     * Emits a List of Long from the database helper for the given list. DataManager does not check
     * the list before handing it on, so an empty list goes through unchanged.
     */
    @Override
    public Single<List<Long>> insertFaskesLocal(List<Faskes> faskesList) {
        return braroNiaDatabaseHelper.insertFaskesLocal(faskesList);
    }

    @Override
    public Single<Faskes> getFaskesLocal(String idFaskes) {
        return braroNiaDatabaseHelper.getFaskesLocal(idFaskes);
    }

    @Override
    public Single<List<Faskes>> getAllFaskesLocal() {
        return braroNiaDatabaseHelper.getAllFaskesLocal();
    }

    @Override
    public Single<List<Long>> insertDokterLocal(List<Dokter> dokterList) {
        return braroNiaDatabaseHelper.insertDokterLocal(dokterList);
    }

    @Override
    public Single<List<Dokter>> getAllDokterLocal() {
        return braroNiaDatabaseHelper.getAllDokterLocal();
    }

    @Override
    public Single<List<Long>> insertSectionLocal(List<Section> sectionList) {
        return braroNiaDatabaseHelper.insertSectionLocal(sectionList);
    }

    @Override
    public Single<List<Section>> getAllSectionLocal() {
        return braroNiaDatabaseHelper.getAllSectionLocal();
    }

    @Override
    public Single<List<Long>> insertDokterSpesialisLocal(List<DokterSpesialis> dokterSpesialisList) {
        return braroNiaDatabaseHelper.insertDokterSpesialisLocal(dokterSpesialisList);
    }

    @Override
    public Single<List<DokterSpesialis>> getAllDokterSpesialisLocal() {
        return braroNiaDatabaseHelper.getAllDokterSpesialisLocal();
    }

    /**
     * Unlike the other local inserts, this one emits the HistoryChat list instead of a list of
     * Long.
     */
    @Override
    public  Single<List<HistoryChat>> insertHistoryChatLocal(List<HistoryChat> list) {
        return braroNiaDatabaseHelper.insertHistoryChatLocal(list);
    }

    @Override
    public Single<List<HistoryChat>> getAllHistoryChat() {
        return braroNiaDatabaseHelper.getAllHistoryChat();
    }

    @Override
    public Single<HistoryChat> updateHistoryChat(HistoryChat historyChat) {
        return braroNiaDatabaseHelper.updateHistoryChat(historyChat);
    }

    @Override
    public Single<HistoryChat> updateHistoryChatLastMessage(HistoryChat historyChat) {
        return braroNiaDatabaseHelper.updateHistoryChatLastMessage(historyChat);
    }

    /**
     * The count is an int, and the room is identified by idRuangChat. Both are handed to the
     * database helper unchanged, and the helper's Integer result is emitted.
     */
    @Override
    public Single<Integer> updateCounterUnreadMessage(int count, String idRuangChat) {
        return braroNiaDatabaseHelper.updateCounterUnreadMessage(count, idRuangChat);
    }

    @Override
    public Completable deleteAllHistoryChat() {
        return braroNiaDatabaseHelper.deleteAllHistoryChat();
    }

    /**
     * Removes history for one room id, while deleteAllHistoryChat above takes no argument.
     */
    @Override
    public Completable deleteHistoryChatByUid(String idRuang) {
        return braroNiaDatabaseHelper.deleteHistoryChatByUid(idRuang);
    }


    @Override
    public Single<List<Long>> insertReservasiDataLocal(List<ReservasiData> reservasiDataList) {
        return braroNiaDatabaseHelper.insertReservasiDataLocal(reservasiDataList);
    }

    @Override
    public Single<List<ReservasiData>> getAllReservasiDataFromLocal() {
        return braroNiaDatabaseHelper.getAllReservasiDataFromLocal();
    }

    /**
     * Overloaded with the String version below. Java picks the overload from the argument's static
     * type, so a bare null literal matches both and will not compile without a cast.
     */
    @Override
    public Single<ReservasiData> getReservasiDataLocal(JadwalPraktek jadwalPraktek) {
        return braroNiaDatabaseHelper.getReservasiDataLocal(jadwalPraktek);
    }

    @Override
    public Completable deleteAllReservasiDataFromLocal() {
        return braroNiaDatabaseHelper.deleteAllReservasiDataFromLocal();
    }

    @Override
    public Single<ReservasiData> getReservasiDataLocal(String reservasiID) {
        return braroNiaDatabaseHelper.getReservasiDataLocal(reservasiID);
    }

    /**
     * The patient-and-queue list is stored through braroNiaDatabaseHelper. updatePasienAndAntrean
     * below emits the updated record as a Single.
     */
    @Override
    public Single<List<Long>> insertPasienAndAntrean(List<PasienAndAntrean> pasienAndAntreanList) {
        return braroNiaDatabaseHelper.insertPasienAndAntrean(pasienAndAntreanList);
    }

    @Override
    public Single<List<PasienAndAntrean>> getAllPasienAndAntrean() {
        return braroNiaDatabaseHelper.getAllPasienAndAntrean();
    }

    @Override
    public Single<PasienAndAntrean> updatePasienAndAntrean(PasienAndAntrean pasienAndAntrean) {
        return braroNiaDatabaseHelper.updatePasienAndAntrean(pasienAndAntrean);
    }


    /**
     * REST calls are scoped per Faskes, which is passed on every call. pageSize and pageIndex are
     * forwarded without validation.
     */
    @Override
    public Single<PaginationResult<DokterApi>> getListDokter(Faskes faskes, String namaDokter, int pageSize, int pageIndex) {
        return baseApiServiceHelper.getListDokter(faskes,namaDokter,pageSize,pageIndex);
    }

    @Override
    public Single<PaginationResult<SectionApi>> getListSection(Faskes faskes, String namaSection, int pageSize, int pageIndex) {
        return baseApiServiceHelper.getListSection(faskes,namaSection,pageSize,pageIndex);
    }

    @Override
    public Single<PaginationResult<DokterSpesialisApi>> getListDokterSpesialisasi(Faskes faskes, String namaSpesialisasi, int pageSize, int pageIndex) {
        return baseApiServiceHelper.getListDokterSpesialisasi(faskes,namaSpesialisasi,pageSize,pageIndex);
    }

    @Override
    public Single<Reservasi> getReservasiFromApi(Faskes faskes, String reservasiId) {
        return baseApiServiceHelper.getReservasiFromApi(faskes,reservasiId);
    }

    /**
     * The page arguments here come in the order pageIndex then pageSize, the reverse of
     * getListDokter above. For example, passing 0 then 20 asks for index 0 with size 20, and
     * swapping them would ask for size 0.
     */
    @Override
    public Single<PaginationResult<DokterApi>> getListDokterByTanggalPraktek(Faskes faskes, String namaDokter, String dariTanggal, String sampaiTanggal, int pageIndex, int pageSize) {
        return baseApiServiceHelper.getListDokterByTanggalPraktek(faskes, namaDokter, dariTanggal, sampaiTanggal, pageIndex, pageSize);
    }

    @Override
    public Single<DokterApi> getDetailDokterPraktek(Faskes faskes, String dokterID) {
        return baseApiServiceHelper.getDetailDokterPraktek(faskes, dokterID);
    }

    /**
     * This overload takes one tanggal string instead of a date range, and it has no namaDokter.
     * Page order is pageSize then pageIndex.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String tanggal, int pageSize, int pageIndex) {
        return baseApiServiceHelper.getJadwalPraktek(faskes, dokterId, tanggal, pageSize, pageIndex);
    }

    /**
     * Watch the argument order across these getJadwalPraktek overloads. Here the date range
     * follows dokterId directly; in the next one sectionId comes between them. Adjacent String
     * parameters swapped by mistake still compile.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter) {
        return baseApiServiceHelper.getJadwalPraktek(faskes,dokterId, dariTanggal,sampaiTanggal, pageSize,pageIndex,namaDokter);
    }

    /**
     * Same name as above but sectionId comes between dokterId and the date range.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String sectionId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter) {
        return baseApiServiceHelper.getJadwalPraktek(faskes, dokterId, sectionId, dariTanggal, sampaiTanggal, pageSize, pageIndex, namaDokter);
    }

    /**
     * Filters by spesialisasiId where the overloads above use dokterId. The order after it matches
     * the date-range getJadwalPraktek: dates, pageSize, pageIndex, namaDokter.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(Faskes faskes, String spesialisasiId, String dariTanggal, String sampaiTanggal, int pageSize, int pageIndex, String namaDokter) {
        return baseApiServiceHelper.getJadwalPraktekBySpesialisasi(faskes, spesialisasiId, dariTanggal, sampaiTanggal, pageSize, pageIndex, namaDokter);
    }

    @Override
    public Single<Reservasi> saveReservasi(Faskes faskes, Reservasi reservasi) {
        return baseApiServiceHelper.saveReservasi(faskes, reservasi);
    }

    @Override
    public Single<PasienApi> getPasienById(Faskes faskes, String idRelasi) {
        return baseApiServiceHelper.getPasienById(faskes, idRelasi);
    }

    /**
     * The same four values as getAntrianWarnaWarni below appear here in a different order: tanggal
     * comes before dokterId and sectionId, and faskes is first rather than last. The result is a
     * Maybe, so an empty completion has to be handled.
     */
    @Override
    public Maybe<JadwalPraktek> getRefreshJadwalPraktek(Faskes faskes, String tanggal, String dokterId, String sectionId, int waktuId) {
        return baseApiServiceHelper.getRefreshJadwalPraktek(faskes,tanggal, dokterId, sectionId, waktuId);
    }

    /**
     * The lookup uses noReservasi and returns a Maybe, so a reservation number with no
     * registration may complete empty rather than emit.
     */
    @Override
    public Maybe<RegistrasiApi> getRegistrasi(Faskes faskes, String noReservasi) {
        return baseApiServiceHelper.getRegistrasi(faskes, noReservasi);
    }

    /**
     * The Faskes comes last here, not first as in most REST calls above. The result is a
     * Reservasi, not a RegistrasiApi.
     */
    @Override
    public Single<Reservasi> postRegistrasi(RegistrasiInsert registrasiInsert, Faskes faskes) {
        return baseApiServiceHelper.postRegistrasi(registrasiInsert, faskes);
    }

    /**
     * noReg, then a token string, then the Faskes; the token is supplied by the caller on each
     * call.
     */
    @Override
    public Single<String> printUlang(String noReg, String token, Faskes faskes) {
        return baseApiServiceHelper.printUlang(noReg, token, faskes);
    }

    /**
     * Takes a full article URL plus the Faskes, with the Faskes last.
     */
    @Override
    public Single<ResponseArtikelModel> getArtikel(String urlArtikel, Faskes faskes) {
        return baseApiServiceHelper.getArtikel(urlArtikel, faskes);
    }

    /**
     * sectionId is a String while waktuId is an int; both are passed through unchanged.
     */
    @Override
    public Single<AntrianWarnaWarniModel> getAntrianWarnaWarni(String dokterId, String sectionId, String tanggal, int waktuId, Faskes faskes) {
        return baseApiServiceHelper.getAntrianWarnaWarni(dokterId, sectionId, tanggal, waktuId, faskes);
    }

    //firtt launching
    @Override
    public Single<Boolean> isFirstLaunch() {
        // Single.fromCallable defers the preference read until subscription and reads again on
        // every subscription. An exception from prefHelper arrives as onError. Under RxJava 2, a
        // null returned by the getter also becomes an error rather than an emission.
        return Single.fromCallable(() -> prefHelper.getIsFirstLaunch());
    }

    @Override
    public Completable setFirstLaunch(boolean isFirstLaunch) {
        // Completable.fromAction does nothing until it is subscribed, so calling
        // setFirstLaunch(false) and dropping the result writes nothing. The boolean is captured
        // when the method is called.
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunch(isFirstLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchMainDashboard() {
        return Single.fromCallable(() -> prefHelper.getIsFirstLaunchMainDashboard());
    }

    @Override
    public Completable setFirstLaunchMainDashboard(boolean isFirstLaunch) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchMainDashboard(isFirstLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchPoliActivity() {
        return Single.fromCallable(() -> prefHelper.getIsFirstLaunchPolActivity());
    }

    @Override
    public Completable setFirstLaunchPoliActivity(boolean isFirstLaunch) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchPoliActivity(isFirstLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchPoliFragment() {
        return Single.fromCallable(() -> prefHelper.getIsFirstLaunchPoliFragment());
    }

    @Override
    public Completable setFirstLaunchPoliFragment(boolean isFirstLaunch) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchPoliFragment(isFirstLaunch));
    }

    /**
     * Each first-launch flag is a separate getter and setter pair on prefHelper. Changing one flag
     * leaves the others as they were.
     */
    @Override
    public Single<Boolean> isFirstLaunchDokterPoli() {
        return Single.fromCallable(() -> prefHelper.isFirstLaunchDokterPoli());
    }

    @Override
    public Completable setFirstLaunchDokterPoli(boolean isFirstLaunch) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchDokterPoli(isFirstLaunch));
    }

    /**
     * If prefHelper returns null for the pending topic, the fromCallable Single signals an error
     * instead of emitting a value. Subscribers therefore need an error handler even for a plain
     * read.
     */
    @Override
    public Single<String> getTopikReservasiDokterPending() {
        return Single.fromCallable(() -> prefHelper.getTopikReservasiDokterPending());
    }

    @Override
    public Completable setTopikReservasiDokterPending(String topik) {
        return Completable.fromAction(() -> prefHelper.setTopikReservasiDokterPending(topik));
    }

    /**
     * The uid is read from preferences, not from getFirebaseUser, so the two can differ if they
     * are not updated together.
     */
    @Override
    public Single<String> getCurrentUidLogin() {
        return Single.fromCallable(() -> prefHelper.getCurrentLoginUid());
    }

    @Override
    public Completable saveCurrentUidLogin(String uid) {
        return Completable.fromAction(() -> prefHelper.setCurrentUidLogin(uid));
    }

    @Override
    public Single<Boolean> isFirstLaunchListPasien() {
       return Single.fromCallable(() -> prefHelper.isFirstLaunchListPasien());
    }

    @Override
    public Completable setFirstLaunchListPasien(boolean isFIrstLaunch) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchListPasien(isFIrstLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchDokterSpesialis() {
            return Single.fromCallable(() -> prefHelper.isFistLaunchDokterSpesialis());
    }

    @Override
    public Completable setFirstLaunchDokterSpesialis(boolean isFirsLaunch) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchDokterSpesialis(isFirsLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchTambahPasienPageKOnfirmasi() {
        return Single.fromCallable(() -> prefHelper.isFirstLauchTambahPasienPageKonfirmasi());
    }

    @Override
    public Completable setFirstLaunchTambahPasienPageKonfirmasi(boolean isFirsLaunch) {
        return Completable.fromAction(() -> prefHelper.setFirstLaunchTambahPasienPageKOnfirmasi(isFirsLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchReservasiPageDetailFaskes() {
        return Single.fromCallable( () -> prefHelper.isFirstLaunchReservasiPageDetailFaskes());
    }

    @Override
    public Completable setFirstLaunchReservasiDetailFaskes(boolean isFirstLaunch) {
        return Completable.fromAction(() -> prefHelper.setFirstLaunchReservasiPageDetailFaskes(isFirstLaunch));
    }

    /**
     * The Faskes kept here is the same type that every baseApiServiceHelper call takes as its
     * scope. It is written only when setCurrentFaskes below is subscribed.
     */
    @Override
    public Single<Faskes> getCurrentFaskes() {
        return Single.fromCallable(() -> prefHelper.getFaskes());
    }

    @Override
    public Completable setCurrentFaskes(Faskes faskes) {
        return Completable.fromAction(() -> prefHelper.setCurrentFaskes(faskes));
    }

    /**
     * Generic key-value access. The same keyVal string must be used to read back what was written,
     * and a read of an unwritten key is subject to the fromCallable null rule.
     */
    @Override
    public Completable setStringValue(String keyVal, String value) {
        return Completable.fromAction(() -> prefHelper.saveStringValue(keyVal, value));
    }

    @Override
    public Single<String> getStringValue(String keyVal) {
        return Single.fromCallable(() -> prefHelper.getStringValue(keyVal));
    }

    @Override
    public Completable setTopicChat(String topic) {
        return Completable.fromAction(() -> prefHelper.setTopicChat(topic));
    }

    @Override
    public Single<String> getTopicChat() {
        return Single.fromCallable(() -> prefHelper.getTopicChat());
    }

    /**
     * Writes the state through setStatusListDokterSession and reads it back through
     * getListDokterState, because the prefHelper names differ from this pair's names.
     */
    @Override
    public Completable setStateDokterSession(StateListDokterSession state) {
        return Completable.fromAction(() -> prefHelper.setStatusListDokterSession(state));
    }

    @Override
    public Single<StateListDokterSession> getListDokterStateSession() {
        return Single.fromCallable(() -> prefHelper.getListDokterState());
    }

    @Override
    public Completable setTopicReservasi(String topic) {
        return Completable.fromAction(() -> prefHelper.setTopicReservasi(topic));
    }

    @Override
    public Single<String> getTopicReservasi() {
        return Single.fromCallable(() -> prefHelper.getTopicReservasi());

    }

    /**
     * The CustomPackageName object is handed to prefHelper whole. Reading it back emits whatever
     * prefHelper returns, subject to the fromCallable null rule.
     */
    @Override
    public Completable setCustomPackageName(CustomPackageName customPackageName) {
        return Completable.fromAction(() -> prefHelper.setCustomPackageName(customPackageName));
    }

    @Override
    public Single<CustomPackageName> getCustomPackageName() {
        return Single.fromCallable(() -> prefHelper.getCustomPackageName());
    }

    /**
     * Paired with getStateSessionTImer further down, which reads through
     * prefHelper.getStateSessionTimer.
     */
    @Override
    public Completable saveStateSessionTimer(String value) {
        return Completable.fromAction(() -> prefHelper.saveStateSessionTimer(value));
    }

    /**
     * The name is read via getNameEndSession but written via saveEndChat, so anyone searching
     * prefHelper for this value has to follow both names.
     */
    @Override
    public Single<String> getEndSessionName() {
        return Single.fromCallable(() -> prefHelper.getNameEndSession());
    }

    @Override
    public Completable saveEndSessionName(String name) {
        return Completable.fromAction(() -> prefHelper.saveEndChat(name));
    }

    /**
     * Doctor name, id and photo URL are three separate writes, each its own Completable. A caller
     * that needs all three stored must subscribe to each, and a failure in one does not undo the
     * others.
     */
    @Override
    public Completable saveDokterNameForVideoCall(String name) {
        return Completable.fromAction(() -> prefHelper.saveDokterName(name));
    }

    @Override
    public Single<String> getDokterNameForVideoCall() {
        return Single.fromCallable(() -> prefHelper.getDokterName());
    }

    @Override
    public Completable saveDokterIDForVideoCall(String id) {
        return Completable.fromAction(() -> prefHelper.saveDokterID(id));
    }

    @Override
    public Single<String> getDokterIDForVideoCall() {
        return Single.fromCallable(() -> prefHelper.getDokterID());
    }

    @Override
    public Completable saveDokterPhotoUrlForVideoCall(String photoUrl) {
        return Completable.fromAction(() -> prefHelper.saveDokterPhotoUrl(photoUrl));
    }

    @Override
    public Single<String> getPhotoUrlVideoCall() {
        return Single.fromCallable(() -> prefHelper.getDokterPhotoUrl());
    }

    @Override
    public Single<String> getStateSessionTImer() {
        return Single.fromCallable(() -> prefHelper.getStateSessionTimer());
    }

    /**
     * The location is stored as a Firestore GeoPoint. The setter below, setCurrentLatLangDevice,
     * writes through prefHelper.setCurrentLatLongDevice.
     */
    @Override
    public Single<GeoPoint> getCurrentLatLongDevice() {
        return Single.fromCallable(() -> prefHelper.getCurrentLatLongDevice());
    }

    @Override
    public Completable setCurrentLatLangDevice(GeoPoint geoPoint) {
        return Completable.fromAction(() -> prefHelper.setCurrentLatLongDevice(geoPoint));
    }

    /**
     * All five Strings go to the distance service unchanged, including the key. How origins and
     * destination must be formatted is up to that service.
     */
    @Override
    public Single<DirectionResultsModel> getDistanceAndDuration(String origins, String destination, String units, String language, String key) {
        return distanceAndDurationApiService.getDistanceAndDuration(origins, destination, units, language,key);
    }

    /**
     * The card number is passed as given. The Peserta comes wrapped in a BpjsResponse, so callers
     * have to unwrap it.
     */
    @Override
    public Single<BpjsResponse<Peserta>> getPesertaByNoKartu(String number) {
        return bpjsApiService.getPesertaByNoKartu(number);
    }
}
