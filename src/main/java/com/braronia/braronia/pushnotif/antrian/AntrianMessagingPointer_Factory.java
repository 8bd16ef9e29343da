/*
 * Builds AntrianMessagingPointer by constructor injection: each get() asks the three providers for
 * a Gson, a Context and a DataManager, in that order, and passes them to a new instance. There is
 * no null check on the result, since a constructor cannot return null.
 */
package com.braronia.braronia.pushnotif.antrian;

import android.content.Context;

import com.google.gson.Gson;
import com.braronia.braronia.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AntrianMessagingPointer_Factory implements Factory<AntrianMessagingPointer> {
  private final Provider<Gson> gsonProvider;

  /**
   * An unqualified Context, so it receives the plain Context binding rather than an activity or
   * service one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AntrianMessagingPointer_Factory(
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AntrianMessagingPointer get() {
    return new AntrianMessagingPointer(
        gsonProvider.get(),
        contextProvider.get(),
        dataManagerProvider.get());
  }

  /**
   * Stores the three providers only; no instance is built until get().
   */
  public static Factory<AntrianMessagingPointer> create(
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AntrianMessagingPointer_Factory(
        gsonProvider,
        contextProvider,
        dataManagerProvider);
  }
}
