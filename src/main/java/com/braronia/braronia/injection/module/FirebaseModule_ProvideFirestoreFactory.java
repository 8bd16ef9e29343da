/*
 * Returns the configured FirebaseFirestore, fetching settings from its provider and passing them
 * to FirebaseModule.provideFirestore on every get().
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  /**
   * Queried per get(), so each call builds a new settings object before it is applied.
   */
  private final Provider<FirebaseFirestoreSettings> settingsProvider;

  public FirebaseModule_ProvideFirestoreFactory(
      FirebaseModule module,
      Provider<FirebaseFirestoreSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirebaseFirestore get() {
    // Settings are obtained first, then the module applies them to the shared Firestore and
    // returns it; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFirestore(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseFirestore> create(
      FirebaseModule module,
      Provider<FirebaseFirestoreSettings> settingsProvider) {
    return new FirebaseModule_ProvideFirestoreFactory(module, settingsProvider);
  }
}
