/*
 * Declares the on-device operations in Rx form: bulk inserts and whole-table reads for the cached
 * tables, plus updates and deletes for chat history and reservation rows. Every member returns
 * Single or Completable and none returns Maybe. A lookup therefore reports a missing row through a
 * value or an error, never through an empty completion.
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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The on-device database as RxJava types. BraroNiaDatabaseHelper implements it.
 */
public interface BraroNiaDatabaseHelperContract {

    /**
     * Inserts emit a List<Long>, matching the List<Long> that DokterDao.insertAll returns.
     */
    Single<List<Long>> insertFaskesLocal(List<Faskes> faskesList);

    Single<Faskes> getFaskesLocal(String id);

    Single<List<Faskes>> getAllFaskesLocal();

    Single<List<Long>> insertDokterLocal(List<Dokter> dokterList);

    Single<List<Dokter>> getAllDokterLocal();

    Single<List<Long>> insertSectionLocal(List<Section> sectionList);

    Single<List<Section>> getAllSectionLocal();

    Single<List<Long>> insertDokterSpesialisLocal(List<DokterSpesialis> dokterSpesialisList);

    Single<List<DokterSpesialis>> getAllDokterSpesialisLocal();

    /**
     * Unlike the other inserts, this emits the HistoryChat list itself rather than row ids.
     */
    Single<List<HistoryChat>> insertHistoryChatLocal(List<HistoryChat> historyChatList);

    Single<List<HistoryChat>> getAllHistoryChat();

    Single<HistoryChat> updateHistoryChat(HistoryChat historyChat);

    Single<HistoryChat> updateHistoryChatLastMessage(HistoryChat historyChat);

    /**
     * Takes the counter first, then the uid string. DataManagerContract's matching method names
     * that string idRuangChat.
     */
    Single<Integer> updateCounterUnreadMessage(int counterUnreadMessage, String uid);

    Completable deleteAllHistoryChat();

    Completable deleteHistoryChatByUid(String uid);

    Single<List<Long>> insertReservasiDataLocal(List<ReservasiData> reservasiData);

    Single<List<ReservasiData>> getAllReservasiDataFromLocal();

    /**
     * Overloaded with the String version below, named noReservasi here and reservasiID in
     * DataManagerContract. A bare null argument is ambiguous between the two.
     */
    Single<ReservasiData> getReservasiDataLocal(JadwalPraktek jadwalPraktek);

    Completable deleteAllReservasiDataFromLocal();

    Single<ReservasiData> getReservasiDataLocal(String noReservasi);

    Single<List<Long>> insertPasienAndAntrean(List<PasienAndAntrean> pasienAndAntrean);

    Single<List<PasienAndAntrean>> getAllPasienAndAntrean();

    Single<PasienAndAntrean> updatePasienAndAntrean(PasienAndAntrean pasienAndAntrean);
}
