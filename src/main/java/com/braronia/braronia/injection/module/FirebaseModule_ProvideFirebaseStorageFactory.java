/*
 * Returns FirebaseStorage from FirebaseModule.provideFirebaseStorage on each get(), throwing
 * NullPointerException if the module hands back null.
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseStorageFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the storage instance is looked up when get() runs.
   */
  public static Factory<FirebaseStorage> create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseStorageFactory(module);
  }
}
