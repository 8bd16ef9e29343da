/*
 * Implements DokterDao against Room's runtime classes. The insertion adapter binds each Dokter
 * getter to a numbered placeholder, and getAll maps each cursor column back through the matching
 * setter. insertAll writes the whole list inside one transaction. getAll defers its query until
 * subscription and builds one new Dokter per row.
 */
package com.braronia.braronia.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braronia.braronia.data.db.Converter.DateConverter;
import com.braronia.braronia.data.network.firestore.model.Dokter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the dokter table, written in the form Room 2.0 generates. The INSERT column list,
 * the bind indexes and the cursor reads cover the same 21 columns as the table in
 * BraroNiaDatabase_Impl. Dates are stored as epoch milliseconds through DateConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DokterDao_Impl implements DokterDao {
  // The database that every query and transaction in this class runs on. It is also handed to the
  // insertion adapter.
  private final RoomDatabase __db;

  // Built once in the constructor, it holds the INSERT OR REPLACE statement text and the per-row
  // binding below.
  private final EntityInsertionAdapter __insertionAdapterOfDokter;

  // A single converter instance shared by the binds and the reads, turning Date to Long and back.
  private final DateConverter __dateConverter = new DateConverter();

  public DokterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDokter = new EntityInsertionAdapter<Dokter>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers used in bind: dokterUid is 1 and
        // totalRating1 is 21. Adding or moving a column means changing this list, every bind index
        // and getAll together.
        return "INSERT OR REPLACE INTO `dokter`(`dokterUid`,`dokterId`,`namaLengkap`,`spesialisasi`,`subSpesialisasi`,`alumni`,`urlGambar`,`tanggalDibuat`,`terakhirDimodifikasi`,`fcmToken`,`statusOnline`,`statusBookmark`,`rate`,`rating`,`totalPemberianRating`,`totalNilaiRating`,`totalRating5`,`totalRating4`,`totalRating3`,`totalRating2`,`totalRating1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dokter value) {
        // Nullable strings go through bindNull because bindString rejects null, so an unset field
        // is stored as SQL NULL.
        if (value.getDokterUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDokterUid());
        }
        if (value.getDokterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDokterId());
        }
        if (value.getNamaLengkap() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNamaLengkap());
        }
        if (value.getSpesialisasi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpesialisasi());
        }
        if (value.getSubSpesialisasi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubSpesialisasi());
        }
        if (value.getAlumni() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlumni());
        }
        if (value.getUrlGambar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlGambar());
        }
        final Long _tmp;
        // A null Date gives a null Long here. For example, a Dokter without tanggalDibuat stores
        // NULL at placeholder 8 rather than 0.
        _tmp = __dateConverter.dateToTimestamp(value.getTanggalDibuat());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getTerakhirDimodifikasi());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getFcmToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFcmToken());
        }
        final int _tmp_2;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getAll reads any
        // non-zero value back as true.
        _tmp_2 = value.isStatusOnline() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isStatusBookmark() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getRate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRate());
        }
        // Primitive fields cannot be null, so they are bound directly with no null branch, and a
        // never-set count is stored as 0.
        stmt.bindDouble(14, value.getRating());
        stmt.bindLong(15, value.getTotalPemberianRating());
        stmt.bindLong(16, value.getTotalNilaiRating());
        stmt.bindLong(17, value.getTotalRating5());
        stmt.bindLong(18, value.getTotalRating4());
        stmt.bindLong(19, value.getTotalRating3());
        stmt.bindLong(20, value.getTotalRating2());
        stmt.bindLong(21, value.getTotalRating1());
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Dokter> dokterList) {
    // One transaction covers the whole list. If any row throws, endTransaction runs without
    // setTransactionSuccessful and the entire batch is rolled back.
    __db.beginTransaction();
    try {
      // Gives one rowid per input Dokter, in input order. An empty list gives an empty result.
      List<Long> _result = __insertionAdapterOfDokter.insertAndReturnIdsList(dokterList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Placed in finally so the transaction is closed even when binding or inserting throws.
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Dokter>> getAll() {
    final String _sql = "SELECT * FROM dokter";
    // Acquired with zero arguments because the SQL has no placeholders. It is released only from
    // the callable's finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable runs nothing until subscription, and each subscription runs the query again on
    // the subscribing thread. Room rejects main-thread queries unless the database allows them.
    // The table is not observed, so later inserts are not pushed to earlier subscribers.
    return Single.fromCallable(new Callable<List<Dokter>>() {
      @Override
      public List<Dokter> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per run, before the row loop. getColumnIndexOrThrow
          // fails the Single if a column is missing from the table.
          final int _cursorIndexOfDokterUid = _cursor.getColumnIndexOrThrow("dokterUid");
          final int _cursorIndexOfDokterId = _cursor.getColumnIndexOrThrow("dokterId");
          final int _cursorIndexOfNamaLengkap = _cursor.getColumnIndexOrThrow("namaLengkap");
          final int _cursorIndexOfSpesialisasi = _cursor.getColumnIndexOrThrow("spesialisasi");
          final int _cursorIndexOfSubSpesialisasi = _cursor.getColumnIndexOrThrow("subSpesialisasi");
          final int _cursorIndexOfAlumni = _cursor.getColumnIndexOrThrow("alumni");
          final int _cursorIndexOfUrlGambar = _cursor.getColumnIndexOrThrow("urlGambar");
          final int _cursorIndexOfTanggalDibuat = _cursor.getColumnIndexOrThrow("tanggalDibuat");
          final int _cursorIndexOfTerakhirDimodifikasi = _cursor.getColumnIndexOrThrow("terakhirDimodifikasi");
          final int _cursorIndexOfFcmToken = _cursor.getColumnIndexOrThrow("fcmToken");
          final int _cursorIndexOfStatusOnline = _cursor.getColumnIndexOrThrow("statusOnline");
          final int _cursorIndexOfStatusBookmark = _cursor.getColumnIndexOrThrow("statusBookmark");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
          final int _cursorIndexOfTotalPemberianRating = _cursor.getColumnIndexOrThrow("totalPemberianRating");
          final int _cursorIndexOfTotalNilaiRating = _cursor.getColumnIndexOrThrow("totalNilaiRating");
          final int _cursorIndexOfTotalRating5 = _cursor.getColumnIndexOrThrow("totalRating5");
          final int _cursorIndexOfTotalRating4 = _cursor.getColumnIndexOrThrow("totalRating4");
          final int _cursorIndexOfTotalRating3 = _cursor.getColumnIndexOrThrow("totalRating3");
          final int _cursorIndexOfTotalRating2 = _cursor.getColumnIndexOrThrow("totalRating2");
          final int _cursorIndexOfTotalRating1 = _cursor.getColumnIndexOrThrow("totalRating1");
          // Pre-sized with the row count. An empty table yields an empty list, not an error.
          final List<Dokter> _result = new ArrayList<Dokter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dokter _item;
            _item = new Dokter();
            final String _tmpDokterUid;
            // getString returns null for a NULL column, so strings stored as NULL come back as
            // null.
            _tmpDokterUid = _cursor.getString(_cursorIndexOfDokterUid);
            _item.setDokterUid(_tmpDokterUid);
            final String _tmpDokterId;
            _tmpDokterId = _cursor.getString(_cursorIndexOfDokterId);
            _item.setDokterId(_tmpDokterId);
            final String _tmpNamaLengkap;
            _tmpNamaLengkap = _cursor.getString(_cursorIndexOfNamaLengkap);
            _item.setNamaLengkap(_tmpNamaLengkap);
            final String _tmpSpesialisasi;
            _tmpSpesialisasi = _cursor.getString(_cursorIndexOfSpesialisasi);
            _item.setSpesialisasi(_tmpSpesialisasi);
            final String _tmpSubSpesialisasi;
            _tmpSubSpesialisasi = _cursor.getString(_cursorIndexOfSubSpesialisasi);
            _item.setSubSpesialisasi(_tmpSubSpesialisasi);
            final String _tmpAlumni;
            _tmpAlumni = _cursor.getString(_cursorIndexOfAlumni);
            _item.setAlumni(_tmpAlumni);
            final String _tmpUrlGambar;
            _tmpUrlGambar = _cursor.getString(_cursorIndexOfUrlGambar);
            _item.setUrlGambar(_tmpUrlGambar);
            final Date _tmpTanggalDibuat;
            final Long _tmp;
            // isNull is checked first because getLong turns NULL into 0, and 0 would become the
            // 1970 epoch date instead of null.
            if (_cursor.isNull(_cursorIndexOfTanggalDibuat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTanggalDibuat);
            }
            _tmpTanggalDibuat = __dateConverter.fromTimestamp(_tmp);
            _item.setTanggalDibuat(_tmpTanggalDibuat);
            final Date _tmpTerakhirDimodifikasi;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTerakhirDimodifikasi)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTerakhirDimodifikasi);
            }
            _tmpTerakhirDimodifikasi = __dateConverter.fromTimestamp(_tmp_1);
            _item.setTerakhirDimodifikasi(_tmpTerakhirDimodifikasi);
            final String _tmpFcmToken;
            _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            _item.setFcmToken(_tmpFcmToken);
            final boolean _tmpStatusOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStatusOnline);
            // Any non-zero value counts as true: a stored 1 reads back as true and 0 as false.
            _tmpStatusOnline = _tmp_2 != 0;
            _item.setStatusOnline(_tmpStatusOnline);
            final boolean _tmpStatusBookmark;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatusBookmark);
            _tmpStatusBookmark = _tmp_3 != 0;
            _item.setStatusBookmark(_tmpStatusBookmark);
            final String _tmpRate;
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
            _item.setRate(_tmpRate);
            final float _tmpRating;
            // Primitive columns have no isNull check, so a NULL rating or count is read as 0.
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final long _tmpTotalPemberianRating;
            _tmpTotalPemberianRating = _cursor.getLong(_cursorIndexOfTotalPemberianRating);
            _item.setTotalPemberianRating(_tmpTotalPemberianRating);
            final long _tmpTotalNilaiRating;
            _tmpTotalNilaiRating = _cursor.getLong(_cursorIndexOfTotalNilaiRating);
            _item.setTotalNilaiRating(_tmpTotalNilaiRating);
            final long _tmpTotalRating5;
            _tmpTotalRating5 = _cursor.getLong(_cursorIndexOfTotalRating5);
            _item.setTotalRating5(_tmpTotalRating5);
            final long _tmpTotalRating4;
            _tmpTotalRating4 = _cursor.getLong(_cursorIndexOfTotalRating4);
            _item.setTotalRating4(_tmpTotalRating4);
            final long _tmpTotalRating3;
            _tmpTotalRating3 = _cursor.getLong(_cursorIndexOfTotalRating3);
            _item.setTotalRating3(_tmpTotalRating3);
            final long _tmpTotalRating2;
            _tmpTotalRating2 = _cursor.getLong(_cursorIndexOfTotalRating2);
            _item.setTotalRating2(_tmpTotalRating2);
            final long _tmpTotalRating1;
            _tmpTotalRating1 = _cursor.getLong(_cursorIndexOfTotalRating1);
            _item.setTotalRating1(_tmpTotalRating1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Placed in finally so the cursor is closed even when a column lookup or setter throws.
          _cursor.close();
        }
      }

      // Returns the RoomSQLiteQuery to Room's pool when the callable is garbage-collected, which
      // lets repeated subscriptions reuse it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
