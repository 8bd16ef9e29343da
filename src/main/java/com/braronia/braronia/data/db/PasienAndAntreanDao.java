/*
 * Room data access for the pasienantrean table: a batch insert that replaces conflicting rows, a
 * Single read of all rows, and an update of no_antrean_sekarang for one id_pasien.
 */
package com.braronia.braronia.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PasienAndAntreanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertPasienAndAntrean(List<PasienAndAntrean> pasienAndAntreanList);

    @Query("SELECT * FROM pasienantrean")
    Single<List<PasienAndAntrean>> getAllPasienAndAntrean();

    /**
     * The Java order puts the id first and the value second, while the SQL binds the value first.
     */
    @Query("UPDATE pasienantrean SET no_antrean_sekarang = :noAntreanSekarang WHERE id_pasien = :idPasien")
    void updatePasienAndAntrean(String idPasien, String noAntreanSekarang);
}
