/*
 * Keeps reservation records (ReservasiData) in a local SQLite table named data through Room and
 * reads them back as RxJava sources. Writes go through one insertion adapter that binds all 29
 * columns in a fixed order under INSERT OR REPLACE, while deleteAll empties the whole table, and
 * both run inside a database transaction. Each read method binds its arguments as soon as it is
 * called, but the query itself runs in a Callable only when the returned Single or Maybe is
 * subscribed. That Callable maps each cursor row into a ReservasiData column by column and then
 * closes the cursor. Dates pass through one shared DateConverter in both directions, and the two
 * boolean fields are stored as 1 or 0.
 */
package com.braronia.braronia.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braronia.braronia.data.db.Converter.DateConverter;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO contract for the data table. An instance holds the database handle, an insert
 * statement and a delete statement, all built once in the constructor against the RoomDatabase
 * passed in. So an instance only works with that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservasiDataTanggalSekarangDao_Impl implements ReservasiDataTanggalSekarangDao {
  // Database that every statement and query in this class runs against. The transactions that wrap
  // insertReservasiData and deleteAll are begun and ended on this same handle.
  private final RoomDatabase __db;

  // Produces and fills the INSERT OR REPLACE statement for one ReservasiData at a time.
  // insertReservasiData drives it over a whole list inside a single transaction.
  private final EntityInsertionAdapter __insertionAdapterOfReservasiData;

  // One converter instance does all Date/Long conversion here: writing untukTanggal, reading it
  // back, and binding the date argument of the filtered query. Stored values and compared values
  // therefore come from the same conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // DELETE statement compiled once and reused by every deleteAll call. Each acquire must be
  // matched by a release, or the next call cannot reuse the shared statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders; nothing is queried or written to the database at
  // construction time.
  public ReservasiDataTanggalSekarangDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter asks for createQuery once to compile the statement, then calls bind for each
    // entity before executing it.
    this.__insertionAdapterOfReservasiData = new EntityInsertionAdapter<ReservasiData>(__db) {
      @Override
      public String createQuery() {
        // The 29 placeholders match the 29 listed columns one for one, and bind uses the same
        // 1-based positions. Adding, removing or reordering a column means changing this list and
        // every index in bind together, or values land in the wrong columns. When a row conflicts
        // on a primary key or unique constraint, OR REPLACE deletes the old row and inserts this
        // one instead of failing.
        return "INSERT OR REPLACE INTO `data`(`id`,`idPasien`,`namaPasien`,`idFaskes`,`namaFaskes`,`idSection`,`idSectionFaskes`,`namaSection`,`idDokter`,`namaDokter`,`idDokterFaskes`,`noRM`,`namaPasienFaskes`,`noAntrean`,`noReservasi`,`noRegistrasi`,`noPembayaran`,`statusPembayaran`,`jumlahDibayarkan`,`totalBiaya`,`StatusFlag`,`notifikasi`,`untukTanggal`,`waktuIdFaskes`,`statusPraktek`,`keteranganStatusPraktek`,`batal`,`keteranganBatal`,`noAntrianSekarang`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservasiData value) {
        // Each nullable String getter is checked first and bound as SQL NULL when null. Calling
        // bindString with a null value is not allowed, so this branch cannot be dropped.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getIdPasien() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdPasien());
        }
        if (value.getNamaPasien() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNamaPasien());
        }
        if (value.getIdFaskes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdFaskes());
        }
        if (value.getNamaFaskes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNamaFaskes());
        }
        if (value.getIdSection() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdSection());
        }
        if (value.getIdSectionFaskes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdSectionFaskes());
        }
        if (value.getNamaSection() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNamaSection());
        }
        if (value.getIdDokter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdDokter());
        }
        if (value.getNamaDokter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNamaDokter());
        }
        if (value.getIdDokterFaskes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdDokterFaskes());
        }
        if (value.getNoRM() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNoRM());
        }
        if (value.getNamaPasienFaskes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNamaPasienFaskes());
        }
        // noAntrean is a primitive number, so it is always bound as a value and is never NULL. An
        // unset queue number is stored as whatever default the entity holds.
        stmt.bindLong(14, value.getNoAntrean());
        if (value.getNoReservasi() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoReservasi());
        }
        if (value.getNoRegistrasi() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNoRegistrasi());
        }
        if (value.getNoPembayaran() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNoPembayaran());
        }
        if (value.getStatusPembayaran() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatusPembayaran());
        }
        // Amounts are bound as REAL through bindDouble. jumlahDibayarkan and totalBiaya are read
        // back with getDouble, so fractional values survive the round trip.
        stmt.bindDouble(19, value.getJumlahDibayarkan());
        stmt.bindDouble(20, value.getTotalBiaya());
        // StatusFlag is stored as an integer under a column name that starts with a capital S. The
        // reader looks it up with exactly that spelling.
        stmt.bindLong(21, value.getStatusFlag());
        final int _tmp;
        // SQLite has no boolean type, so notifikasi is written as 1 for true and 0 for false. The
        // readers treat any non-zero value as true.
        _tmp = value.isNotifikasi() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        // The converter may return null for untukTanggal, and that case is bound as SQL NULL. A
        // row stored that way never satisfies the untukTanggal >= ? filter in the dated query,
        // because a comparison with NULL is never true.
        final Long _tmp_1 = __dateConverter.dateToTimestamp(value.getUntukTanggal());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        // waktuIdFaskes is a primitive and always bound. The dated getReservasiData compares it
        // for exact equality against idWaktuFaskes.
        stmt.bindLong(24, value.getWaktuIdFaskes());
        if (value.getStatusPraktek() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStatusPraktek());
        }
        if (value.getKeteranganStatusPraktek() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getKeteranganStatusPraktek());
        }
        final int _tmp_2;
        // batal follows the same 1/0 encoding as notifikasi. For example, a cancelled reservation
        // is stored as 1 and read back as true.
        _tmp_2 = value.isBatal() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        if (value.getKeteranganBatal() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKeteranganBatal());
        }
        // Last placeholder, index 29. It closes the one-to-one match with the column list in
        // createQuery.
        stmt.bindLong(29, value.getNoAntrianSekarang());
      }
    };
    // Compiled lazily by SharedSQLiteStatement and then shared between calls instead of being
    // rebuilt each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in data is removed, whatever its date or status.
        final String _query = "DELETE FROM data";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any insert
  // throws, none is. It returns one row id per input entity, in the same order as the list.
  @Override
  public List<Long> insertReservasiData(List<ReservasiData> data) {
    __db.beginTransaction();
    try {
      // Binds and executes the compiled statement once per element. Under OR REPLACE, an element
      // that replaces an existing row still gets a row id in the result.
      List<Long> _result = __insertionAdapterOfReservasiData.insertAndReturnIdsList(data);
      // Marks the transaction for commit only after every insert has succeeded. If an exception
      // skips this call, endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, even after an exception, so the transaction is never left open on the
      // database.
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction and returns nothing. The caller gets no count of the
  // deleted rows.
  @Override
  public void deleteAll() {
    // Takes the shared compiled statement before the transaction begins. The finally block gives
    // it back after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the unconditional DELETE. On an empty table this simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released. The statement goes back for
      // reuse whether the delete committed or threw.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every stored reservation, with no filter and no ORDER BY. Row order is therefore
  // whatever SQLite yields.
  @Override
  public Single<List<ReservasiData>> getAllDataReservasiTanggalSekarang() {
    // No arguments are bound, so the statement is acquired with zero parameters.
    final String _sql = "SELECT * FROM data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is deferred: nothing touches the database until subscription, and each new
    // subscription runs the query again on the subscribing thread. The list is never null, so the
    // Single emits an empty list, not an error, when the table has no rows.
    return Single.fromCallable(new Callable<List<ReservasiData>>() {
      @Override
      public List<ReservasiData> call() throws Exception {
        // The cursor is opened inside call, and the finally block below closes it even when
        // mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once per query, before the row loop.
          // getColumnIndexOrThrow fails at once if a column named here is missing from the result
          // set.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIdPasien = _cursor.getColumnIndexOrThrow("idPasien");
          final int _cursorIndexOfNamaPasien = _cursor.getColumnIndexOrThrow("namaPasien");
          final int _cursorIndexOfIdFaskes = _cursor.getColumnIndexOrThrow("idFaskes");
          final int _cursorIndexOfNamaFaskes = _cursor.getColumnIndexOrThrow("namaFaskes");
          final int _cursorIndexOfIdSection = _cursor.getColumnIndexOrThrow("idSection");
          final int _cursorIndexOfIdSectionFaskes = _cursor.getColumnIndexOrThrow("idSectionFaskes");
          final int _cursorIndexOfNamaSection = _cursor.getColumnIndexOrThrow("namaSection");
          final int _cursorIndexOfIdDokter = _cursor.getColumnIndexOrThrow("idDokter");
          final int _cursorIndexOfNamaDokter = _cursor.getColumnIndexOrThrow("namaDokter");
          final int _cursorIndexOfIdDokterFaskes = _cursor.getColumnIndexOrThrow("idDokterFaskes");
          final int _cursorIndexOfNoRM = _cursor.getColumnIndexOrThrow("noRM");
          final int _cursorIndexOfNamaPasienFaskes = _cursor.getColumnIndexOrThrow("namaPasienFaskes");
          final int _cursorIndexOfNoAntrean = _cursor.getColumnIndexOrThrow("noAntrean");
          final int _cursorIndexOfNoReservasi = _cursor.getColumnIndexOrThrow("noReservasi");
          final int _cursorIndexOfNoRegistrasi = _cursor.getColumnIndexOrThrow("noRegistrasi");
          final int _cursorIndexOfNoPembayaran = _cursor.getColumnIndexOrThrow("noPembayaran");
          final int _cursorIndexOfStatusPembayaran = _cursor.getColumnIndexOrThrow("statusPembayaran");
          final int _cursorIndexOfJumlahDibayarkan = _cursor.getColumnIndexOrThrow("jumlahDibayarkan");
          final int _cursorIndexOfTotalBiaya = _cursor.getColumnIndexOrThrow("totalBiaya");
          final int _cursorIndexOfStatusFlag = _cursor.getColumnIndexOrThrow("StatusFlag");
          final int _cursorIndexOfNotifikasi = _cursor.getColumnIndexOrThrow("notifikasi");
          final int _cursorIndexOfUntukTanggal = _cursor.getColumnIndexOrThrow("untukTanggal");
          final int _cursorIndexOfWaktuIdFaskes = _cursor.getColumnIndexOrThrow("waktuIdFaskes");
          final int _cursorIndexOfStatusPraktek = _cursor.getColumnIndexOrThrow("statusPraktek");
          final int _cursorIndexOfKeteranganStatusPraktek = _cursor.getColumnIndexOrThrow("keteranganStatusPraktek");
          final int _cursorIndexOfBatal = _cursor.getColumnIndexOrThrow("batal");
          final int _cursorIndexOfKeteranganBatal = _cursor.getColumnIndexOrThrow("keteranganBatal");
          final int _cursorIndexOfNoAntrianSekarang = _cursor.getColumnIndexOrThrow("noAntrianSekarang");
          // getCount gives the number of rows, so the list is sized for every row before any are
          // added.
          final List<ReservasiData> _result = new ArrayList<ReservasiData>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once. It visits
          // none when the table is empty.
          while(_cursor.moveToNext()) {
            final ReservasiData _item;
            // A fresh entity is filled per row through setters, one column at a time.
            _item = new ReservasiData();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIdPasien;
            _tmpIdPasien = _cursor.getString(_cursorIndexOfIdPasien);
            _item.setIdPasien(_tmpIdPasien);
            final String _tmpNamaPasien;
            _tmpNamaPasien = _cursor.getString(_cursorIndexOfNamaPasien);
            _item.setNamaPasien(_tmpNamaPasien);
            final String _tmpIdFaskes;
            _tmpIdFaskes = _cursor.getString(_cursorIndexOfIdFaskes);
            _item.setIdFaskes(_tmpIdFaskes);
            final String _tmpNamaFaskes;
            _tmpNamaFaskes = _cursor.getString(_cursorIndexOfNamaFaskes);
            _item.setNamaFaskes(_tmpNamaFaskes);
            final String _tmpIdSection;
            _tmpIdSection = _cursor.getString(_cursorIndexOfIdSection);
            _item.setIdSection(_tmpIdSection);
            final String _tmpIdSectionFaskes;
            _tmpIdSectionFaskes = _cursor.getString(_cursorIndexOfIdSectionFaskes);
            _item.setIdSectionFaskes(_tmpIdSectionFaskes);
            final String _tmpNamaSection;
            _tmpNamaSection = _cursor.getString(_cursorIndexOfNamaSection);
            _item.setNamaSection(_tmpNamaSection);
            final String _tmpIdDokter;
            _tmpIdDokter = _cursor.getString(_cursorIndexOfIdDokter);
            _item.setIdDokter(_tmpIdDokter);
            final String _tmpNamaDokter;
            _tmpNamaDokter = _cursor.getString(_cursorIndexOfNamaDokter);
            _item.setNamaDokter(_tmpNamaDokter);
            final String _tmpIdDokterFaskes;
            _tmpIdDokterFaskes = _cursor.getString(_cursorIndexOfIdDokterFaskes);
            _item.setIdDokterFaskes(_tmpIdDokterFaskes);
            final String _tmpNoRM;
            _tmpNoRM = _cursor.getString(_cursorIndexOfNoRM);
            _item.setNoRM(_tmpNoRM);
            final String _tmpNamaPasienFaskes;
            _tmpNamaPasienFaskes = _cursor.getString(_cursorIndexOfNamaPasienFaskes);
            _item.setNamaPasienFaskes(_tmpNamaPasienFaskes);
            final int _tmpNoAntrean;
            _tmpNoAntrean = _cursor.getInt(_cursorIndexOfNoAntrean);
            _item.setNoAntrean(_tmpNoAntrean);
            final String _tmpNoReservasi;
            _tmpNoReservasi = _cursor.getString(_cursorIndexOfNoReservasi);
            _item.setNoReservasi(_tmpNoReservasi);
            final String _tmpNoRegistrasi;
            _tmpNoRegistrasi = _cursor.getString(_cursorIndexOfNoRegistrasi);
            _item.setNoRegistrasi(_tmpNoRegistrasi);
            final String _tmpNoPembayaran;
            _tmpNoPembayaran = _cursor.getString(_cursorIndexOfNoPembayaran);
            _item.setNoPembayaran(_tmpNoPembayaran);
            final String _tmpStatusPembayaran;
            _tmpStatusPembayaran = _cursor.getString(_cursorIndexOfStatusPembayaran);
            _item.setStatusPembayaran(_tmpStatusPembayaran);
            final double _tmpJumlahDibayarkan;
            _tmpJumlahDibayarkan = _cursor.getDouble(_cursorIndexOfJumlahDibayarkan);
            _item.setJumlahDibayarkan(_tmpJumlahDibayarkan);
            final double _tmpTotalBiaya;
            _tmpTotalBiaya = _cursor.getDouble(_cursorIndexOfTotalBiaya);
            _item.setTotalBiaya(_tmpTotalBiaya);
            final int _tmpStatusFlag;
            _tmpStatusFlag = _cursor.getInt(_cursorIndexOfStatusFlag);
            _item.setStatusFlag(_tmpStatusFlag);
            final boolean _tmpNotifikasi;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotifikasi);
            // Decodes the stored integer back into a boolean. For example, 1 becomes true and 0
            // becomes false.
            _tmpNotifikasi = _tmp != 0;
            _item.setNotifikasi(_tmpNotifikasi);
            final Long _tmp_1;
            // isNull is checked before getLong so that a NULL untukTanggal reaches the converter
            // as a null Long, not as a number.
            if (_cursor.isNull(_cursorIndexOfUntukTanggal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUntukTanggal);
            }
            final Date _tmpUntukTanggal;
            // The converter turns the stored Long back into a Date. This is the same converter
            // that produced the Long on insert.
            _tmpUntukTanggal = __dateConverter.fromTimestamp(_tmp_1);
            _item.setUntukTanggal(_tmpUntukTanggal);
            final int _tmpWaktuIdFaskes;
            _tmpWaktuIdFaskes = _cursor.getInt(_cursorIndexOfWaktuIdFaskes);
            _item.setWaktuIdFaskes(_tmpWaktuIdFaskes);
            final String _tmpStatusPraktek;
            _tmpStatusPraktek = _cursor.getString(_cursorIndexOfStatusPraktek);
            _item.setStatusPraktek(_tmpStatusPraktek);
            final String _tmpKeteranganStatusPraktek;
            _tmpKeteranganStatusPraktek = _cursor.getString(_cursorIndexOfKeteranganStatusPraktek);
            _item.setKeteranganStatusPraktek(_tmpKeteranganStatusPraktek);
            final boolean _tmpBatal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBatal);
            // Same non-zero check as notifikasi, applied to batal.
            _tmpBatal = _tmp_2 != 0;
            _item.setBatal(_tmpBatal);
            final String _tmpKeteranganBatal;
            _tmpKeteranganBatal = _cursor.getString(_cursorIndexOfKeteranganBatal);
            _item.setKeteranganBatal(_tmpKeteranganBatal);
            final int _tmpNoAntrianSekarang;
            _tmpNoAntrianSekarang = _cursor.getInt(_cursorIndexOfNoAntrianSekarang);
            _item.setNoAntrianSekarang(_tmpNoAntrianSekarang);
            _result.add(_item);
          }
          // Returned only after every row has been mapped. The cursor is closed in the finally
          // block whether this return is reached or not.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query statement is handed back to RoomSQLiteQuery only when this Callable
      // object is finalized, not when call finishes. A subscription made earlier can therefore
      // still re-run the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the single earliest reservation dated at or after sekarang for one section, doctor and
  // time slot. The Maybe completes empty when no row matches.
  @Override
  public Maybe<ReservasiData> getReservasiData(Date sekarang, String idDokterFaskes,
      String idSectionFaskes, int idWaktuFaskes) {
    // Example: with matching section, doctor and slot rows dated before sekarang, then D1 and D2
    // with D1 < D2, both at or after sekarang, the >= filter drops the earlier row, ORDER BY ASC
    // puts D1 first, and LIMIT 1 returns only the D1 row. Rows that differ in any of the three ids
    // are never considered.
    final String _sql = "SELECT * FROM data WHERE untukTanggal >= ? AND idSectionFaskes =? AND idDokterFaskes = ? AND waktuIdFaskes = ? ORDER BY untukTanggal ASC LIMIT 1";
    // Four placeholders, filled by position below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // sekarang goes through the same converter as stored untukTanggal values, so the >= compares
    // like with like. A null result is bound as NULL, which makes the comparison never true, and
    // the Maybe then completes empty.
    final Long _tmp = __dateConverter.dateToTimestamp(sekarang);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Position 2 receives idSectionFaskes and position 3 receives idDokterFaskes, matching the
    // order of the placeholders in the SQL rather than the order of the method's parameters.
    // Swapping them would silently match the wrong columns.
    _argIndex = 2;
    // A null id is bound as NULL, but the equality test never matches NULL in SQL. A null section
    // or doctor id therefore always yields an empty result.
    if (idSectionFaskes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSectionFaskes);
    }
    _argIndex = 3;
    if (idDokterFaskes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idDokterFaskes);
    }
    _argIndex = 4;
    // The slot id is a primitive int bound as a long, so this argument can never be NULL.
    _statement.bindLong(_argIndex, idWaktuFaskes);
    // The query is deferred until subscription. RxJava's Maybe.fromCallable treats the null
    // returned for zero rows as an empty completion, not as an error.
    return Maybe.fromCallable(new Callable<ReservasiData>() {
      @Override
      public ReservasiData call() throws Exception {
        // Arguments were bound when getReservasiData was called, so each subscription re-runs the
        // query with those same values.
        final Cursor _cursor = __db.query(_statement);
        try {
          // All 29 column positions are resolved even though at most one row is read. A missing
          // column throws before any row is examined.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIdPasien = _cursor.getColumnIndexOrThrow("idPasien");
          final int _cursorIndexOfNamaPasien = _cursor.getColumnIndexOrThrow("namaPasien");
          final int _cursorIndexOfIdFaskes = _cursor.getColumnIndexOrThrow("idFaskes");
          final int _cursorIndexOfNamaFaskes = _cursor.getColumnIndexOrThrow("namaFaskes");
          final int _cursorIndexOfIdSection = _cursor.getColumnIndexOrThrow("idSection");
          final int _cursorIndexOfIdSectionFaskes = _cursor.getColumnIndexOrThrow("idSectionFaskes");
          final int _cursorIndexOfNamaSection = _cursor.getColumnIndexOrThrow("namaSection");
          final int _cursorIndexOfIdDokter = _cursor.getColumnIndexOrThrow("idDokter");
          final int _cursorIndexOfNamaDokter = _cursor.getColumnIndexOrThrow("namaDokter");
          final int _cursorIndexOfIdDokterFaskes = _cursor.getColumnIndexOrThrow("idDokterFaskes");
          final int _cursorIndexOfNoRM = _cursor.getColumnIndexOrThrow("noRM");
          final int _cursorIndexOfNamaPasienFaskes = _cursor.getColumnIndexOrThrow("namaPasienFaskes");
          final int _cursorIndexOfNoAntrean = _cursor.getColumnIndexOrThrow("noAntrean");
          final int _cursorIndexOfNoReservasi = _cursor.getColumnIndexOrThrow("noReservasi");
          final int _cursorIndexOfNoRegistrasi = _cursor.getColumnIndexOrThrow("noRegistrasi");
          final int _cursorIndexOfNoPembayaran = _cursor.getColumnIndexOrThrow("noPembayaran");
          final int _cursorIndexOfStatusPembayaran = _cursor.getColumnIndexOrThrow("statusPembayaran");
          final int _cursorIndexOfJumlahDibayarkan = _cursor.getColumnIndexOrThrow("jumlahDibayarkan");
          final int _cursorIndexOfTotalBiaya = _cursor.getColumnIndexOrThrow("totalBiaya");
          final int _cursorIndexOfStatusFlag = _cursor.getColumnIndexOrThrow("StatusFlag");
          final int _cursorIndexOfNotifikasi = _cursor.getColumnIndexOrThrow("notifikasi");
          final int _cursorIndexOfUntukTanggal = _cursor.getColumnIndexOrThrow("untukTanggal");
          final int _cursorIndexOfWaktuIdFaskes = _cursor.getColumnIndexOrThrow("waktuIdFaskes");
          final int _cursorIndexOfStatusPraktek = _cursor.getColumnIndexOrThrow("statusPraktek");
          final int _cursorIndexOfKeteranganStatusPraktek = _cursor.getColumnIndexOrThrow("keteranganStatusPraktek");
          final int _cursorIndexOfBatal = _cursor.getColumnIndexOrThrow("batal");
          final int _cursorIndexOfKeteranganBatal = _cursor.getColumnIndexOrThrow("keteranganBatal");
          final int _cursorIndexOfNoAntrianSekarang = _cursor.getColumnIndexOrThrow("noAntrianSekarang");
          final ReservasiData _result;
          // moveToFirst is false when nothing matched. LIMIT 1 means at most one row is ever
          // mapped here.
          if(_cursor.moveToFirst()) {
            _result = new ReservasiData();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpIdPasien;
            _tmpIdPasien = _cursor.getString(_cursorIndexOfIdPasien);
            _result.setIdPasien(_tmpIdPasien);
            final String _tmpNamaPasien;
            _tmpNamaPasien = _cursor.getString(_cursorIndexOfNamaPasien);
            _result.setNamaPasien(_tmpNamaPasien);
            final String _tmpIdFaskes;
            _tmpIdFaskes = _cursor.getString(_cursorIndexOfIdFaskes);
            _result.setIdFaskes(_tmpIdFaskes);
            final String _tmpNamaFaskes;
            _tmpNamaFaskes = _cursor.getString(_cursorIndexOfNamaFaskes);
            _result.setNamaFaskes(_tmpNamaFaskes);
            final String _tmpIdSection;
            _tmpIdSection = _cursor.getString(_cursorIndexOfIdSection);
            _result.setIdSection(_tmpIdSection);
            final String _tmpIdSectionFaskes;
            _tmpIdSectionFaskes = _cursor.getString(_cursorIndexOfIdSectionFaskes);
            _result.setIdSectionFaskes(_tmpIdSectionFaskes);
            final String _tmpNamaSection;
            _tmpNamaSection = _cursor.getString(_cursorIndexOfNamaSection);
            _result.setNamaSection(_tmpNamaSection);
            final String _tmpIdDokter;
            _tmpIdDokter = _cursor.getString(_cursorIndexOfIdDokter);
            _result.setIdDokter(_tmpIdDokter);
            final String _tmpNamaDokter;
            _tmpNamaDokter = _cursor.getString(_cursorIndexOfNamaDokter);
            _result.setNamaDokter(_tmpNamaDokter);
            final String _tmpIdDokterFaskes;
            _tmpIdDokterFaskes = _cursor.getString(_cursorIndexOfIdDokterFaskes);
            _result.setIdDokterFaskes(_tmpIdDokterFaskes);
            final String _tmpNoRM;
            _tmpNoRM = _cursor.getString(_cursorIndexOfNoRM);
            _result.setNoRM(_tmpNoRM);
            final String _tmpNamaPasienFaskes;
            _tmpNamaPasienFaskes = _cursor.getString(_cursorIndexOfNamaPasienFaskes);
            _result.setNamaPasienFaskes(_tmpNamaPasienFaskes);
            final int _tmpNoAntrean;
            _tmpNoAntrean = _cursor.getInt(_cursorIndexOfNoAntrean);
            _result.setNoAntrean(_tmpNoAntrean);
            final String _tmpNoReservasi;
            _tmpNoReservasi = _cursor.getString(_cursorIndexOfNoReservasi);
            _result.setNoReservasi(_tmpNoReservasi);
            final String _tmpNoRegistrasi;
            _tmpNoRegistrasi = _cursor.getString(_cursorIndexOfNoRegistrasi);
            _result.setNoRegistrasi(_tmpNoRegistrasi);
            final String _tmpNoPembayaran;
            _tmpNoPembayaran = _cursor.getString(_cursorIndexOfNoPembayaran);
            _result.setNoPembayaran(_tmpNoPembayaran);
            final String _tmpStatusPembayaran;
            _tmpStatusPembayaran = _cursor.getString(_cursorIndexOfStatusPembayaran);
            _result.setStatusPembayaran(_tmpStatusPembayaran);
            final double _tmpJumlahDibayarkan;
            _tmpJumlahDibayarkan = _cursor.getDouble(_cursorIndexOfJumlahDibayarkan);
            _result.setJumlahDibayarkan(_tmpJumlahDibayarkan);
            final double _tmpTotalBiaya;
            _tmpTotalBiaya = _cursor.getDouble(_cursorIndexOfTotalBiaya);
            _result.setTotalBiaya(_tmpTotalBiaya);
            final int _tmpStatusFlag;
            _tmpStatusFlag = _cursor.getInt(_cursorIndexOfStatusFlag);
            _result.setStatusFlag(_tmpStatusFlag);
            final boolean _tmpNotifikasi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotifikasi);
            // Reads notifikasi as a non-zero integer, the same decoding as in the list query.
            _tmpNotifikasi = _tmp_1 != 0;
            _result.setNotifikasi(_tmpNotifikasi);
            final Long _tmp_2;
            // A NULL date stays null here, but the >= filter already excludes such rows from this
            // query.
            if (_cursor.isNull(_cursorIndexOfUntukTanggal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUntukTanggal);
            }
            final Date _tmpUntukTanggal;
            _tmpUntukTanggal = __dateConverter.fromTimestamp(_tmp_2);
            _result.setUntukTanggal(_tmpUntukTanggal);
            final int _tmpWaktuIdFaskes;
            _tmpWaktuIdFaskes = _cursor.getInt(_cursorIndexOfWaktuIdFaskes);
            _result.setWaktuIdFaskes(_tmpWaktuIdFaskes);
            final String _tmpStatusPraktek;
            _tmpStatusPraktek = _cursor.getString(_cursorIndexOfStatusPraktek);
            _result.setStatusPraktek(_tmpStatusPraktek);
            final String _tmpKeteranganStatusPraktek;
            _tmpKeteranganStatusPraktek = _cursor.getString(_cursorIndexOfKeteranganStatusPraktek);
            _result.setKeteranganStatusPraktek(_tmpKeteranganStatusPraktek);
            final boolean _tmpBatal;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBatal);
            // Decodes batal with the same rule: 0 becomes false and any other value becomes true.
            _tmpBatal = _tmp_3 != 0;
            _result.setBatal(_tmpBatal);
            final String _tmpKeteranganBatal;
            _tmpKeteranganBatal = _cursor.getString(_cursorIndexOfKeteranganBatal);
            _result.setKeteranganBatal(_tmpKeteranganBatal);
            final int _tmpNoAntrianSekarang;
            _tmpNoAntrianSekarang = _cursor.getInt(_cursorIndexOfNoAntrianSekarang);
            _result.setNoAntrianSekarang(_tmpNoAntrianSekarang);
          } else {
            // No matching row gives null, which the Maybe turns into an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in the list query: the bound statement is returned to the pool
      // only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a reservation by its noReservasi value alone, with no date, doctor or section filter.
  @Override
  public Maybe<ReservasiData> getReservasiData(String noReservasi) {
    // LIMIT 1 without ORDER BY: if several rows share the same noReservasi, whichever row SQLite
    // returns first is used.
    final String _sql = "SELECT * FROM data WHERE noReservasi = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null noReservasi is bound as NULL, and since = NULL never matches, the Maybe always
    // completes empty in that case.
    if (noReservasi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noReservasi);
    }
    // The query is deferred until subscription, and each subscription re-runs it with the value
    // bound above.
    return Maybe.fromCallable(new Callable<ReservasiData>() {
      @Override
      public ReservasiData call() throws Exception {
        // Only this subscription's cursor is opened here, and the finally block closes it on
        // success and on failure alike.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIdPasien = _cursor.getColumnIndexOrThrow("idPasien");
          final int _cursorIndexOfNamaPasien = _cursor.getColumnIndexOrThrow("namaPasien");
          final int _cursorIndexOfIdFaskes = _cursor.getColumnIndexOrThrow("idFaskes");
          final int _cursorIndexOfNamaFaskes = _cursor.getColumnIndexOrThrow("namaFaskes");
          final int _cursorIndexOfIdSection = _cursor.getColumnIndexOrThrow("idSection");
          final int _cursorIndexOfIdSectionFaskes = _cursor.getColumnIndexOrThrow("idSectionFaskes");
          final int _cursorIndexOfNamaSection = _cursor.getColumnIndexOrThrow("namaSection");
          final int _cursorIndexOfIdDokter = _cursor.getColumnIndexOrThrow("idDokter");
          final int _cursorIndexOfNamaDokter = _cursor.getColumnIndexOrThrow("namaDokter");
          final int _cursorIndexOfIdDokterFaskes = _cursor.getColumnIndexOrThrow("idDokterFaskes");
          final int _cursorIndexOfNoRM = _cursor.getColumnIndexOrThrow("noRM");
          final int _cursorIndexOfNamaPasienFaskes = _cursor.getColumnIndexOrThrow("namaPasienFaskes");
          final int _cursorIndexOfNoAntrean = _cursor.getColumnIndexOrThrow("noAntrean");
          final int _cursorIndexOfNoReservasi = _cursor.getColumnIndexOrThrow("noReservasi");
          final int _cursorIndexOfNoRegistrasi = _cursor.getColumnIndexOrThrow("noRegistrasi");
          final int _cursorIndexOfNoPembayaran = _cursor.getColumnIndexOrThrow("noPembayaran");
          final int _cursorIndexOfStatusPembayaran = _cursor.getColumnIndexOrThrow("statusPembayaran");
          final int _cursorIndexOfJumlahDibayarkan = _cursor.getColumnIndexOrThrow("jumlahDibayarkan");
          final int _cursorIndexOfTotalBiaya = _cursor.getColumnIndexOrThrow("totalBiaya");
          final int _cursorIndexOfStatusFlag = _cursor.getColumnIndexOrThrow("StatusFlag");
          final int _cursorIndexOfNotifikasi = _cursor.getColumnIndexOrThrow("notifikasi");
          final int _cursorIndexOfUntukTanggal = _cursor.getColumnIndexOrThrow("untukTanggal");
          final int _cursorIndexOfWaktuIdFaskes = _cursor.getColumnIndexOrThrow("waktuIdFaskes");
          final int _cursorIndexOfStatusPraktek = _cursor.getColumnIndexOrThrow("statusPraktek");
          final int _cursorIndexOfKeteranganStatusPraktek = _cursor.getColumnIndexOrThrow("keteranganStatusPraktek");
          final int _cursorIndexOfBatal = _cursor.getColumnIndexOrThrow("batal");
          final int _cursorIndexOfKeteranganBatal = _cursor.getColumnIndexOrThrow("keteranganBatal");
          final int _cursorIndexOfNoAntrianSekarang = _cursor.getColumnIndexOrThrow("noAntrianSekarang");
          final ReservasiData _result;
          // moveToFirst returns false when no row has this reservation number, which leads to the
          // empty branch below.
          if(_cursor.moveToFirst()) {
            _result = new ReservasiData();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpIdPasien;
            _tmpIdPasien = _cursor.getString(_cursorIndexOfIdPasien);
            _result.setIdPasien(_tmpIdPasien);
            final String _tmpNamaPasien;
            _tmpNamaPasien = _cursor.getString(_cursorIndexOfNamaPasien);
            _result.setNamaPasien(_tmpNamaPasien);
            final String _tmpIdFaskes;
            _tmpIdFaskes = _cursor.getString(_cursorIndexOfIdFaskes);
            _result.setIdFaskes(_tmpIdFaskes);
            final String _tmpNamaFaskes;
            _tmpNamaFaskes = _cursor.getString(_cursorIndexOfNamaFaskes);
            _result.setNamaFaskes(_tmpNamaFaskes);
            final String _tmpIdSection;
            _tmpIdSection = _cursor.getString(_cursorIndexOfIdSection);
            _result.setIdSection(_tmpIdSection);
            final String _tmpIdSectionFaskes;
            _tmpIdSectionFaskes = _cursor.getString(_cursorIndexOfIdSectionFaskes);
            _result.setIdSectionFaskes(_tmpIdSectionFaskes);
            final String _tmpNamaSection;
            _tmpNamaSection = _cursor.getString(_cursorIndexOfNamaSection);
            _result.setNamaSection(_tmpNamaSection);
            final String _tmpIdDokter;
            _tmpIdDokter = _cursor.getString(_cursorIndexOfIdDokter);
            _result.setIdDokter(_tmpIdDokter);
            final String _tmpNamaDokter;
            _tmpNamaDokter = _cursor.getString(_cursorIndexOfNamaDokter);
            _result.setNamaDokter(_tmpNamaDokter);
            final String _tmpIdDokterFaskes;
            _tmpIdDokterFaskes = _cursor.getString(_cursorIndexOfIdDokterFaskes);
            _result.setIdDokterFaskes(_tmpIdDokterFaskes);
            final String _tmpNoRM;
            _tmpNoRM = _cursor.getString(_cursorIndexOfNoRM);
            _result.setNoRM(_tmpNoRM);
            final String _tmpNamaPasienFaskes;
            _tmpNamaPasienFaskes = _cursor.getString(_cursorIndexOfNamaPasienFaskes);
            _result.setNamaPasienFaskes(_tmpNamaPasienFaskes);
            final int _tmpNoAntrean;
            _tmpNoAntrean = _cursor.getInt(_cursorIndexOfNoAntrean);
            _result.setNoAntrean(_tmpNoAntrean);
            final String _tmpNoReservasi;
            _tmpNoReservasi = _cursor.getString(_cursorIndexOfNoReservasi);
            _result.setNoReservasi(_tmpNoReservasi);
            final String _tmpNoRegistrasi;
            _tmpNoRegistrasi = _cursor.getString(_cursorIndexOfNoRegistrasi);
            _result.setNoRegistrasi(_tmpNoRegistrasi);
            final String _tmpNoPembayaran;
            _tmpNoPembayaran = _cursor.getString(_cursorIndexOfNoPembayaran);
            _result.setNoPembayaran(_tmpNoPembayaran);
            final String _tmpStatusPembayaran;
            _tmpStatusPembayaran = _cursor.getString(_cursorIndexOfStatusPembayaran);
            _result.setStatusPembayaran(_tmpStatusPembayaran);
            final double _tmpJumlahDibayarkan;
            _tmpJumlahDibayarkan = _cursor.getDouble(_cursorIndexOfJumlahDibayarkan);
            _result.setJumlahDibayarkan(_tmpJumlahDibayarkan);
            final double _tmpTotalBiaya;
            _tmpTotalBiaya = _cursor.getDouble(_cursorIndexOfTotalBiaya);
            _result.setTotalBiaya(_tmpTotalBiaya);
            final int _tmpStatusFlag;
            _tmpStatusFlag = _cursor.getInt(_cursorIndexOfStatusFlag);
            _result.setStatusFlag(_tmpStatusFlag);
            final boolean _tmpNotifikasi;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotifikasi);
            // Same decoding as in the other readers: any non-zero stored value becomes true.
            _tmpNotifikasi = _tmp != 0;
            _result.setNotifikasi(_tmpNotifikasi);
            final Long _tmp_1;
            // isNull is checked before getLong, so the converter receives a null Long for a
            // missing date, not a number.
            if (_cursor.isNull(_cursorIndexOfUntukTanggal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUntukTanggal);
            }
            final Date _tmpUntukTanggal;
            _tmpUntukTanggal = __dateConverter.fromTimestamp(_tmp_1);
            _result.setUntukTanggal(_tmpUntukTanggal);
            final int _tmpWaktuIdFaskes;
            _tmpWaktuIdFaskes = _cursor.getInt(_cursorIndexOfWaktuIdFaskes);
            _result.setWaktuIdFaskes(_tmpWaktuIdFaskes);
            final String _tmpStatusPraktek;
            _tmpStatusPraktek = _cursor.getString(_cursorIndexOfStatusPraktek);
            _result.setStatusPraktek(_tmpStatusPraktek);
            final String _tmpKeteranganStatusPraktek;
            _tmpKeteranganStatusPraktek = _cursor.getString(_cursorIndexOfKeteranganStatusPraktek);
            _result.setKeteranganStatusPraktek(_tmpKeteranganStatusPraktek);
            final boolean _tmpBatal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBatal);
            // batal is decoded by the same non-zero rule.
            _tmpBatal = _tmp_2 != 0;
            _result.setBatal(_tmpBatal);
            final String _tmpKeteranganBatal;
            _tmpKeteranganBatal = _cursor.getString(_cursorIndexOfKeteranganBatal);
            _result.setKeteranganBatal(_tmpKeteranganBatal);
            final int _tmpNoAntrianSekarang;
            _tmpNoAntrianSekarang = _cursor.getInt(_cursorIndexOfNoAntrianSekarang);
            _result.setNoAntrianSekarang(_tmpNoAntrianSekarang);
          } else {
            // Returning null makes the Maybe complete without a value instead of signalling an
            // error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the single-argument statement back to RoomSQLiteQuery's pool once this Callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
