/*
 * Builds ApiServiceGenerator for Dagger from a Retrofit provider and an OkHttpClient provider. On
 * each get it reads both and passes them to a new ApiServiceGenerator, Retrofit first.
 */
package com.braronia.braronia.data.network.base.apiservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceGenerator_Factory implements Factory<ApiServiceGenerator> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiServiceGenerator_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * No caching here: every call returns a new instance built from the providers' current values.
   */
  @Override
  public ApiServiceGenerator get() {
    return new ApiServiceGenerator(
        retrofitProvider.get(),
        clientProvider.get());
  }

  public static Factory<ApiServiceGenerator> create(
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiServiceGenerator_Factory(
        retrofitProvider,
        clientProvider);
  }
}
