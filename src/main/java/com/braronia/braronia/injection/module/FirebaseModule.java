/*
 * Dagger module that exposes the default Firebase Auth, Firestore and Storage singletons.
 * Firestore receives the separately provided FirebaseFirestoreSettings, which here are just the
 * builder's defaults.
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseModule {

    @Provides
    public FirebaseAuth provideFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    @Provides
    public FirebaseFirestoreSettings provideFirestoreSettings() {
        // No builder options are set, so Firestore runs with its default settings.
        return new FirebaseFirestoreSettings.Builder().build();
    }

    @Provides
    public FirebaseFirestore provideFirestore(FirebaseFirestoreSettings settings) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // getInstance returns the same default Firestore every time, so these settings are applied
        // to that shared instance on each injection.
        firestore.setFirestoreSettings(settings);
        return firestore;
    }

    @Provides
    public FirebaseStorage provideFirebaseStorage() {
        return FirebaseStorage.getInstance();
    }
}
