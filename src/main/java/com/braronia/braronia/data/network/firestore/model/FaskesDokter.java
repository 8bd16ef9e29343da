package com.braronia.braronia.data.network.firestore.model;

/**
 * Element of the listFaskesDokter array of Faskes. No field is read by the app yet.
 */
public class FaskesDokter {
    public FaskesDokter() {
    }
}
