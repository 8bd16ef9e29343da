/*
 * Room access to the dokter table: a bulk insert that overwrites rows on a constraint conflict,
 * and a read of every row as a Single.
 */
package com.braronia.braronia.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braronia.braronia.data.network.firestore.model.Dokter;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface DokterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<Dokter> dokterList);

    @Query("SELECT * FROM dokter")
    Single<List<Dokter>> getAll();
}
