/*
 * Room data access for the Faskes table: a batch insert that replaces conflicting rows, a read of
 * all rows, and a lookup of one row by id, with both reads wrapped in an RxJava Single.
 */
package com.braronia.braronia.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braronia.braronia.data.network.firestore.model.Faskes;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface FaskesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<Faskes> faskesList);

    @Query("SELECT * FROM Faskes")
    Single<List<Faskes>> getAll();

    /**
     * Fails with EmptyResultSetException when no row has this id.
     */
    @Query("SELECT * FROM Faskes WHERE id = :id LIMIT 1")
    Single<Faskes> get(String id);
}
