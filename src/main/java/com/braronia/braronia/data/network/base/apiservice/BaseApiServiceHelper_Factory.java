/*
 * Builds BaseApiServiceHelper for Dagger from four providers: the API service, the database
 * helper, the Firestore helper and the service generator. The constructor and create only keep the
 * providers. get reads each one at call time and passes the values to the helper's constructor in
 * that same order.
 */
package com.braronia.braronia.data.network.base.apiservice;

import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseApiServiceHelper_Factory implements Factory<BaseApiServiceHelper> {
  private final Provider<BaseApiService> baseApiServiceProvider;

  private final Provider<BraroNiaDatabaseHelper> dbProvider;

  private final Provider<FirestoreHelper> firestoreHelperProvider;

  private final Provider<ApiServiceGenerator> apiServiceGeneratorProvider;

  public BaseApiServiceHelper_Factory(
      Provider<BaseApiService> baseApiServiceProvider,
      Provider<BraroNiaDatabaseHelper> dbProvider,
      Provider<FirestoreHelper> firestoreHelperProvider,
      Provider<ApiServiceGenerator> apiServiceGeneratorProvider) {
    this.baseApiServiceProvider = baseApiServiceProvider;
    this.dbProvider = dbProvider;
    this.firestoreHelperProvider = firestoreHelperProvider;
    this.apiServiceGeneratorProvider = apiServiceGeneratorProvider;
  }

  /**
   * Each call yields a new helper. FirestoreHelper also needs a database helper, and whether both
   * receive the same instance is decided by the providers, not here.
   */
  @Override
  public BaseApiServiceHelper get() {
    return new BaseApiServiceHelper(
        baseApiServiceProvider.get(),
        dbProvider.get(),
        firestoreHelperProvider.get(),
        apiServiceGeneratorProvider.get());
  }

  public static Factory<BaseApiServiceHelper> create(
      Provider<BaseApiService> baseApiServiceProvider,
      Provider<BraroNiaDatabaseHelper> dbProvider,
      Provider<FirestoreHelper> firestoreHelperProvider,
      Provider<ApiServiceGenerator> apiServiceGeneratorProvider) {
    return new BaseApiServiceHelper_Factory(
        baseApiServiceProvider,
        dbProvider,
        firestoreHelperProvider,
        apiServiceGeneratorProvider);
  }
}
