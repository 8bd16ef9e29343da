/*
 * Sets the fragment's presenter field from a Provider of DirectLocationPresenter. It calls get
 * once per injection, so whether fragments share a presenter depends on how that provider is
 * scoped.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectLocationFragment_MembersInjector implements MembersInjector<DirectLocationFragment> {
  private final Provider<DirectLocationPresenter> presenterProvider;

  public DirectLocationFragment_MembersInjector(
      Provider<DirectLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DirectLocationFragment> create(
      Provider<DirectLocationPresenter> presenterProvider) {
    return new DirectLocationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DirectLocationFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The same assignment as a static call, without the null check.
   */
  public static void injectPresenter(DirectLocationFragment instance,
      Provider<DirectLocationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
