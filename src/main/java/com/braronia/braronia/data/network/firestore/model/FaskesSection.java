package com.braronia.braronia.data.network.firestore.model;

/**
 * Element of the listFaskesSection array of Faskes. No field is read by the app yet.
 */
public class FaskesSection {
    public FaskesSection() {
    }
}
