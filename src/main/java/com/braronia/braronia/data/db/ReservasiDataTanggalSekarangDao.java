/*
 * Room data access for reservations in the data table: a batch insert with replace, clearing the
 * table, reading all rows, and two single-row lookups returned as Maybe, which completes without a
 * value when no row matches.
 */
package com.braronia.braronia.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braronia.braronia.data.network.firestore.model.ReservasiData;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public interface ReservasiDataTanggalSekarangDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertReservasiData(List<ReservasiData> data);

    /**
     * Removes every row in a single statement.
     */
    @Query("DELETE FROM data")
    void deleteAll();

    @Query("SELECT * FROM data")
    Single<List<ReservasiData>> getAllDataReservasiTanggalSekarang();

    /**
     * The earliest reservation on or after sekarang for this dokter, section and time slot.
     */
    @Query("SELECT * FROM data WHERE untukTanggal >= :sekarang AND idSectionFaskes =:idSectionFaskes AND idDokterFaskes = :idDokterFaskes AND waktuIdFaskes = :idWaktuFaskes ORDER BY untukTanggal ASC LIMIT 1")
    Maybe<ReservasiData> getReservasiData(Date sekarang, String idDokterFaskes,
                                          String idSectionFaskes, int idWaktuFaskes);

    /**
     * With no ORDER BY, LIMIT 1 returns whichever matching row SQLite yields first if a
     * noReservasi occurs more than once.
     */
    @Query("SELECT * FROM data WHERE noReservasi = :noReservasi LIMIT 1")
    Maybe<ReservasiData> getReservasiData(String noReservasi);
}
