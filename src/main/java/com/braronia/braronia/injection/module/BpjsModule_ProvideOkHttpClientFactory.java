/*
 * Builds an OkHttpClient via BpjsModule.provideOkHttpClient from two interceptors, a logging one
 * and a general Interceptor, fetched from their providers on each get().
 */
package com.braronia.braronia.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BpjsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BpjsModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Typed only as Interceptor, so it carries whichever Interceptor binding the caller passes in.
   */
  private final Provider<Interceptor> bpjsApiInterceptorProvider;

  public BpjsModule_ProvideOkHttpClientFactory(
      BpjsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> bpjsApiInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.bpjsApiInterceptorProvider = bpjsApiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is fetched before the other interceptor, then the module builds the
    // client; a null client ends in NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            httpLoggingInterceptorProvider.get(),
            bpjsApiInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and both providers without calling them.
   */
  public static Factory<OkHttpClient> create(
      BpjsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> bpjsApiInterceptorProvider) {
    return new BpjsModule_ProvideOkHttpClientFactory(
        module,
        httpLoggingInterceptorProvider,
        bpjsApiInterceptorProvider);
  }
}
