/*
 * Implements DokterSpesialisDao against a RoomDatabase by binding values to SQL statements
 * directly. The constructor builds one insertion adapter whose bind maps each DokterSpesialis
 * getter to a placeholder in column order, with the two dates passed through a DateConverter as
 * Long timestamps. insertAll runs that adapter inside one transaction. getAll builds a Single that
 * queries every row on each subscription and maps it back through the same converter, so the write
 * and read sides must keep the same column order and conversion.
 */
package com.braronia.braronia.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braronia.braronia.data.db.Converter.DateConverter;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the spesialisasi table, written in the form Room 2.0 generates. The six columns
 * match the table in BraroNiaDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DokterSpesialisDao_Impl implements DokterSpesialisDao {
  // Database handle used by the adapter and the query; every transaction and cursor goes through
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDokterSpesialis;

  // One converter instance serves both directions, so a Date written by bind is read back by
  // getAll through the matching method.
  private final DateConverter __dateConverter = new DateConverter();

  public DokterSpesialisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT OR REPLACE once and reuses it for every entity in a batch,
    // calling bind once per entity.
    this.__insertionAdapterOfDokterSpesialis = new EntityInsertionAdapter<DokterSpesialis>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `spesialisasi`(`id`,`namaSpesialisasi`,`deskripsi`,`dibuatTanggal`,`terakhirDimodifikasi`,`urlGambar`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DokterSpesialis value) {
        // Positions 1 to 6 follow the column list in createQuery; a null String property binds SQL
        // NULL instead of throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNamaSpesialisasi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamaSpesialisasi());
        }
        if (value.getDeskripsi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeskripsi());
        }
        final Long _tmp;
        // Dates are stored as Long; a null result from the converter leaves the column NULL.
        _tmp = __dateConverter.dateToTimestamp(value.getDibuatTanggal());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getTerakhirDimodifikasi());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getUrlGambar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlGambar());
        }
      }
    };
  }

  // The whole batch runs in one transaction, so if any row fails, endTransaction runs without the
  // success mark and every row of the call is rolled back. The result holds one SQLite row id per
  // entity, in list order.
  @Override
  public List<Long> insertAll(final List<DokterSpesialis> dokterSpesialisList) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDokterSpesialis.insertAndReturnIdsList(dokterSpesialisList);
      // Reached only after every insert returned, so an exception skips it and the finally block
      // rolls the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<DokterSpesialis>> getAll() {
    final String _sql = "SELECT * FROM spesialisasi";
    // Pooled query with zero bind arguments; it is kept for the Single's lifetime and released
    // only in finalize below, so repeated subscriptions can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read here: the callable runs on each subscription, on the subscribing thread, and
    // every subscription re-reads the table.
    return Single.fromCallable(new Callable<List<DokterSpesialis>>() {
      @Override
      public List<DokterSpesialis> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per query; getColumnIndexOrThrow throws
          // IllegalArgumentException when a column is missing, and that surfaces as an error of
          // the Single.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNamaSpesialisasi = _cursor.getColumnIndexOrThrow("namaSpesialisasi");
          final int _cursorIndexOfDeskripsi = _cursor.getColumnIndexOrThrow("deskripsi");
          final int _cursorIndexOfDibuatTanggal = _cursor.getColumnIndexOrThrow("dibuatTanggal");
          final int _cursorIndexOfTerakhirDimodifikasi = _cursor.getColumnIndexOrThrow("terakhirDimodifikasi");
          final int _cursorIndexOfUrlGambar = _cursor.getColumnIndexOrThrow("urlGambar");
          // Sized from the row count; an empty table yields an empty list, not an error.
          final List<DokterSpesialis> _result = new ArrayList<DokterSpesialis>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DokterSpesialis _item;
            _item = new DokterSpesialis();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNamaSpesialisasi;
            _tmpNamaSpesialisasi = _cursor.getString(_cursorIndexOfNamaSpesialisasi);
            _item.setNamaSpesialisasi(_tmpNamaSpesialisasi);
            final String _tmpDeskripsi;
            _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            _item.setDeskripsi(_tmpDeskripsi);
            final Date _tmpDibuatTanggal;
            final Long _tmp;
            // isNull is checked first because getLong on a NULL column returns 0, which would
            // reach the converter as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfDibuatTanggal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDibuatTanggal);
            }
            _tmpDibuatTanggal = __dateConverter.fromTimestamp(_tmp);
            _item.setDibuatTanggal(_tmpDibuatTanggal);
            final Date _tmpTerakhirDimodifikasi;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTerakhirDimodifikasi)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTerakhirDimodifikasi);
            }
            _tmpTerakhirDimodifikasi = __dateConverter.fromTimestamp(_tmp_1);
            _item.setTerakhirDimodifikasi(_tmpTerakhirDimodifikasi);
            final String _tmpUrlGambar;
            _tmpUrlGambar = _cursor.getString(_cursorIndexOfUrlGambar);
            _item.setUrlGambar(_tmpUrlGambar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is garbage collected, because the Single
      // may be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
