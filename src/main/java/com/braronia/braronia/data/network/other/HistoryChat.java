/*
 * Plain mutable holder for one chat room's summary: the other side, the last message and its
 * status, an unread count, session timer text and a time value. Each field has one getter and one
 * setter, and no method checks or derives anything.
 */
package com.braronia.braronia.data.network.other;

/**
 * Last state of one chat room, stored in the Room table `historychats`. The columns are named in
 * snake case: uid (key), url_info_receiver, receiver_name, last_message, status_message
 * (statusReadmessage), unread_message, sender_receiver (statusSenderOrReceiver), session_timer,
 * timestamp_chat (timeStamp) and unique_key.
 */
public class HistoryChat {
    private String uid;
    private String urlInfoReceiver;
    private String receiverName;
    private String lastMessage;
    /**
     * This is free text rather than an enum, so any string, null included, is stored; the same
     * holds for statusSenderOrReceiver.
     */
    private String statusReadmessage;
    /**
     * This is a primitive int, so a new object starts at 0 unread rather than null, and the setter
     * accepts any int, negatives included.
     */
    private int unreadMessage;
    private String statusSenderOrReceiver;
    /**
     * Kept as text rather than a number, so callers parse or format it themselves.
     */
    private String sessionTimer;
    /**
     * Also primitive, so it reads 0 until setTimeStamp is called.
     */
    private long timeStamp;
    private String uniqueKey;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrlInfoReceiver() {
        return urlInfoReceiver;
    }

    public void setUrlInfoReceiver(String urlInfoReceiver) {
        this.urlInfoReceiver = urlInfoReceiver;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getStatusReadmessage() {
        return statusReadmessage;
    }

    public void setStatusReadmessage(String statusReadmessage) {
        this.statusReadmessage = statusReadmessage;
    }

    public int getUnreadMessage() {
        return unreadMessage;
    }

    public void setUnreadMessage(int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    public String getStatusSenderOrReceiver() {
        return statusSenderOrReceiver;
    }

    public void setStatusSenderOrReceiver(String statusSenderOrReceiver) {
        this.statusSenderOrReceiver = statusSenderOrReceiver;
    }

    public String getSessionTimer() {
        return sessionTimer;
    }

    public void setSessionTimer(String sessionTimer) {
        this.sessionTimer = sessionTimer;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }
}
