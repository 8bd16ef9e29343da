package com.braronia.braronia.data.network.other;

/**
 * State of the dokter list of a chat session, kept in PrefHelper as Gson JSON. No field is read
 * by the app yet.
 */
public class StateListDokterSession {
}
