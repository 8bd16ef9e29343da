package com.braronia.braronia.data.network.firestore.model;

/**
 * Chat session timer of one user and one dokter, kept as timerchat/{uid}_{idDokter}. No field is
 * read by the app yet.
 */
public class ChatTimer {
    public ChatTimer() {
    }
}
