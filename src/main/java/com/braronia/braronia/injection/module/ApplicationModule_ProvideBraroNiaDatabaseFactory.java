/*
 * Builds the Room database through ApplicationModule, taking the Context from its provider at call
 * time and passing it to provideBraroNiaDatabase.
 */
package com.braronia.braronia.injection.module;

import android.content.Context;

import com.braronia.braronia.data.db.BraroNiaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped in the application component, so every get() opens a new database object.
 */
public final class ApplicationModule_ProvideBraroNiaDatabaseFactory implements Factory<BraroNiaDatabase> {
  private final ApplicationModule module;

  /**
   * Read on every get(), so whichever Context binding the caller supplied decides what Room is
   * built on.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBraroNiaDatabaseFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BraroNiaDatabase get() {
    // Order per call: fetch the Context, let the module build the database, then reject a null
    // result with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideBraroNiaDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BraroNiaDatabase> create(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBraroNiaDatabaseFactory(module, contextProvider);
  }
}
