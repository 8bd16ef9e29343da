/*
 * Maps Section objects to and from rows of the sections table. insertAll writes a batch through
 * one shared insertion adapter inside a transaction. getAll returns a Single whose callable runs
 * the select and builds a fresh list each time it is subscribed. Both directions use the same
 * DateConverter instance for the two Date columns, and booleans are stored as the integers 1 and
 * 0. Nothing touches the database until insertAll is called or the Single is subscribed; the
 * constructor only prepares the insert SQL and its binding.
 */
package com.braronia.braronia.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braronia.braronia.data.db.Converter.DateConverter;
import com.braronia.braronia.data.network.firestore.model.Section;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the sections table, written in the form Room 2.0 generates. The six columns
 * match the table in BraroNiaDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDao_Impl implements SectionDao {
  private final RoomDatabase __db;

  // Reused by every insertAll call; it binds each Section into the six placeholders in column
  // order.
  private final EntityInsertionAdapter __insertionAdapterOfSection;

  private final DateConverter __dateConverter = new DateConverter();

  public SectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a Section whose id already exists overwrite that row instead of
        // failing, so a repeated id within one batch leaves the last one stored.
        return "INSERT OR REPLACE INTO `sections`(`id`,`aktif`,`namaSection`,`deskripsi`,`dibuatTanggal`,`terakhirDimodifikasi`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // Placeholders are 1-based and follow the column list of the insert; each nullable value
        // gets bindNull rather than a string or number, so absent fields become SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // aktif true is stored as 1 and false as 0; getAll reads any nonzero value back as true.
        _tmp = value.isAktif() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getNamaSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNamaSection());
        }
        if (value.getDeskripsi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeskripsi());
        }
        final Long _tmp_1;
        // A null date yields a null Long from the converter, which is then bound as NULL in column
        // 5.
        _tmp_1 = __dateConverter.dateToTimestamp(value.getDibuatTanggal());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.getTerakhirDimodifikasi());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Section> sectionList) {
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the whole batch back, so a list is never half written.
    __db.beginTransaction();
    try {
      // Returns one row id per input element in list order; an empty input list gives an empty
      // result.
      List<Long> _result = __insertionAdapterOfSection.insertAndReturnIdsList(sectionList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Section>> getAll() {
    final String _sql = "SELECT * FROM sections";
    // No bind arguments; this one acquired statement is shared by every subscription of the
    // returned Single and handed back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Section>>() {
      @Override
      public List<Section> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Looking up indexes by name makes a missing column throw, and the Single delivers that
          // as an error instead of reading the wrong column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAktif = _cursor.getColumnIndexOrThrow("aktif");
          final int _cursorIndexOfNamaSection = _cursor.getColumnIndexOrThrow("namaSection");
          final int _cursorIndexOfDeskripsi = _cursor.getColumnIndexOrThrow("deskripsi");
          final int _cursorIndexOfDibuatTanggal = _cursor.getColumnIndexOrThrow("dibuatTanggal");
          final int _cursorIndexOfTerakhirDimodifikasi = _cursor.getColumnIndexOrThrow("terakhirDimodifikasi");
          // Pre-sized to the row count; with no rows the loop is skipped and an empty list, never
          // null, is returned.
          final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Section _item;
            _item = new Section();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpAktif;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAktif);
            _tmpAktif = _tmp != 0;
            _item.setAktif(_tmpAktif);
            final String _tmpNamaSection;
            _tmpNamaSection = _cursor.getString(_cursorIndexOfNamaSection);
            _item.setNamaSection(_tmpNamaSection);
            final String _tmpDeskripsi;
            _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            _item.setDeskripsi(_tmpDeskripsi);
            final Date _tmpDibuatTanggal;
            final Long _tmp_1;
            // Checked before getLong because a NULL column would otherwise read as 0 and become a
            // real Date; here it stays a null Long for the converter.
            if (_cursor.isNull(_cursorIndexOfDibuatTanggal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDibuatTanggal);
            }
            _tmpDibuatTanggal = __dateConverter.fromTimestamp(_tmp_1);
            _item.setDibuatTanggal(_tmpDibuatTanggal);
            final Date _tmpTerakhirDimodifikasi;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTerakhirDimodifikasi)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTerakhirDimodifikasi);
            }
            _tmpTerakhirDimodifikasi = __dateConverter.fromTimestamp(_tmp_2);
            _item.setTerakhirDimodifikasi(_tmpTerakhirDimodifikasi);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released whether the mapping completes or throws.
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
