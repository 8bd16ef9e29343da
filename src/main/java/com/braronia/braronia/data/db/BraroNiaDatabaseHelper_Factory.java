/*
 * Dagger Factory that, on each get(), builds a new BraroNiaDatabaseHelper around the
 * BraroNiaDatabase from its provider. The create method only wraps that provider.
 */
package com.braronia.braronia.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BraroNiaDatabaseHelper_Factory implements Factory<BraroNiaDatabaseHelper> {
  private final Provider<BraroNiaDatabase> dbProvider;

  public BraroNiaDatabaseHelper_Factory(
      Provider<BraroNiaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BraroNiaDatabaseHelper get() {
    return new BraroNiaDatabaseHelper(
        dbProvider.get());
  }

  public static Factory<BraroNiaDatabaseHelper> create(
      Provider<BraroNiaDatabase> dbProvider) {
    return new BraroNiaDatabaseHelper_Factory(
        dbProvider);
  }
}
