package com.braronia.braronia.data.network.firestore.model;

/**
 * Element of the listFaskesUlasan array of Faskes. No field is read by the app yet.
 */
public class FaskesUlasan {
    public FaskesUlasan() {
    }
}
