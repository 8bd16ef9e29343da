/*
 * Room data access for the historychats table, where every update and delete selects rows by uid.
 * Rows come in by batch insert and go out as a Single list. Both update queries rewrite the
 * status, sender_receiver, unread count, timestamp and unique key, and only the second also
 * rewrites last_message. The non-Rx methods run synchronously on the caller's thread.
 */
package com.braronia.braronia.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braronia.braronia.data.network.other.HistoryChat;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface HistoryChatDao {

    /**
     * A row that conflicts on a key is replaced, so re-inserting a chat overwrites all of its
     * columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDataHistoryChat(List<HistoryChat> historyChatList);

    @Query("SELECT * FROM historychats")
    Single<List<HistoryChat>> getAllHistoryChat();

    @Query("UPDATE historychats SET status_message = :statusReadmessage, sender_receiver = :statusSenderOrReceiver, unread_message = :unreadMessage, timestamp_chat = :timeStamp, unique_key = :uniqueKey WHERE uid = :uid")
    void updateHistoryChat(String statusReadmessage, String uid, String statusSenderOrReceiver,
                           int unreadMessage, long timeStamp, String uniqueKey);

    @Query("UPDATE historychats SET last_message = :lastMessage, status_message = :statusReadmessage, sender_receiver = :statusSenderOrReceiver, unread_message = :unreadMessage, timestamp_chat = :timeStamp, unique_key = :uniqueKey WHERE uid = :uid")
    void updateHistoryChatLastMessage(String lastMessage, String statusReadmessage, String uid,
                                      String statusSenderOrReceiver, int unreadMessage,
                                      long timeStamp, String uniqueKey);

    /**
     * Returns the number of rows changed, 0 when no chat has this uid.
     */
    @Query("UPDATE historychats SET unread_message = :unreadMessage WHERE uid = :uid")
    int updateCounterUnRead(int unreadMessage, String uid);

    /**
     * Clears the whole table, while deleteHistoryChat removes only one uid.
     */
    @Query("DELETE FROM historychats")
    void deleteAllHistoryChat();

    @Query("DELETE FROM historychats WHERE uid = :uid")
    void deleteHistoryChat(String uid);
}
