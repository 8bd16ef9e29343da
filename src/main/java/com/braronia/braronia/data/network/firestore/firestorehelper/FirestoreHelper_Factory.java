/*
 * Builds FirestoreHelper for Dagger from providers of Firestore, the database helper, the
 * distance-and-duration API service and Firebase Auth. Storing the providers resolves nothing. get
 * resolves all four only when it is called and hands them to a new FirestoreHelper in that order,
 * so the helper receives its dependencies ready-made rather than creating them itself.
 */
package com.braronia.braronia.data.network.firestore.firestorehelper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreHelper_Factory implements Factory<FirestoreHelper> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider;

  private final Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public FirestoreHelper_Factory(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firestoreProvider = firestoreProvider;
    this.braroNiaDatabaseHelperProvider = braroNiaDatabaseHelperProvider;
    this.distanceAndDurationApiServiceProvider = distanceAndDurationApiServiceProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  /**
   * Returns a new FirestoreHelper on every call; this factory holds no instance between calls.
   */
  @Override
  public FirestoreHelper get() {
    return new FirestoreHelper(
        firestoreProvider.get(),
        braroNiaDatabaseHelperProvider.get(),
        distanceAndDurationApiServiceProvider.get(),
        firebaseAuthProvider.get());
  }

  /**
   * Static entry point equal to the constructor; none of the four providers is invoked here.
   */
  public static Factory<FirestoreHelper> create(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirestoreHelper_Factory(
        firestoreProvider,
        braroNiaDatabaseHelperProvider,
        distanceAndDurationApiServiceProvider,
        firebaseAuthProvider);
  }
}
