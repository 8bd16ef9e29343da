/*
 * Gives a new BpjsUtil on each get, built with the PrefHelper the provider returns. Each instance
 * keeps its own timestamp, so one request must take both the timestamp and the signature headers
 * from the same instance.
 */
package com.braronia.braronia.utils;

import com.braronia.braronia.data.pref.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BpjsUtil_Factory implements Factory<BpjsUtil> {
  private final Provider<PrefHelper> prefHelperProvider;

  public BpjsUtil_Factory(
      Provider<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public BpjsUtil get() {
    return new BpjsUtil(
        prefHelperProvider.get());
  }

  public static Factory<BpjsUtil> create(
      Provider<PrefHelper> prefHelperProvider) {
    return new BpjsUtil_Factory(
        prefHelperProvider);
  }
}
