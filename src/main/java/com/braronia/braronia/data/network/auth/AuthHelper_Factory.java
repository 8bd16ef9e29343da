/*
 * Builds AuthHelper instances for Dagger from five providers. The constructor and create only
 * store the providers; each get call asks every provider for a value at that moment and passes the
 * results to a new AuthHelper in the order Firebase Auth, preferences, Firestore, Storage,
 * database.
 */
package com.braronia.braronia.data.network.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.braronia.braronia.data.db.BraroNiaDatabase;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthHelper_Factory implements Factory<AuthHelper> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<BraroNiaDatabase> databaseProvider;

  public AuthHelper_Factory(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<BraroNiaDatabase> databaseProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.firestoreProvider = firestoreProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Creates a new AuthHelper on every call; this factory caches nothing, so any reuse of the parts
   * depends on what the providers return.
   */
  @Override
  public AuthHelper get() {
    return new AuthHelper(
        firebaseAuthProvider.get(),
        prefHelperProvider.get(),
        firestoreProvider.get(),
        firebaseStorageProvider.get(),
        databaseProvider.get());
  }

  /**
   * Does the same as the constructor; no provider is called until get, so creating the factory
   * does not touch Firebase or the database.
   */
  public static Factory<AuthHelper> create(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<BraroNiaDatabase> databaseProvider) {
    return new AuthHelper_Factory(
        firebaseAuthProvider,
        prefHelperProvider,
        firestoreProvider,
        firebaseStorageProvider,
        databaseProvider);
  }
}
