/*
 * Room data access for the spesialisasi table: a batch write that replaces conflicting rows and
 * returns their row ids, and a read of every row delivered as an RxJava Single.
 */
package com.braronia.braronia.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface DokterSpesialisDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<DokterSpesialis> dokterSpesialisList);

    @Query("SELECT * FROM spesialisasi")
    Single<List<DokterSpesialis>> getAll();
}
