/*
 * Declares the asynchronous data operations the app relies on: syncing catalog lists (cover
 * images, sections, specialisations, facilities, doctors), sending and reading ratings,
 * reservations, chat timers and chat image URLs, favorites, notifications, patient records, FAQ
 * and info content. Each method returns an RxJava Single or Maybe. A Single delivers one value or
 * an error. A Maybe may also finish with no value. Callers therefore get every result, including
 * failures, only through a subscription.
 */
package com.braronia.braronia.data.network.firestore.firestorehelper;

import com.braronia.braronia.data.network.base.model.DokterApi;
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
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.Parent;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface FirestoreHelperContract {

    Single<UserPasien> addUserPasien(UserPasien userPasien);

    Single<List<ImageCoverModel>> syncCoverImage();

    Single<List<Section>> syncSection();

    Single<List<DokterSpesialis>> syncDokterSpesialisasi();

    Single<List<Faskes>> syncFaskes();

    /**
     * Takes the new FaskesReview together with the Faskes it rates and emits a Faskes. The doctor
     * counterpart, updateDokterRatingDokter, pairs a DokterReview with a DokterApi rather than a
     * Dokter.
     */
    Single<Faskes> updateRatingFaskes(FaskesReview faskesReview, Faskes faskes);

    Single<List<Dokter>> syncDokter();

    Single<Dokter> getDokter(String dokterUid);

    /**
     * Ratings are sent by target uid string, whereas getAllListReviewDokter and
     * getAllListReviewFaskes take the whole DokterApi or Faskes object.
     */
    Single<DokterReview> sendReviewDokter(DokterReview dokterReview, String dokterUid);

    Single<FaskesReview> sendReviewFaskes(FaskesReview faskesReview, String faskesUid);

    /**
     * A Maybe can complete without emitting, so subscribers need an onComplete path as well as
     * onSuccess. The same holds for getAllFaskesFavorited, getAllDokterFavorite and
     * getAllListReviewFaskes.
     */
    Maybe<List<DokterReview>> getAllListReviewDokter(DokterApi dokterApi);

    Single<List<ReservasiData>> getListReservasiDataAktif();

    Single<ReservasiData> getReservasiData(String reservasiUid);

    Single<List<ReservasiData>> syncReservasiDataTanggalSekarang();

    Single<ReservasiData> saveReservasiData(ReservasiData reservasiData);

    Single<List<ReservasiData>> getListReservasiData();

    /**
     * saveTimerChat and getTimerChat are both keyed by a doctor id argument rather than by the
     * ChatTimer itself.
     */
    Single<ChatTimer> saveTimerChat(ChatTimer chatTimer, String idDokter);

    Single<ChatTimer> getTimerChat(String idDokter);

    Single<UserPasienFaskes> getUserPasienFaskes(String userPasienId, String faskesId);

    /**
     * Three chat-image methods take a room id. getAllImageChatFirestore instead takes both user
     * ids and an image name.
     */
    Single<String> deleteAllUrlImageChat(String roomId);

    /**
     * Takes and emits a Map<String, String> of image entries for the given room.
     */
    Single<Map<String, String>> saveURLImageChatIntoFirestore(Map<String, String> map, String idRoom);

    Single<List<String>> getAllUrlImageChat(String roomId);

    Single<List<String>> getAllImageChatFirestore(String idUser, String idPartner, String nameImage);

    Maybe<List<UserFavorit>> getAllFaskesFavorited();

    /**
     * The origin, travel mode, language and key all arrive as strings and go to the distance
     * service as given.
     */
    Single<List<FaskesWithDistance>> getFaskesLocalAndDistance(String origin, String modeTransportasi, String language, String apiKey);

    Single<List<UserPasienFaskes>> getUserPasienFaskesList(String pasienId);

    Single<List<UserPasien>> getListUserPasien();

    Single<List<Parent>> getAllFaq();

    Maybe<List<UserFavoriteDokter>> getAllDokterFavorite();

    /**
     * Favorites travel as untyped Map<String, Object> payloads, so field names and value types are
     * not checked at compile time, and a misspelt key still compiles.
     */
    Single<Map<String, Object>> saveFavoriteDokter(Map<String, Object> map);

    /**
     * The delete and update variants need the favorite's document id as well as the map.
     * saveFavoriteDokter takes only the map.
     */
    Single<Map<String, Object>> deleteDataFavoriteDokter(Map<String, Object> map, String id);

    Single<Map<String, Object>> updateFavoriteDokter(Map<String, Object> map, String id);

    Single<Map<String, Object>> saveFavoriteFaskes(Map<String, Object> map);

    Single<Map<String, Object>> updateFavoriteFaskes(Map<String, Object> map, String id);

    /**
     * Here the id parameter is named idFavorite, while the other update and delete variants call
     * it id.
     */
    Single<Map<String, Object>> deleteDataFavoriteFaskes(Map<String, Object> map, String idFavorite);

    Single<DokterApi> updateDokterRatingDokter(DokterReview dokterReview, DokterApi dokterApi);

    Single<NotifikasiFirestoreModel> insertNotification(NotifikasiFirestoreModel notifikasiFirestoreModel);

    /**
     * Unlike insertNotification, the caller supplies the user id.
     */
    Single<NotifikasiFirestoreModel> insertNotificationWithNoLogin(NotifikasiFirestoreModel notifikasiFirestoreModel, String currentUserId);

    Single<List<NotifikasiFirestoreModel>> getListNotification();

    /**
     * Both notification updates take the whole NotifikasiFirestoreModel rather than an id.
     */
    Single<NotifikasiFirestoreModel> updateStatusReadNotification(NotifikasiFirestoreModel notifikasiFirestoreModel);

    Single<NotifikasiFirestoreModel> deleteNotifikasi(NotifikasiFirestoreModel notifikasiFirestoreModel);

    Single<InfoHaidMed> getInfoBraroNia();

    /**
     * Pairs with addUserPasien: both take and emit a UserPasien.
     */
    Single<UserPasien> updateUserPasien(UserPasien userPasien);

    Single<InformasiModel> getInformasiDinamis();

    Maybe<List<FaskesReview>> getAllListReviewFaskes(Faskes faskes);
}
