/*
 * Builds BpjsApiService through BpjsModule.provideBpjsApiService from three collaborators, an
 * OkHttpClient, PrefHelper and Gson, each pulled from its own provider when get() runs.
 */
package com.braronia.braronia.injection.module;

import com.google.gson.Gson;
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BpjsModule_ProvideBpjsApiServiceFactory implements Factory<BpjsApiService> {
  private final BpjsModule module;

  /**
   * Supplies the HTTP client passed as the first argument; with an unscoped client binding a new
   * client is built per service.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<Gson> gsonProvider;

  public BpjsModule_ProvideBpjsApiServiceFactory(
      BpjsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BpjsApiService get() {
    // Java evaluates the arguments left to right, so the providers are queried client first, then
    // PrefHelper, then Gson, before the module is called; a null service throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBpjsApiService(
            okHttpClientProvider.get(),
            prefHelperProvider.get(),
            gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; no provider is touched until get().
   */
  public static Factory<BpjsApiService> create(
      BpjsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<Gson> gsonProvider) {
    return new BpjsModule_ProvideBpjsApiServiceFactory(
        module,
        okHttpClientProvider,
        prefHelperProvider,
        gsonProvider);
  }
}
