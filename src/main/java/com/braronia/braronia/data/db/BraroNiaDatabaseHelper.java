/*
 * Wraps the Room DAOs of BraroNiaDatabase in RxJava types, so callers get lazy Single or
 * Completable results that they can subscribe on any scheduler. Inserts, updates and deletes are
 * wrapped in fromCallable or fromAction, so no database work starts until subscription. Reads
 * mostly hand back the DAO's own Single unchanged. The chat-history and patient-queue updates run
 * a DAO update that returns nothing, then re-emit the object that was passed in, not a re-read
 * row. Single-reservation lookups fall back to an empty ReservasiData when nothing matches, while
 * getFaskesLocal passes the DAO's result through as is.
 */
package com.braronia.braronia.data.db;

import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.other.HistoryChat;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class BraroNiaDatabaseHelper implements BraroNiaDatabaseHelperContract {

    /**
     * The only state here; every method fetches its DAO from this database on each call.
     */
    private final BraroNiaDatabase db;

    @Inject
    public BraroNiaDatabaseHelper(BraroNiaDatabase db) {
        this.db = db;
    }

    @Override
    public Single<List<Long>> insertFaskesLocal(List<Faskes> faskesList) {
        // fromCallable defers the insert until subscription and emits the list of row ids the DAO
        // returns, one per entity in input order for the Faskes DAO.
        return Single.fromCallable(() -> db.faskesDao().insertAll(faskesList));
    }

    @Override
    public Single<Faskes> getFaskesLocal(String id) {
        // Passed through unchanged, so an unknown id reaches the subscriber as an
        // EmptyResultSetException error rather than as an empty Faskes.
        return db.faskesDao().get(id);
    }

    @Override
    public Single<List<Faskes>> getAllFaskesLocal() {
        return db.faskesDao().getAll();
    }

    @Override
    public Single<List<Long>> insertDokterLocal(List<Dokter> dokterList) {
        return Single.fromCallable(() -> db.dokterDao().insertAll(dokterList));
    }

    @Override
    public Single<List<Dokter>> getAllDokterLocal() {
        return db.dokterDao().getAll();
    }

    @Override
    public Single<List<Long>> insertSectionLocal(List<Section> sectionList) {
        return Single.fromCallable(() -> db.sectionDao().insertAll(sectionList));
    }

    @Override
    public Single<List<Section>> getAllSectionLocal() {
        return db.sectionDao().getAll();
    }

    @Override
    public Single<List<Long>> insertDokterSpesialisLocal(List<DokterSpesialis> dokterSpesialisList) {
        return Single.fromCallable(() -> db.dokterSpesialisDao().insertAll(dokterSpesialisList));
    }

    @Override
    public Single<List<DokterSpesialis>> getAllDokterSpesialisLocal() {
        return db.dokterSpesialisDao().getAll();
    }

    @Override
    public Single<List<HistoryChat>> insertHistoryChatLocal(List<HistoryChat> historyChatList) {
        // The DAO insert yields no usable value, so the Completable is turned into a Single that
        // emits the same list instance once the insert has finished; if the insert throws, the
        // error is emitted and no list is.
        return Completable
                .fromAction(() -> db.historyChatDao().insertDataHistoryChat(historyChatList))
                .toSingle(() -> historyChatList);
    }

    @Override
    public Single<List<HistoryChat>> getAllHistoryChat() {
        return db.historyChatDao().getAllHistoryChat();
    }


    @Override
    public Single<HistoryChat> updateHistoryChat(HistoryChat historyChat) {
        // The DAO receives these values by position, so their order must follow its parameter
        // list; the object itself is re-emitted only after the update has run.
        return Completable.fromAction(() -> db.historyChatDao().updateHistoryChat(
                historyChat.getStatusReadmessage(),
                historyChat.getUid(),
                historyChat.getStatusSenderOrReceiver(),
                historyChat.getUnreadMessage(),
                historyChat.getTimeStamp(),
                historyChat.getUniqueKey()
        )).toSingle(() -> historyChat);
    }

    @Override
    public Single<HistoryChat> updateHistoryChatLastMessage(HistoryChat historyChat) {
        // Same positional rule as updateHistoryChat, with lastMessage added as the first argument.
        return Completable.fromAction(() -> db.historyChatDao().updateHistoryChatLastMessage(
                historyChat.getLastMessage(),
                historyChat.getStatusReadmessage(),
                historyChat.getUid(),
                historyChat.getStatusSenderOrReceiver(),
                historyChat.getUnreadMessage(),
                historyChat.getTimeStamp(),
                historyChat.getUniqueKey()
        )).toSingle(()-> historyChat);
    }

    @Override
    public Single<Integer> updateCounterUnreadMessage(int counterUnreadMessage, String uid) {
        // Emits the DAO's int result as is.
        return Single.fromCallable(() -> db.historyChatDao().updateCounterUnRead(counterUnreadMessage, uid));
    }

    @Override
    public Completable deleteAllHistoryChat() {
        return Completable.fromAction(() -> db.historyChatDao().deleteAllHistoryChat());
    }

    @Override
    public Completable deleteHistoryChatByUid(String uid) {
        return Completable.fromAction(() -> db.historyChatDao().deleteHistoryChat(uid));
    }

    @Override
    public Single<List<Long>> insertReservasiDataLocal(List<ReservasiData> reservasiData) {
        return Single.fromCallable(() -> db.reservasiDataTanggalSekarangDao().insertReservasiData(reservasiData));
    }

    @Override
    public Single<List<ReservasiData>> getAllReservasiDataFromLocal() {
        return db.reservasiDataTanggalSekarangDao().getAllDataReservasiTanggalSekarang();
    }

    @Override
    public Single<ReservasiData> getReservasiDataLocal(JadwalPraktek jadwalPraktek) {
        // The schedule's ISO date string is turned into the date form the query compares against,
        // and the result is matched on doctor, section and time ids. When no row matches, the
        // fallback ReservasiData is emitted instead of an error. That instance is built once when
        // this method is called and is reused by every subscription.
        return db.reservasiDataTanggalSekarangDao().getReservasiData(
                DateTimeUtil.getDateFromISOString(jadwalPraktek.getTanggal()),
                jadwalPraktek.getDokterID(),
                jadwalPraktek.getSectionID(),
                jadwalPraktek.getWaktuID()
        ).toSingle(new ReservasiData());
    }

    @Override
    public Completable deleteAllReservasiDataFromLocal() {
        return Completable.fromAction(() -> db.reservasiDataTanggalSekarangDao().deleteAll());
    }

    @Override
    public Single<ReservasiData> getReservasiDataLocal(String noReservasi) {
        // Same empty-instance fallback as the schedule lookup, so callers must tell "not found"
        // from "found" by the fields of the result.
        return db.reservasiDataTanggalSekarangDao().getReservasiData(noReservasi).toSingle(new ReservasiData());
    }

    @Override
    public Single<List<Long>> insertPasienAndAntrean(List<PasienAndAntrean> pasienAndAntrean) {
        return Single.fromCallable(() -> db.pasienAndAntreanDao().insertPasienAndAntrean(pasienAndAntrean));
    }

    @Override
    public Single<List<PasienAndAntrean>> getAllPasienAndAntrean() {
        return db.pasienAndAntreanDao().getAllPasienAndAntrean();
    }

    @Override
    public Single<PasienAndAntrean> updatePasienAndAntrean(PasienAndAntrean pasienAndAntrean) {
        // Only the patient id and the current queue number reach the DAO, so other fields on the
        // object are not written, although the whole object is re-emitted.
        return Completable.fromAction(() -> db.pasienAndAntreanDao().updatePasienAndAntrean(
                pasienAndAntrean.getIdPasien(),
                pasienAndAntrean.getNoAntreanSekarang()
        )).toSingle(() -> pasienAndAntrean);
    }
}
