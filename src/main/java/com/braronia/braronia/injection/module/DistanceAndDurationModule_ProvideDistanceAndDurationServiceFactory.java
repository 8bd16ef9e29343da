/*
 * Builds DistanceAndDurationApiService through DistanceAndDurationModule, taking Gson and an
 * OkHttpClient from their providers at each get().
 */
package com.braronia.braronia.injection.module;

import com.google.gson.Gson;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DistanceAndDurationModule_ProvideDistanceAndDurationServiceFactory implements Factory<DistanceAndDurationApiService> {
  private final DistanceAndDurationModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Whatever OkHttpClient binding the caller supplies here carries every directions request made
   * through the service.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DistanceAndDurationModule_ProvideDistanceAndDurationServiceFactory(
      DistanceAndDurationModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DistanceAndDurationApiService get() {
    // Gson is fetched before the client because arguments evaluate left to right; each get() then
    // builds a fresh Retrofit and service proxy, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDistanceAndDurationService(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module and both providers; nothing is built until get().
   */
  public static Factory<DistanceAndDurationApiService> create(
      DistanceAndDurationModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DistanceAndDurationModule_ProvideDistanceAndDurationServiceFactory(module, gsonProvider, okHttpClientProvider);
  }
}
