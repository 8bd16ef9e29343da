/*
 * Room database class listing seven entity types at schema version 3, with DateConverter and
 * GeoPointConverter applied to all of its entities and DAOs. Each abstract method returns the DAO
 * for one table. Changing a listed entity's fields changes the schema that Room checks against
 * this version number.
 */
package com.braronia.braronia.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.braronia.braronia.data.db.Converter.DateConverter;
import com.braronia.braronia.data.db.Converter.GeoPointConverter;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.other.HistoryChat;

/**
 * The on-device database. Room finds its implementation, BraroNiaDatabase_Impl, by name; that
 * class holds the schema of the seven tables.
 */
@Database(entities = {Faskes.class, Dokter.class, Section.class, HistoryChat.class,
        ReservasiData.class, PasienAndAntrean.class, DokterSpesialis.class}, version = 3)
@TypeConverters({DateConverter.class, GeoPointConverter.class})
public abstract class BraroNiaDatabase extends RoomDatabase {

    // Room supplies these bodies, so DAOs are obtained from the built database instance rather
    // than constructed by callers.
    public abstract FaskesDao faskesDao();

    public abstract DokterDao dokterDao();

    public abstract SectionDao sectionDao();

    public abstract HistoryChatDao historyChatDao();

    public abstract ReservasiDataTanggalSekarangDao reservasiDataTanggalSekarangDao();

    public abstract PasienAndAntreanDao pasienAndAntreanDao();

    public abstract DokterSpesialisDao dokterSpesialisDao();
}
