/*
 * Room data access for the sections table: a batch insert that replaces conflicting rows and
 * returns their row ids, and a Single read of every row.
 */
package com.braronia.braronia.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braronia.braronia.data.network.firestore.model.Section;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<Section> sectionList);

    @Query("SELECT * FROM sections")
    Single<List<Section>> getAll();
}
