/*
 * Fills a PrimaMedikaFragment's presenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException and asks the provider for a value on each call; the static
 * injectPresenter does the same without the null check.
 */
package com.braronia.braronia.ui.customhome.primamedika;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimaMedikaFragment_MembersInjector implements MembersInjector<PrimaMedikaFragment> {
  /**
   * Asked once per injection, so what the fragment gets depends on this provider's scope.
   */
  private final Provider<PrimaMedikaPresenter> presenterProvider;

  public PrimaMedikaFragment_MembersInjector(Provider<PrimaMedikaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrimaMedikaFragment> create(
      Provider<PrimaMedikaPresenter> presenterProvider) {
    return new PrimaMedikaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrimaMedikaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PrimaMedikaFragment instance,
      Provider<PrimaMedikaPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
