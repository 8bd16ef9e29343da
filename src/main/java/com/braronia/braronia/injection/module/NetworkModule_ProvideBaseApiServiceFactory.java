/*
 * Builds BaseApiService through NetworkModule.provideBaseApiService from a Retrofit taken from its
 * provider on every get().
 */
package com.braronia.braronia.injection.module;

import com.braronia.braronia.data.network.base.apiservice.BaseApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBaseApiServiceFactory implements Factory<BaseApiService> {
  private final NetworkModule module;

  /**
   * Whatever Retrofit binding the caller passes here fixes the base URL, converters and client the
   * service uses.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBaseApiServiceFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseApiService get() {
    // The Retrofit is fetched first, then the module creates the service; a null service throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBaseApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseApiService> create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBaseApiServiceFactory(module, retrofitProvider);
  }
}
