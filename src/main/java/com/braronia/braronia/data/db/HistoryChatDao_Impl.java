/*
 * Implements HistoryChatDao over a RoomDatabase. The constructor compiles one insertion adapter
 * and five shared statements, one per update or delete query. Each write method acquires its
 * statement, binds arguments inside a transaction, executes, marks success, then ends the
 * transaction and releases the statement in finally. getAllHistoryChat returns a Single that reads
 * every row on subscription and fills one HistoryChat per row through its setters. The ten-column
 * order of the insert, the SELECT column lookups and the entity's properties must stay in step.
 */
package com.braronia.braronia.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braronia.braronia.data.network.other.HistoryChat;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the historychats table, written in the form Room 2.0 generates. Column names are
 * snake case while the HistoryChat properties are camel case; the updates bind their values
 * by the position of the ? in their SQL, not by the Java parameter order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryChatDao_Impl implements HistoryChatDao {
  // Database handle for transactions, statement compilation and cursor queries in every method.
  private final RoomDatabase __db;

  // Binds all ten HistoryChat properties; compiled once and reused for each entity.
  private final EntityInsertionAdapter __insertionAdapterOfHistoryChat;

  // Each SharedSQLiteStatement keeps a compiled statement for reuse across calls; every acquire
  // must be matched by a release so later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryChat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryChatLastMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCounterUnRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistoryChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryChat;

  public HistoryChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryChat = new EntityInsertionAdapter<HistoryChat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `historychats`(`uid`,`url_info_receiver`,`receiver_name`,`last_message`,`status_message`,`unread_message`,`sender_receiver`,`session_timer`,`timestamp_chat`,`unique_key`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryChat value) {
        // String properties bind NULL when null; unread_message at position 6 and timestamp_chat
        // at position 9 are bound with no null check, so they are always stored as numbers.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getUrlInfoReceiver() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlInfoReceiver());
        }
        if (value.getReceiverName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiverName());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMessage());
        }
        // getStatusReadmessage feeds the status_message column; the property and column names
        // differ.
        if (value.getStatusReadmessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusReadmessage());
        }
        stmt.bindLong(6, value.getUnreadMessage());
        // getStatusSenderOrReceiver feeds the sender_receiver column.
        if (value.getStatusSenderOrReceiver() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatusSenderOrReceiver());
        }
        if (value.getSessionTimer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSessionTimer());
        }
        stmt.bindLong(9, value.getTimeStamp());
        if (value.getUniqueKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUniqueKey());
        }
      }
    };
    // Five SET placeholders come first and uid comes last, so uid is bound at index 6 even though
    // it is the second Java argument.
    this.__preparedStmtOfUpdateHistoryChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE historychats SET status_message = ?, sender_receiver = ?, unread_message = ?, timestamp_chat = ?, unique_key = ? WHERE uid = ?";
        return _query;
      }
    };
    // Like the statement above but with last_message first, which moves uid to index 7.
    this.__preparedStmtOfUpdateHistoryChatLastMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE historychats SET last_message = ?, status_message = ?, sender_receiver = ?, unread_message = ?, timestamp_chat = ?, unique_key = ? WHERE uid = ?";
        return _query;
      }
    };
    // Writes only unread_message, leaving every other column of the row unchanged.
    this.__preparedStmtOfUpdateCounterUnRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE historychats SET unread_message = ? WHERE uid = ?";
        return _query;
      }
    };
    // Has no placeholders and removes every row.
    this.__preparedStmtOfDeleteAllHistoryChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM historychats";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistoryChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM historychats WHERE uid = ?";
        return _query;
      }
    };
  }

  // The whole list goes into one transaction, so a failure on any entity rolls back the entire
  // batch; no row ids are returned.
  @Override
  public void insertDataHistoryChat(final List<HistoryChat> historyChatList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryChat.insert(historyChatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHistoryChat(final String statusReadmessage, final String uid, final String statusSenderOrReceiver, final int unreadMessage, final long timeStamp, final String uniqueKey) {
    // Acquired outside the try; the finally block releases it after endTransaction, so the
    // statement returns to the pool only once the transaction is closed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistoryChat.acquire();
    __db.beginTransaction();
    try {
      // Indexes follow the placeholder order in the SQL. Example: updateHistoryChat("read", "u1",
      // "sender", 0, 1700, "k") binds "read" to 1, "sender" to 2, 0 to 3, 1700 to 4, "k" to 5 and
      // "u1" to 6.
      int _argIndex = 1;
      if (statusReadmessage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, statusReadmessage);
      }
      _argIndex = 2;
      if (statusSenderOrReceiver == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, statusSenderOrReceiver);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, unreadMessage);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, timeStamp);
      _argIndex = 5;
      if (uniqueKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uniqueKey);
      }
      _argIndex = 6;
      // A null uid binds NULL, and uid = NULL is never true in SQL, so the update then changes no
      // rows and raises no error.
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      // The changed-row count is discarded, so a uid with no row is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending without the success mark rolls back the update if binding or execution threw.
      __db.endTransaction();
      __preparedStmtOfUpdateHistoryChat.release(_stmt);
    }
  }

  @Override
  public void updateHistoryChatLastMessage(final String lastMessage, final String statusReadmessage, final String uid, final String statusSenderOrReceiver, final int unreadMessage, final long timeStamp, final String uniqueKey) {
    // Same acquire, bind, execute and release sequence as updateHistoryChat, with lastMessage at
    // index 1 and every later value shifted up by one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistoryChatLastMessage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (lastMessage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lastMessage);
      }
      _argIndex = 2;
      if (statusReadmessage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, statusReadmessage);
      }
      _argIndex = 3;
      if (statusSenderOrReceiver == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, statusSenderOrReceiver);
      }
      _argIndex = 4;
      // Example: an unreadMessage of 3 goes to index 4 here but to index 3 in updateHistoryChat.
      _stmt.bindLong(_argIndex, unreadMessage);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, timeStamp);
      _argIndex = 6;
      if (uniqueKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uniqueKey);
      }
      _argIndex = 7;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHistoryChatLastMessage.release(_stmt);
    }
  }

  @Override
  public int updateCounterUnRead(final int unreadMessage, final String uid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCounterUnRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, unreadMessage);
      _argIndex = 2;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      // The count of rows whose uid matched is captured before the commit and returned after
      // finally runs; a null uid also gives 0, since uid = NULL matches nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCounterUnRead.release(_stmt);
    }
  }

  @Override
  public void deleteAllHistoryChat() {
    // Empties the table in a single statement; the number of removed rows is not reported.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistoryChat.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHistoryChat.release(_stmt);
    }
  }

  @Override
  public void deleteHistoryChat(final String uid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryChat.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null uid deletes nothing, for the same NULL comparison reason as in the updates.
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryChat.release(_stmt);
    }
  }

  @Override
  public Single<List<HistoryChat>> getAllHistoryChat() {
    final String _sql = "SELECT * FROM historychats";
    // Pooled query with no arguments, released in finalize when the callable is collected, so
    // repeated subscriptions reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Deferred: the table is read on each subscription, on the subscribing thread, so the caller
    // chooses the thread with subscribeOn.
    return Single.fromCallable(new Callable<List<HistoryChat>>() {
      @Override
      public List<HistoryChat> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved by column name, so the column order of SELECT * does not matter;
          // a missing column makes the Single fail.
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfUrlInfoReceiver = _cursor.getColumnIndexOrThrow("url_info_receiver");
          final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
          final int _cursorIndexOfLastMessage = _cursor.getColumnIndexOrThrow("last_message");
          final int _cursorIndexOfStatusMessage = _cursor.getColumnIndexOrThrow("status_message");
          final int _cursorIndexOfUnreadMessage = _cursor.getColumnIndexOrThrow("unread_message");
          final int _cursorIndexOfSenderReceiver = _cursor.getColumnIndexOrThrow("sender_receiver");
          final int _cursorIndexOfSessionTimer = _cursor.getColumnIndexOrThrow("session_timer");
          final int _cursorIndexOfTimestampChat = _cursor.getColumnIndexOrThrow("timestamp_chat");
          final int _cursorIndexOfUniqueKey = _cursor.getColumnIndexOrThrow("unique_key");
          // An empty table gives an empty list.
          final List<HistoryChat> _result = new ArrayList<HistoryChat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryChat _item;
            _item = new HistoryChat();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpUrlInfoReceiver;
            _tmpUrlInfoReceiver = _cursor.getString(_cursorIndexOfUrlInfoReceiver);
            _item.setUrlInfoReceiver(_tmpUrlInfoReceiver);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            _item.setReceiverName(_tmpReceiverName);
            final String _tmpLastMessage;
            _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            _item.setLastMessage(_tmpLastMessage);
            final String _tmpStatusReadmessage;
            // status_message is read into statusReadmessage, mirroring the insert binding.
            _tmpStatusReadmessage = _cursor.getString(_cursorIndexOfStatusMessage);
            _item.setStatusReadmessage(_tmpStatusReadmessage);
            final int _tmpUnreadMessage;
            // Neither this column nor timestamp_chat below is checked with isNull, so a NULL value
            // comes back as 0.
            _tmpUnreadMessage = _cursor.getInt(_cursorIndexOfUnreadMessage);
            _item.setUnreadMessage(_tmpUnreadMessage);
            final String _tmpStatusSenderOrReceiver;
            _tmpStatusSenderOrReceiver = _cursor.getString(_cursorIndexOfSenderReceiver);
            _item.setStatusSenderOrReceiver(_tmpStatusSenderOrReceiver);
            final String _tmpSessionTimer;
            _tmpSessionTimer = _cursor.getString(_cursorIndexOfSessionTimer);
            _item.setSessionTimer(_tmpSessionTimer);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimestampChat);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
            _item.setUniqueKey(_tmpUniqueKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a setter throws.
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
