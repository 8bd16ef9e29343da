/*
 * Returns the FirebaseFirestoreSettings from FirebaseModule.provideFirestoreSettings, a new
 * default-built object per get(), throwing NullPointerException if the module returns null.
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirestoreSettingsFactory implements Factory<FirebaseFirestoreSettings> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirestoreSettingsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestoreSettings get() {
    return Preconditions.checkNotNull(
        module.provideFirestoreSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; no settings are built until get().
   */
  public static Factory<FirebaseFirestoreSettings> create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirestoreSettingsFactory(module);
  }
}
