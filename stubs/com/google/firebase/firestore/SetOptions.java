// Stand-in for Cloud Firestore's SetOptions (firebase-firestore): how DocumentReference.set writes.
package com.google.firebase.firestore;

public final class SetOptions {

    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    /** set writes only the given fields and keeps the others. */
    public static SetOptions merge() {
        return MERGE;
    }
}
