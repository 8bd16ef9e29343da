/*
 * Implements FaskesDao on Room: it stores lists of Faskes with INSERT OR REPLACE inside one
 * transaction and reads them back by mapping each cursor column onto a new Faskes through its
 * setters. The read queries are built and bound when the method is called but run only when the
 * returned Single is subscribed, and each new subscription runs the same bound statement again.
 * Writing and reading share one GeoPointConverter for alamatGeo and keep apiBpjsTersedia as 0 or
 * 1. The column list in createQuery, the bind positions and the cursor column names must be
 * changed together whenever a Faskes field is added or removed.
 */
package com.braronia.braronia.data.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braronia.braronia.data.db.Converter.GeoPointConverter;
import com.braronia.braronia.data.network.firestore.model.Faskes;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaskesDao_Impl implements FaskesDao {
  // Used both to open and close the transaction in insertAll and to run the cursor queries in the
  // read methods.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call; it supplies the SQL and the
  // per-entity binding.
  private final EntityInsertionAdapter __insertionAdapterOfFaskes;

  // One instance serves the insert binding and both read methods, so stored and parsed alamatGeo
  // text always goes through the same converter.
  private final GeoPointConverter __geoPointConverter = new GeoPointConverter();

  public FaskesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery gives the statement text, and bind fills its placeholders once for each Faskes
    // in the list being inserted.
    this.__insertionAdapterOfFaskes = new EntityInsertionAdapter<Faskes>(__db) {
      @Override
      public String createQuery() {
        // 25 columns and 25 placeholders; placeholder n is filled by the bind call with index n
        // below, so reordering a column here without moving its bind call writes values into the
        // wrong columns. OR REPLACE means a row that clashes with an existing key is replaced
        // instead of failing the insert, so inserting a list that was already stored refreshes
        // those rows.
        return "INSERT OR REPLACE INTO `Faskes`(`id`,`nama`,`alamat`,`alamatGeo`,`noTelepon`,`noTeleponDarurat`,`urlGambar`,`email`,`deskripsi`,`kodeWarna`,`apiUrl`,`apiKey`,`apiBpjsTersedia`,`customerIdBpjs`,`secretKeyBpjs`,`apiBpjsUrl`,`website`,`apiUrlAntrean`,`bintangJumlahSuara`,`bintangTotal`,`bintang1`,`bintang2`,`bintang3`,`bintang4`,`bintang5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Faskes value) {
        // Each nullable String column gets an explicit NULL when its getter returns null, because
        // bindString does not accept null; a stored NULL later reads back as null through
        // getString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNama() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNama());
        }
        if (value.getAlamat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlamat());
        }
        final String _tmp;
        // alamatGeo is stored as text made by the converter, and a null result stores NULL. Reads
        // turn it back with fromString, so the two converter methods must agree on the text
        // format.
        _tmp = __geoPointConverter.geoPointToString(value.getAlamatGeo());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getNoTelepon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoTelepon());
        }
        if (value.getNoTeleponDarurat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoTeleponDarurat());
        }
        if (value.getUrlGambar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlGambar());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getDeskripsi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeskripsi());
        }
        if (value.getKodeWarna() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getKodeWarna());
        }
        if (value.getApiUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApiUrl());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApiKey());
        }
        final int _tmp_1;
        // The boolean is stored as an integer, true as 1 and false as 0; the read methods treat
        // any non-zero value as true.
        _tmp_1 = value.isApiBpjsTersedia() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getCustomerIdBpjs() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerIdBpjs());
        }
        if (value.getSecretKeyBpjs() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSecretKeyBpjs());
        }
        if (value.getApiBpjsUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApiBpjsUrl());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWebsite());
        }
        if (value.getApiUrlAntrean() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getApiUrlAntrean());
        }
        // The vote count and the five per-star counts are bound as integers, and bintangTotal is
        // the only column bound as a double, so fractional totals keep their fraction.
        stmt.bindLong(19, value.getBintangJumlahSuara());
        stmt.bindDouble(20, value.getBintangTotal());
        stmt.bindLong(21, value.getBintang1());
        stmt.bindLong(22, value.getBintang2());
        stmt.bindLong(23, value.getBintang3());
        stmt.bindLong(24, value.getBintang4());
        stmt.bindLong(25, value.getBintang5());
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Faskes> faskesList) {
    // The whole list goes in as one transaction: if any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back every
    // row of this call.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order; for a list of 3 Faskes this gives 3 ids.
      List<Long> _result = __insertionAdapterOfFaskes.insertAndReturnIdsList(faskesList);
      // Must run before the finally block, otherwise endTransaction would roll the inserts back
      // even though no error occurred.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Faskes>> getAll() {
    // Reads every row with no filter or order, so the list follows whatever order SQLite returns.
    final String _sql = "SELECT * FROM Faskes";
    // Acquired with 0 arguments because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Faskes>>() {
      @Override
      public List<Faskes> call() throws Exception {
        // The query runs on the thread that subscribes, and it runs again on each subscription.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once by name before the loop; a missing column makes
          // getColumnIndexOrThrow throw, and the Single then emits that error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
          final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
          final int _cursorIndexOfAlamatGeo = _cursor.getColumnIndexOrThrow("alamatGeo");
          final int _cursorIndexOfNoTelepon = _cursor.getColumnIndexOrThrow("noTelepon");
          final int _cursorIndexOfNoTeleponDarurat = _cursor.getColumnIndexOrThrow("noTeleponDarurat");
          final int _cursorIndexOfUrlGambar = _cursor.getColumnIndexOrThrow("urlGambar");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfDeskripsi = _cursor.getColumnIndexOrThrow("deskripsi");
          final int _cursorIndexOfKodeWarna = _cursor.getColumnIndexOrThrow("kodeWarna");
          final int _cursorIndexOfApiUrl = _cursor.getColumnIndexOrThrow("apiUrl");
          final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
          final int _cursorIndexOfApiBpjsTersedia = _cursor.getColumnIndexOrThrow("apiBpjsTersedia");
          final int _cursorIndexOfCustomerIdBpjs = _cursor.getColumnIndexOrThrow("customerIdBpjs");
          final int _cursorIndexOfSecretKeyBpjs = _cursor.getColumnIndexOrThrow("secretKeyBpjs");
          final int _cursorIndexOfApiBpjsUrl = _cursor.getColumnIndexOrThrow("apiBpjsUrl");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfApiUrlAntrean = _cursor.getColumnIndexOrThrow("apiUrlAntrean");
          final int _cursorIndexOfBintangJumlahSuara = _cursor.getColumnIndexOrThrow("bintangJumlahSuara");
          final int _cursorIndexOfBintangTotal = _cursor.getColumnIndexOrThrow("bintangTotal");
          final int _cursorIndexOfBintang1 = _cursor.getColumnIndexOrThrow("bintang1");
          final int _cursorIndexOfBintang2 = _cursor.getColumnIndexOrThrow("bintang2");
          final int _cursorIndexOfBintang3 = _cursor.getColumnIndexOrThrow("bintang3");
          final int _cursorIndexOfBintang4 = _cursor.getColumnIndexOrThrow("bintang4");
          final int _cursorIndexOfBintang5 = _cursor.getColumnIndexOrThrow("bintang5");
          // Sized to the row count; an empty table yields an empty list, not an error, unlike get.
          final List<Faskes> _result = new ArrayList<Faskes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Faskes _item;
            _item = new Faskes();
            final String _tmpId;
            // A NULL column comes back as null from getString and is set on the entity unchanged,
            // so null String fields survive the round trip.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNama;
            _tmpNama = _cursor.getString(_cursorIndexOfNama);
            _item.setNama(_tmpNama);
            final String _tmpAlamat;
            _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
            _item.setAlamat(_tmpAlamat);
            final String _tmp;
            // The stored text, null included, goes straight to fromString, the inverse of the
            // conversion used in bind.
            _tmp = _cursor.getString(_cursorIndexOfAlamatGeo);
            _item.setAlamatGeo(__geoPointConverter.fromString(_tmp));
            final String _tmpNoTelepon;
            _tmpNoTelepon = _cursor.getString(_cursorIndexOfNoTelepon);
            _item.setNoTelepon(_tmpNoTelepon);
            final String _tmpNoTeleponDarurat;
            _tmpNoTeleponDarurat = _cursor.getString(_cursorIndexOfNoTeleponDarurat);
            _item.setNoTeleponDarurat(_tmpNoTeleponDarurat);
            final String _tmpUrlGambar;
            _tmpUrlGambar = _cursor.getString(_cursorIndexOfUrlGambar);
            _item.setUrlGambar(_tmpUrlGambar);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpDeskripsi;
            _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            _item.setDeskripsi(_tmpDeskripsi);
            final String _tmpKodeWarna;
            _tmpKodeWarna = _cursor.getString(_cursorIndexOfKodeWarna);
            _item.setKodeWarna(_tmpKodeWarna);
            final String _tmpApiUrl;
            _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            _item.setApiUrl(_tmpApiUrl);
            final String _tmpApiKey;
            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            _item.setApiKey(_tmpApiKey);
            final boolean _tmpApiBpjsTersedia;
            final int _tmp_1;
            // Stored as 0 or 1 by bind; any non-zero value becomes true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfApiBpjsTersedia);
            _tmpApiBpjsTersedia = _tmp_1 != 0;
            _item.setApiBpjsTersedia(_tmpApiBpjsTersedia);
            final String _tmpCustomerIdBpjs;
            _tmpCustomerIdBpjs = _cursor.getString(_cursorIndexOfCustomerIdBpjs);
            _item.setCustomerIdBpjs(_tmpCustomerIdBpjs);
            final String _tmpSecretKeyBpjs;
            _tmpSecretKeyBpjs = _cursor.getString(_cursorIndexOfSecretKeyBpjs);
            _item.setSecretKeyBpjs(_tmpSecretKeyBpjs);
            final String _tmpApiBpjsUrl;
            _tmpApiBpjsUrl = _cursor.getString(_cursorIndexOfApiBpjsUrl);
            _item.setApiBpjsUrl(_tmpApiBpjsUrl);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _item.setWebsite(_tmpWebsite);
            final String _tmpApiUrlAntrean;
            _tmpApiUrlAntrean = _cursor.getString(_cursorIndexOfApiUrlAntrean);
            _item.setApiUrlAntrean(_tmpApiUrlAntrean);
            final int _tmpBintangJumlahSuara;
            _tmpBintangJumlahSuara = _cursor.getInt(_cursorIndexOfBintangJumlahSuara);
            _item.setBintangJumlahSuara(_tmpBintangJumlahSuara);
            final double _tmpBintangTotal;
            // bintangTotal is read as a double to match the bindDouble used when writing it.
            _tmpBintangTotal = _cursor.getDouble(_cursorIndexOfBintangTotal);
            _item.setBintangTotal(_tmpBintangTotal);
            final int _tmpBintang1;
            _tmpBintang1 = _cursor.getInt(_cursorIndexOfBintang1);
            _item.setBintang1(_tmpBintang1);
            final int _tmpBintang2;
            _tmpBintang2 = _cursor.getInt(_cursorIndexOfBintang2);
            _item.setBintang2(_tmpBintang2);
            final int _tmpBintang3;
            _tmpBintang3 = _cursor.getInt(_cursorIndexOfBintang3);
            _item.setBintang3(_tmpBintang3);
            final int _tmpBintang4;
            _tmpBintang4 = _cursor.getInt(_cursorIndexOfBintang4);
            _item.setBintang4(_tmpBintang4);
            final int _tmpBintang5;
            _tmpBintang5 = _cursor.getInt(_cursorIndexOfBintang5);
            _item.setBintang5(_tmpBintang5);
            // Each row gets its own new Faskes, so the entries in the list never share an
            // instance.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column read or a setter throws partway through the
          // rows.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this Callable is garbage collected, not
      // after call, so repeated subscriptions to the same Single can still run the same bound
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Faskes> get(final String id) {
    // LIMIT 1 means at most one row is read even if several share the id.
    final String _sql = "SELECT * FROM Faskes WHERE id = ? LIMIT 1";
    // Acquired with one argument slot for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "id = NULL" never matches in SQL, so a null id always ends in
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<Faskes>() {
      @Override
      public Faskes call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
          final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
          final int _cursorIndexOfAlamatGeo = _cursor.getColumnIndexOrThrow("alamatGeo");
          final int _cursorIndexOfNoTelepon = _cursor.getColumnIndexOrThrow("noTelepon");
          final int _cursorIndexOfNoTeleponDarurat = _cursor.getColumnIndexOrThrow("noTeleponDarurat");
          final int _cursorIndexOfUrlGambar = _cursor.getColumnIndexOrThrow("urlGambar");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfDeskripsi = _cursor.getColumnIndexOrThrow("deskripsi");
          final int _cursorIndexOfKodeWarna = _cursor.getColumnIndexOrThrow("kodeWarna");
          final int _cursorIndexOfApiUrl = _cursor.getColumnIndexOrThrow("apiUrl");
          final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
          final int _cursorIndexOfApiBpjsTersedia = _cursor.getColumnIndexOrThrow("apiBpjsTersedia");
          final int _cursorIndexOfCustomerIdBpjs = _cursor.getColumnIndexOrThrow("customerIdBpjs");
          final int _cursorIndexOfSecretKeyBpjs = _cursor.getColumnIndexOrThrow("secretKeyBpjs");
          final int _cursorIndexOfApiBpjsUrl = _cursor.getColumnIndexOrThrow("apiBpjsUrl");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfApiUrlAntrean = _cursor.getColumnIndexOrThrow("apiUrlAntrean");
          final int _cursorIndexOfBintangJumlahSuara = _cursor.getColumnIndexOrThrow("bintangJumlahSuara");
          final int _cursorIndexOfBintangTotal = _cursor.getColumnIndexOrThrow("bintangTotal");
          final int _cursorIndexOfBintang1 = _cursor.getColumnIndexOrThrow("bintang1");
          final int _cursorIndexOfBintang2 = _cursor.getColumnIndexOrThrow("bintang2");
          final int _cursorIndexOfBintang3 = _cursor.getColumnIndexOrThrow("bintang3");
          final int _cursorIndexOfBintang4 = _cursor.getColumnIndexOrThrow("bintang4");
          final int _cursorIndexOfBintang5 = _cursor.getColumnIndexOrThrow("bintang5");
          final Faskes _result;
          // moveToFirst is false when no row matched, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            _result = new Faskes();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpNama;
            _tmpNama = _cursor.getString(_cursorIndexOfNama);
            _result.setNama(_tmpNama);
            final String _tmpAlamat;
            _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
            _result.setAlamat(_tmpAlamat);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAlamatGeo);
            _result.setAlamatGeo(__geoPointConverter.fromString(_tmp));
            final String _tmpNoTelepon;
            _tmpNoTelepon = _cursor.getString(_cursorIndexOfNoTelepon);
            _result.setNoTelepon(_tmpNoTelepon);
            final String _tmpNoTeleponDarurat;
            _tmpNoTeleponDarurat = _cursor.getString(_cursorIndexOfNoTeleponDarurat);
            _result.setNoTeleponDarurat(_tmpNoTeleponDarurat);
            final String _tmpUrlGambar;
            _tmpUrlGambar = _cursor.getString(_cursorIndexOfUrlGambar);
            _result.setUrlGambar(_tmpUrlGambar);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpDeskripsi;
            _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            _result.setDeskripsi(_tmpDeskripsi);
            final String _tmpKodeWarna;
            _tmpKodeWarna = _cursor.getString(_cursorIndexOfKodeWarna);
            _result.setKodeWarna(_tmpKodeWarna);
            final String _tmpApiUrl;
            _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            _result.setApiUrl(_tmpApiUrl);
            final String _tmpApiKey;
            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            _result.setApiKey(_tmpApiKey);
            final boolean _tmpApiBpjsTersedia;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfApiBpjsTersedia);
            _tmpApiBpjsTersedia = _tmp_1 != 0;
            _result.setApiBpjsTersedia(_tmpApiBpjsTersedia);
            final String _tmpCustomerIdBpjs;
            _tmpCustomerIdBpjs = _cursor.getString(_cursorIndexOfCustomerIdBpjs);
            _result.setCustomerIdBpjs(_tmpCustomerIdBpjs);
            final String _tmpSecretKeyBpjs;
            _tmpSecretKeyBpjs = _cursor.getString(_cursorIndexOfSecretKeyBpjs);
            _result.setSecretKeyBpjs(_tmpSecretKeyBpjs);
            final String _tmpApiBpjsUrl;
            _tmpApiBpjsUrl = _cursor.getString(_cursorIndexOfApiBpjsUrl);
            _result.setApiBpjsUrl(_tmpApiBpjsUrl);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _result.setWebsite(_tmpWebsite);
            final String _tmpApiUrlAntrean;
            _tmpApiUrlAntrean = _cursor.getString(_cursorIndexOfApiUrlAntrean);
            _result.setApiUrlAntrean(_tmpApiUrlAntrean);
            final int _tmpBintangJumlahSuara;
            _tmpBintangJumlahSuara = _cursor.getInt(_cursorIndexOfBintangJumlahSuara);
            _result.setBintangJumlahSuara(_tmpBintangJumlahSuara);
            final double _tmpBintangTotal;
            _tmpBintangTotal = _cursor.getDouble(_cursorIndexOfBintangTotal);
            _result.setBintangTotal(_tmpBintangTotal);
            final int _tmpBintang1;
            _tmpBintang1 = _cursor.getInt(_cursorIndexOfBintang1);
            _result.setBintang1(_tmpBintang1);
            final int _tmpBintang2;
            _tmpBintang2 = _cursor.getInt(_cursorIndexOfBintang2);
            _result.setBintang2(_tmpBintang2);
            final int _tmpBintang3;
            _tmpBintang3 = _cursor.getInt(_cursorIndexOfBintang3);
            _result.setBintang3(_tmpBintang3);
            final int _tmpBintang4;
            _tmpBintang4 = _cursor.getInt(_cursorIndexOfBintang4);
            _result.setBintang4(_tmpBintang4);
            final int _tmpBintang5;
            _tmpBintang5 = _cursor.getInt(_cursorIndexOfBintang5);
            _result.setBintang5(_tmpBintang5);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so a missing row is reported as an
          // EmptyResultSetException carrying the query text; subscribers must handle onError to
          // learn that the id is unknown.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on both the found and the not-found paths, including when the exception above
          // is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at garbage collection for the same reason as in getAll, so the bound id
        // stays valid for every subscription.
        _statement.release();
      }
    });
  }
}
