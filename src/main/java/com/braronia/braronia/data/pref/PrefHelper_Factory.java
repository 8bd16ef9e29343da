/*
 * Dagger factory that calls the PrefHelper constructor with whatever its Context and Gson
 * providers return at each get(). It keeps no instance, so repeated get() calls build separate
 * PrefHelper objects.
 */
package com.braronia.braronia.data.pref;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefHelper_Factory implements Factory<PrefHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PrefHelper_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefHelper get() {
    return new PrefHelper(
        contextProvider.get(),
        gsonProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get().
   */
  public static Factory<PrefHelper> create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PrefHelper_Factory(
        contextProvider,
        gsonProvider);
  }
}
