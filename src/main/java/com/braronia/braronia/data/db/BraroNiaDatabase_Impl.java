/*
 * Defines and opens a local SQLite database of seven tables through Room, and hands out one
 * data-access object per table group. createOpenHelper wraps a RoomOpenHelper delegate whose
 * callbacks create, drop and check the tables, and whose onOpen stores the open database and
 * starts change tracking. The invalidation tracker watches the same seven table names that the
 * create, drop and clear statements use, so all of these lists must change together.
 * clearAllTables empties every table in one transaction and then compacts the file. Each accessor
 * creates its DAO lazily, at most once, under a lock on this database object.
 */
package com.braronia.braronia.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BraroNiaDatabase_Impl extends BraroNiaDatabase {
  // Each DAO field is volatile so the double-checked locking in its accessor is correct: a thread
  // that sees a non-null value outside the lock also sees a fully built object.
  private volatile FaskesDao _faskesDao;

  private volatile DokterDao _dokterDao;

  private volatile SectionDao _sectionDao;

  private volatile HistoryChatDao _historyChatDao;

  private volatile ReservasiDataTanggalSekarangDao _reservasiDataTanggalSekarangDao;

  private volatile PasienAndAntreanDao _pasienAndAntreanDao;

  private volatile DokterSpesialisDao _dokterSpesialisDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Faskes is keyed by the text id, which is NOT NULL. Every column marked NOT NULL needs a
        // value on each insert, and the other text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Faskes` (`id` TEXT NOT NULL, `nama` TEXT, `alamat` TEXT, `alamatGeo` TEXT, `noTelepon` TEXT, `noTeleponDarurat` TEXT, `urlGambar` TEXT, `email` TEXT, `deskripsi` TEXT, `kodeWarna` TEXT, `apiUrl` TEXT, `apiKey` TEXT, `apiBpjsTersedia` INTEGER NOT NULL, `customerIdBpjs` TEXT, `secretKeyBpjs` TEXT, `apiBpjsUrl` TEXT, `website` TEXT, `apiUrlAntrean` TEXT, `bintangJumlahSuara` INTEGER NOT NULL, `bintangTotal` REAL NOT NULL, `bintang1` INTEGER NOT NULL, `bintang2` INTEGER NOT NULL, `bintang3` INTEGER NOT NULL, `bintang4` INTEGER NOT NULL, `bintang5` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key of dokter is dokterUid, not dokterId. dokterId can be null and does not need to
        // be unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dokter` (`dokterUid` TEXT NOT NULL, `dokterId` TEXT, `namaLengkap` TEXT, `spesialisasi` TEXT, `subSpesialisasi` TEXT, `alumni` TEXT, `urlGambar` TEXT, `tanggalDibuat` INTEGER, `terakhirDimodifikasi` INTEGER, `fcmToken` TEXT, `statusOnline` INTEGER NOT NULL, `statusBookmark` INTEGER NOT NULL, `rate` TEXT, `rating` REAL NOT NULL, `totalPemberianRating` INTEGER NOT NULL, `totalNilaiRating` INTEGER NOT NULL, `totalRating5` INTEGER NOT NULL, `totalRating4` INTEGER NOT NULL, `totalRating3` INTEGER NOT NULL, `totalRating2` INTEGER NOT NULL, `totalRating1` INTEGER NOT NULL, PRIMARY KEY(`dokterUid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`id` TEXT NOT NULL, `aktif` INTEGER NOT NULL, `namaSection` TEXT, `deskripsi` TEXT, `dibuatTanggal` INTEGER, `terakhirDimodifikasi` INTEGER, PRIMARY KEY(`id`))");
        // historychats uses snake_case column names, unlike the other tables. Queries against it
        // must use these exact names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `historychats` (`uid` TEXT NOT NULL, `url_info_receiver` TEXT, `receiver_name` TEXT, `last_message` TEXT, `status_message` TEXT, `unread_message` INTEGER NOT NULL, `sender_receiver` TEXT, `session_timer` TEXT, `timestamp_chat` INTEGER NOT NULL, `unique_key` TEXT, PRIMARY KEY(`uid`))");
        // The reservation table is literally named data and has a capitalised StatusFlag column.
        // The same spellings appear in validateMigration, dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data` (`id` TEXT NOT NULL, `idPasien` TEXT, `namaPasien` TEXT, `idFaskes` TEXT, `namaFaskes` TEXT, `idSection` TEXT, `idSectionFaskes` TEXT, `namaSection` TEXT, `idDokter` TEXT, `namaDokter` TEXT, `idDokterFaskes` TEXT, `noRM` TEXT, `namaPasienFaskes` TEXT, `noAntrean` INTEGER NOT NULL, `noReservasi` TEXT, `noRegistrasi` TEXT, `noPembayaran` TEXT, `statusPembayaran` TEXT, `jumlahDibayarkan` REAL NOT NULL, `totalBiaya` REAL NOT NULL, `StatusFlag` INTEGER NOT NULL, `notifikasi` INTEGER NOT NULL, `untukTanggal` INTEGER, `waktuIdFaskes` INTEGER NOT NULL, `statusPraktek` TEXT, `keteranganStatusPraktek` TEXT, `batal` INTEGER NOT NULL, `keteranganBatal` TEXT, `noAntrianSekarang` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // pasienantrean stores the current queue number as TEXT, while data keeps its queue
        // numbers as INTEGER. Comparing them in SQL therefore depends on SQLite's type affinity
        // rules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pasienantrean` (`id_pasien` TEXT NOT NULL, `no_antrean_sekarang` TEXT, PRIMARY KEY(`id_pasien`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spesialisasi` (`id` TEXT NOT NULL, `namaSpesialisasi` TEXT, `deskripsi` TEXT, `dibuatTanggal` INTEGER, `terakhirDimodifikasi` INTEGER, `urlGambar` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds one row with Room's identity hash, and Room reads it on every
        // open to check that the schema matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps at most one row even if this runs again. The hash
        // string is the same as the first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4f9823c22728a870f2cdedaf8a9b207c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the seven entity tables. room_master_table stays. Drop order does not matter
        // because none of these tables declares foreign keys.
        _db.execSQL("DROP TABLE IF EXISTS `Faskes`");
        _db.execSQL("DROP TABLE IF EXISTS `dokter`");
        _db.execSQL("DROP TABLE IF EXISTS `sections`");
        _db.execSQL("DROP TABLE IF EXISTS `historychats`");
        _db.execSQL("DROP TABLE IF EXISTS `data`");
        _db.execSQL("DROP TABLE IF EXISTS `pasienantrean`");
        _db.execSQL("DROP TABLE IF EXISTS `spesialisasi`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered on the builder, so the loop is
        // skipped. Callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before tracker setup and before the callbacks run, so code
        // reached from the callbacks can already use this database object.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker. Without this step, observers would not be told about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table in turn, builds the expected schema, reads the actual one from the open
        // file, and throws on the first mismatch, giving both descriptions. Each Column takes a
        // name, a type affinity, a not-null flag and a primary-key position. Position 1 is the
        // first key column and 0 means the column is not in the key. Each map's capacity equals
        // that table's column count, here 25.
        final HashMap<String, TableInfo.Column> _columnsFaskes = new HashMap<String, TableInfo.Column>(25);
        _columnsFaskes.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFaskes.put("nama", new TableInfo.Column("nama", "TEXT", false, 0));
        _columnsFaskes.put("alamat", new TableInfo.Column("alamat", "TEXT", false, 0));
        _columnsFaskes.put("alamatGeo", new TableInfo.Column("alamatGeo", "TEXT", false, 0));
        _columnsFaskes.put("noTelepon", new TableInfo.Column("noTelepon", "TEXT", false, 0));
        _columnsFaskes.put("noTeleponDarurat", new TableInfo.Column("noTeleponDarurat", "TEXT", false, 0));
        _columnsFaskes.put("urlGambar", new TableInfo.Column("urlGambar", "TEXT", false, 0));
        _columnsFaskes.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsFaskes.put("deskripsi", new TableInfo.Column("deskripsi", "TEXT", false, 0));
        _columnsFaskes.put("kodeWarna", new TableInfo.Column("kodeWarna", "TEXT", false, 0));
        _columnsFaskes.put("apiUrl", new TableInfo.Column("apiUrl", "TEXT", false, 0));
        _columnsFaskes.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0));
        _columnsFaskes.put("apiBpjsTersedia", new TableInfo.Column("apiBpjsTersedia", "INTEGER", true, 0));
        _columnsFaskes.put("customerIdBpjs", new TableInfo.Column("customerIdBpjs", "TEXT", false, 0));
        _columnsFaskes.put("secretKeyBpjs", new TableInfo.Column("secretKeyBpjs", "TEXT", false, 0));
        _columnsFaskes.put("apiBpjsUrl", new TableInfo.Column("apiBpjsUrl", "TEXT", false, 0));
        _columnsFaskes.put("website", new TableInfo.Column("website", "TEXT", false, 0));
        _columnsFaskes.put("apiUrlAntrean", new TableInfo.Column("apiUrlAntrean", "TEXT", false, 0));
        _columnsFaskes.put("bintangJumlahSuara", new TableInfo.Column("bintangJumlahSuara", "INTEGER", true, 0));
        _columnsFaskes.put("bintangTotal", new TableInfo.Column("bintangTotal", "REAL", true, 0));
        _columnsFaskes.put("bintang1", new TableInfo.Column("bintang1", "INTEGER", true, 0));
        _columnsFaskes.put("bintang2", new TableInfo.Column("bintang2", "INTEGER", true, 0));
        _columnsFaskes.put("bintang3", new TableInfo.Column("bintang3", "INTEGER", true, 0));
        _columnsFaskes.put("bintang4", new TableInfo.Column("bintang4", "INTEGER", true, 0));
        _columnsFaskes.put("bintang5", new TableInfo.Column("bintang5", "INTEGER", true, 0));
        // Both sets are empty, so a Faskes table that gains any index or foreign key, for example
        // from a hand-written migration, no longer equals the expected info and fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaskes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaskes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaskes = new TableInfo("Faskes", _columnsFaskes, _foreignKeysFaskes, _indicesFaskes);
        // Reads the live column, foreign-key and index layout of Faskes from the opened database,
        // for comparison with the expected info.
        final TableInfo _existingFaskes = TableInfo.read(_db, "Faskes");
        if (! _infoFaskes.equals(_existingFaskes)) {
          // The message prints the expected and found schemas one after the other, so a maintainer
          // can diff them to find the column whose type, nullability or key position differs.
          throw new IllegalStateException("Migration didn't properly handle Faskes(com.braronia.braronia.data.network.firestore.model.Faskes).\n"
                  + " Expected:\n" + _infoFaskes + "\n"
                  + " Found:\n" + _existingFaskes);
        }
        // Same check for dokter with 21 columns. Only dokterUid has key position 1.
        final HashMap<String, TableInfo.Column> _columnsDokter = new HashMap<String, TableInfo.Column>(21);
        _columnsDokter.put("dokterUid", new TableInfo.Column("dokterUid", "TEXT", true, 1));
        _columnsDokter.put("dokterId", new TableInfo.Column("dokterId", "TEXT", false, 0));
        _columnsDokter.put("namaLengkap", new TableInfo.Column("namaLengkap", "TEXT", false, 0));
        _columnsDokter.put("spesialisasi", new TableInfo.Column("spesialisasi", "TEXT", false, 0));
        _columnsDokter.put("subSpesialisasi", new TableInfo.Column("subSpesialisasi", "TEXT", false, 0));
        _columnsDokter.put("alumni", new TableInfo.Column("alumni", "TEXT", false, 0));
        _columnsDokter.put("urlGambar", new TableInfo.Column("urlGambar", "TEXT", false, 0));
        _columnsDokter.put("tanggalDibuat", new TableInfo.Column("tanggalDibuat", "INTEGER", false, 0));
        _columnsDokter.put("terakhirDimodifikasi", new TableInfo.Column("terakhirDimodifikasi", "INTEGER", false, 0));
        _columnsDokter.put("fcmToken", new TableInfo.Column("fcmToken", "TEXT", false, 0));
        _columnsDokter.put("statusOnline", new TableInfo.Column("statusOnline", "INTEGER", true, 0));
        _columnsDokter.put("statusBookmark", new TableInfo.Column("statusBookmark", "INTEGER", true, 0));
        _columnsDokter.put("rate", new TableInfo.Column("rate", "TEXT", false, 0));
        _columnsDokter.put("rating", new TableInfo.Column("rating", "REAL", true, 0));
        _columnsDokter.put("totalPemberianRating", new TableInfo.Column("totalPemberianRating", "INTEGER", true, 0));
        _columnsDokter.put("totalNilaiRating", new TableInfo.Column("totalNilaiRating", "INTEGER", true, 0));
        _columnsDokter.put("totalRating5", new TableInfo.Column("totalRating5", "INTEGER", true, 0));
        _columnsDokter.put("totalRating4", new TableInfo.Column("totalRating4", "INTEGER", true, 0));
        _columnsDokter.put("totalRating3", new TableInfo.Column("totalRating3", "INTEGER", true, 0));
        _columnsDokter.put("totalRating2", new TableInfo.Column("totalRating2", "INTEGER", true, 0));
        _columnsDokter.put("totalRating1", new TableInfo.Column("totalRating1", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDokter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDokter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDokter = new TableInfo("dokter", _columnsDokter, _foreignKeysDokter, _indicesDokter);
        final TableInfo _existingDokter = TableInfo.read(_db, "dokter");
        // If a migration added dokter columns in a different order, that alone does not fail here,
        // because columns are compared as a map keyed by name.
        if (! _infoDokter.equals(_existingDokter)) {
          throw new IllegalStateException("Migration didn't properly handle dokter(com.braronia.braronia.data.network.firestore.model.Dokter).\n"
                  + " Expected:\n" + _infoDokter + "\n"
                  + " Found:\n" + _existingDokter);
        }
        // sections has 6 columns. aktif is the only NOT NULL column besides the key.
        final HashMap<String, TableInfo.Column> _columnsSections = new HashMap<String, TableInfo.Column>(6);
        _columnsSections.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSections.put("aktif", new TableInfo.Column("aktif", "INTEGER", true, 0));
        _columnsSections.put("namaSection", new TableInfo.Column("namaSection", "TEXT", false, 0));
        _columnsSections.put("deskripsi", new TableInfo.Column("deskripsi", "TEXT", false, 0));
        _columnsSections.put("dibuatTanggal", new TableInfo.Column("dibuatTanggal", "INTEGER", false, 0));
        _columnsSections.put("terakhirDimodifikasi", new TableInfo.Column("terakhirDimodifikasi", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSections = new TableInfo("sections", _columnsSections, _foreignKeysSections, _indicesSections);
        final TableInfo _existingSections = TableInfo.read(_db, "sections");
        if (! _infoSections.equals(_existingSections)) {
          throw new IllegalStateException("Migration didn't properly handle sections(com.braronia.braronia.data.network.firestore.model.Section).\n"
                  + " Expected:\n" + _infoSections + "\n"
                  + " Found:\n" + _existingSections);
        }
        // historychats has 10 columns. unread_message and timestamp_chat are NOT NULL, so a
        // migration that adds them must give a default value.
        final HashMap<String, TableInfo.Column> _columnsHistorychats = new HashMap<String, TableInfo.Column>(10);
        _columnsHistorychats.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
        _columnsHistorychats.put("url_info_receiver", new TableInfo.Column("url_info_receiver", "TEXT", false, 0));
        _columnsHistorychats.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", false, 0));
        _columnsHistorychats.put("last_message", new TableInfo.Column("last_message", "TEXT", false, 0));
        _columnsHistorychats.put("status_message", new TableInfo.Column("status_message", "TEXT", false, 0));
        _columnsHistorychats.put("unread_message", new TableInfo.Column("unread_message", "INTEGER", true, 0));
        _columnsHistorychats.put("sender_receiver", new TableInfo.Column("sender_receiver", "TEXT", false, 0));
        _columnsHistorychats.put("session_timer", new TableInfo.Column("session_timer", "TEXT", false, 0));
        _columnsHistorychats.put("timestamp_chat", new TableInfo.Column("timestamp_chat", "INTEGER", true, 0));
        _columnsHistorychats.put("unique_key", new TableInfo.Column("unique_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistorychats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistorychats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistorychats = new TableInfo("historychats", _columnsHistorychats, _foreignKeysHistorychats, _indicesHistorychats);
        final TableInfo _existingHistorychats = TableInfo.read(_db, "historychats");
        if (! _infoHistorychats.equals(_existingHistorychats)) {
          throw new IllegalStateException("Migration didn't properly handle historychats(com.braronia.braronia.data.network.other.HistoryChat).\n"
                  + " Expected:\n" + _infoHistorychats + "\n"
                  + " Found:\n" + _existingHistorychats);
        }
        // data has 29 columns, and 11 of them are NOT NULL. A migration that adds, for example,
        // batal as a nullable INTEGER would read back with notNull false and throw here.
        final HashMap<String, TableInfo.Column> _columnsData = new HashMap<String, TableInfo.Column>(29);
        _columnsData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsData.put("idPasien", new TableInfo.Column("idPasien", "TEXT", false, 0));
        _columnsData.put("namaPasien", new TableInfo.Column("namaPasien", "TEXT", false, 0));
        _columnsData.put("idFaskes", new TableInfo.Column("idFaskes", "TEXT", false, 0));
        _columnsData.put("namaFaskes", new TableInfo.Column("namaFaskes", "TEXT", false, 0));
        _columnsData.put("idSection", new TableInfo.Column("idSection", "TEXT", false, 0));
        _columnsData.put("idSectionFaskes", new TableInfo.Column("idSectionFaskes", "TEXT", false, 0));
        _columnsData.put("namaSection", new TableInfo.Column("namaSection", "TEXT", false, 0));
        _columnsData.put("idDokter", new TableInfo.Column("idDokter", "TEXT", false, 0));
        _columnsData.put("namaDokter", new TableInfo.Column("namaDokter", "TEXT", false, 0));
        _columnsData.put("idDokterFaskes", new TableInfo.Column("idDokterFaskes", "TEXT", false, 0));
        _columnsData.put("noRM", new TableInfo.Column("noRM", "TEXT", false, 0));
        _columnsData.put("namaPasienFaskes", new TableInfo.Column("namaPasienFaskes", "TEXT", false, 0));
        _columnsData.put("noAntrean", new TableInfo.Column("noAntrean", "INTEGER", true, 0));
        _columnsData.put("noReservasi", new TableInfo.Column("noReservasi", "TEXT", false, 0));
        _columnsData.put("noRegistrasi", new TableInfo.Column("noRegistrasi", "TEXT", false, 0));
        _columnsData.put("noPembayaran", new TableInfo.Column("noPembayaran", "TEXT", false, 0));
        _columnsData.put("statusPembayaran", new TableInfo.Column("statusPembayaran", "TEXT", false, 0));
        _columnsData.put("jumlahDibayarkan", new TableInfo.Column("jumlahDibayarkan", "REAL", true, 0));
        _columnsData.put("totalBiaya", new TableInfo.Column("totalBiaya", "REAL", true, 0));
        // The map key and column name are compared as Java strings, so the capital S must match
        // the created table exactly.
        _columnsData.put("StatusFlag", new TableInfo.Column("StatusFlag", "INTEGER", true, 0));
        _columnsData.put("notifikasi", new TableInfo.Column("notifikasi", "INTEGER", true, 0));
        _columnsData.put("untukTanggal", new TableInfo.Column("untukTanggal", "INTEGER", false, 0));
        _columnsData.put("waktuIdFaskes", new TableInfo.Column("waktuIdFaskes", "INTEGER", true, 0));
        _columnsData.put("statusPraktek", new TableInfo.Column("statusPraktek", "TEXT", false, 0));
        _columnsData.put("keteranganStatusPraktek", new TableInfo.Column("keteranganStatusPraktek", "TEXT", false, 0));
        _columnsData.put("batal", new TableInfo.Column("batal", "INTEGER", true, 0));
        _columnsData.put("keteranganBatal", new TableInfo.Column("keteranganBatal", "TEXT", false, 0));
        _columnsData.put("noAntrianSekarang", new TableInfo.Column("noAntrianSekarang", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoData = new TableInfo("data", _columnsData, _foreignKeysData, _indicesData);
        final TableInfo _existingData = TableInfo.read(_db, "data");
        if (! _infoData.equals(_existingData)) {
          throw new IllegalStateException("Migration didn't properly handle data(com.braronia.braronia.data.network.firestore.model.ReservasiData).\n"
                  + " Expected:\n" + _infoData + "\n"
                  + " Found:\n" + _existingData);
        }
        // pasienantrean has two columns, keyed by id_pasien with position 1.
        final HashMap<String, TableInfo.Column> _columnsPasienantrean = new HashMap<String, TableInfo.Column>(2);
        _columnsPasienantrean.put("id_pasien", new TableInfo.Column("id_pasien", "TEXT", true, 1));
        _columnsPasienantrean.put("no_antrean_sekarang", new TableInfo.Column("no_antrean_sekarang", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPasienantrean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPasienantrean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPasienantrean = new TableInfo("pasienantrean", _columnsPasienantrean, _foreignKeysPasienantrean, _indicesPasienantrean);
        final TableInfo _existingPasienantrean = TableInfo.read(_db, "pasienantrean");
        if (! _infoPasienantrean.equals(_existingPasienantrean)) {
          throw new IllegalStateException("Migration didn't properly handle pasienantrean(com.braronia.braronia.data.network.firestore.model.PasienAndAntrean).\n"
                  + " Expected:\n" + _infoPasienantrean + "\n"
                  + " Found:\n" + _existingPasienantrean);
        }
        // spesialisasi has 6 columns. Only its id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSpesialisasi = new HashMap<String, TableInfo.Column>(6);
        _columnsSpesialisasi.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSpesialisasi.put("namaSpesialisasi", new TableInfo.Column("namaSpesialisasi", "TEXT", false, 0));
        _columnsSpesialisasi.put("deskripsi", new TableInfo.Column("deskripsi", "TEXT", false, 0));
        _columnsSpesialisasi.put("dibuatTanggal", new TableInfo.Column("dibuatTanggal", "INTEGER", false, 0));
        _columnsSpesialisasi.put("terakhirDimodifikasi", new TableInfo.Column("terakhirDimodifikasi", "INTEGER", false, 0));
        _columnsSpesialisasi.put("urlGambar", new TableInfo.Column("urlGambar", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpesialisasi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpesialisasi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpesialisasi = new TableInfo("spesialisasi", _columnsSpesialisasi, _foreignKeysSpesialisasi, _indicesSpesialisasi);
        final TableInfo _existingSpesialisasi = TableInfo.read(_db, "spesialisasi");
        // This is the last table checked. When all seven match, validation returns normally and
        // Room goes on to open the database.
        if (! _infoSpesialisasi.equals(_existingSpesialisasi)) {
          throw new IllegalStateException("Migration didn't properly handle spesialisasi(com.braronia.braronia.data.network.firestore.model.DokterSpesialis).\n"
                  + " Expected:\n" + _infoSpesialisasi + "\n"
                  + " Found:\n" + _existingSpesialisasi);
        }
      }
    }, "4f9823c22728a870f2cdedaf8a9b207c", "e58e925c3d572b4726116494cddf2786");
    // The file name comes straight from the Room configuration. For SupportSQLiteOpenHelper a null
    // name means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    // This class sees only the returned interface.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the CREATE TABLE names exactly, including the capital in Faskes.
    // Changes to a table left out of this list are not reported to observers.
    return new InvalidationTracker(this, "Faskes","dokter","sections","historychats","data","pasienantrean","spesialisasi");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the Room configuration allows main-thread queries,
    // because the deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so they take effect together or not at all. If
      // any execSQL throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Faskes`");
      _db.execSQL("DELETE FROM `dokter`");
      _db.execSQL("DELETE FROM `sections`");
      _db.execSQL("DELETE FROM `historychats`");
      _db.execSQL("DELETE FROM `data`");
      _db.execSQL("DELETE FROM `pasienantrean`");
      _db.execSQL("DELETE FROM `spesialisasi`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally makes sure it is closed even on failure. Room also uses
      // this point to notify the invalidation tracker of the changed tables.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file so the freed pages are
      // visible to VACUUM. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller had already opened an outer transaction,
      // the connection is still in one after endTransaction, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FaskesDao faskesDao() {
    if (_faskesDao != null) {
      return _faskesDao;
    } else {
      synchronized(this) {
        if(_faskesDao == null) {
          _faskesDao = new FaskesDao_Impl(this);
        }
        return _faskesDao;
      }
    }
  }

  @Override
  public DokterDao dokterDao() {
    if (_dokterDao != null) {
      return _dokterDao;
    } else {
      synchronized(this) {
        if(_dokterDao == null) {
          _dokterDao = new DokterDao_Impl(this);
        }
        return _dokterDao;
      }
    }
  }

  @Override
  public SectionDao sectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  @Override
  public HistoryChatDao historyChatDao() {
    if (_historyChatDao != null) {
      return _historyChatDao;
    } else {
      synchronized(this) {
        if(_historyChatDao == null) {
          _historyChatDao = new HistoryChatDao_Impl(this);
        }
        return _historyChatDao;
      }
    }
  }

  @Override
  public ReservasiDataTanggalSekarangDao reservasiDataTanggalSekarangDao() {
    if (_reservasiDataTanggalSekarangDao != null) {
      return _reservasiDataTanggalSekarangDao;
    } else {
      synchronized(this) {
        if(_reservasiDataTanggalSekarangDao == null) {
          _reservasiDataTanggalSekarangDao = new ReservasiDataTanggalSekarangDao_Impl(this);
        }
        return _reservasiDataTanggalSekarangDao;
      }
    }
  }

  @Override
  public PasienAndAntreanDao pasienAndAntreanDao() {
    if (_pasienAndAntreanDao != null) {
      return _pasienAndAntreanDao;
    } else {
      synchronized(this) {
        if(_pasienAndAntreanDao == null) {
          _pasienAndAntreanDao = new PasienAndAntreanDao_Impl(this);
        }
        return _pasienAndAntreanDao;
      }
    }
  }

  @Override
  public DokterSpesialisDao dokterSpesialisDao() {
    if (_dokterSpesialisDao != null) {
      return _dokterSpesialisDao;
    } else {
      synchronized(this) {
        if(_dokterSpesialisDao == null) {
          _dokterSpesialisDao = new DokterSpesialisDao_Impl(this);
        }
        return _dokterSpesialisDao;
      }
    }
  }
}
