/*
 * Builds the OkHttp Interceptor from BpjsModule.provideAuthInterceptor, handing it a BpjsUtil
 * taken from the provider on each get().
 */
package com.braronia.braronia.injection.module;

import com.braronia.braronia.utils.BpjsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BpjsModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final BpjsModule module;

  /**
   * Queried anew on every get(), so each Interceptor gets whatever BpjsUtil that provider yields
   * at the time.
   */
  private final Provider<BpjsUtil> bpjsUtilProvider;

  public BpjsModule_ProvideAuthInterceptorFactory(
      BpjsModule module,
      Provider<BpjsUtil> bpjsUtilProvider) {
    this.module = module;
    this.bpjsUtilProvider = bpjsUtilProvider;
  }

  @Override
  public Interceptor get() {
    // A null Interceptor from the module is rejected here with NullPointerException rather than
    // reaching the OkHttp client.
    return Preconditions.checkNotNull(
        module.provideAuthInterceptor(bpjsUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      BpjsModule module,
      Provider<BpjsUtil> bpjsUtilProvider) {
    return new BpjsModule_ProvideAuthInterceptorFactory(module, bpjsUtilProvider);
  }
}
