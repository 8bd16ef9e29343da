/*
 * Returns FirebaseAuth from FirebaseModule.provideFirebaseAuth on each get(), throwing
 * NullPointerException if the module hands back null.
 */
package com.braronia.braronia.injection.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseAuthFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseAuth(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; getInstance is not reached until get().
   */
  public static Factory<FirebaseAuth> create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseAuthFactory(module);
  }
}
