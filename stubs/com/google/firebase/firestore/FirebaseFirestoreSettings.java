// Stand-in for Cloud Firestore's FirebaseFirestoreSettings (firebase-firestore). The in-memory
// stand-in has nothing to set.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {

    private FirebaseFirestoreSettings() {
    }

    public static final class Builder {

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
