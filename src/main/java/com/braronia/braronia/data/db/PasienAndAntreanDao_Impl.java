/*
 * Implements PasienAndAntreanDao over a RoomDatabase for rows with two string columns, id_pasien
 * and no_antrean_sekarang. The constructor compiles an insertion adapter and one shared UPDATE
 * statement. The insert writes a whole list in one transaction and returns row ids. The update
 * sets no_antrean_sekarang for one id_pasien. getAllPasienAndAntrean returns a Single that reads
 * every row on subscription.
 */
package com.braronia.braronia.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the pasienantrean table, written in the form Room 2.0 generates. The key column
 * is id_pasien, not id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PasienAndAntreanDao_Impl implements PasienAndAntreanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPasienAndAntrean;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePasienAndAntrean;

  public PasienAndAntreanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPasienAndAntrean = new EntityInsertionAdapter<PasienAndAntrean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pasienantrean`(`id_pasien`,`no_antrean_sekarang`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PasienAndAntrean value) {
        // Both columns are strings; a null property binds SQL NULL.
        if (value.getIdPasien() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdPasien());
        }
        if (value.getNoAntreanSekarang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNoAntreanSekarang());
        }
      }
    };
    this.__preparedStmtOfUpdatePasienAndAntrean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pasienantrean SET no_antrean_sekarang = ? WHERE id_pasien = ?";
        return _query;
      }
    };
  }

  // Uses one transaction for the list, so an exception on any row rolls back every row of the
  // call. It returns one row id per entity, in list order.
  @Override
  public List<Long> insertPasienAndAntrean(final List<PasienAndAntrean> pasienAndAntreanList) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPasienAndAntrean.insertAndReturnIdsList(pasienAndAntreanList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePasienAndAntrean(final String idPasien, final String noAntreanSekarang) {
    // The shared statement is taken here and returned in finally after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePasienAndAntrean.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the SQL, not the Java parameters: updatePasienAndAntrean("p1", "5") binds
      // "5" to index 1 for SET and "p1" to index 2 for WHERE.
      int _argIndex = 1;
      if (noAntreanSekarang == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, noAntreanSekarang);
      }
      _argIndex = 2;
      // A null idPasien matches no row, because id_pasien = NULL is never true, so the update then
      // does nothing.
      if (idPasien == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idPasien);
      }
      // The changed-row count is dropped, so an unknown id is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePasienAndAntrean.release(_stmt);
    }
  }

  @Override
  public Single<List<PasienAndAntrean>> getAllPasienAndAntrean() {
    final String _sql = "SELECT * FROM pasienantrean";
    // Pooled query with no arguments, kept until finalize because the Single can be subscribed
    // many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on each subscription, on the subscribing thread; nothing is read when
    // getAllPasienAndAntrean itself returns.
    return Single.fromCallable(new Callable<List<PasienAndAntrean>>() {
      @Override
      public List<PasienAndAntrean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdPasien = _cursor.getColumnIndexOrThrow("id_pasien");
          final int _cursorIndexOfNoAntreanSekarang = _cursor.getColumnIndexOrThrow("no_antrean_sekarang");
          // An empty table yields an empty list; NULL columns come back as null Strings through
          // getString.
          final List<PasienAndAntrean> _result = new ArrayList<PasienAndAntrean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PasienAndAntrean _item;
            _item = new PasienAndAntrean();
            final String _tmpIdPasien;
            _tmpIdPasien = _cursor.getString(_cursorIndexOfIdPasien);
            _item.setIdPasien(_tmpIdPasien);
            final String _tmpNoAntreanSekarang;
            _tmpNoAntreanSekarang = _cursor.getString(_cursorIndexOfNoAntreanSekarang);
            _item.setNoAntreanSekarang(_tmpNoAntreanSekarang);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Freed in finally, even if a setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
