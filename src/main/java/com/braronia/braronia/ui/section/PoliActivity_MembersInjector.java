/*
 * Sets PoliActivity's presenter field from a Provider<PoliActivityPresenter>. injectMembers
 * rejects a null activity with NullPointerException. injectPresenter makes the same assignment
 * without that check.
 */
package com.braronia.braronia.ui.section;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoliActivity_MembersInjector implements MembersInjector<PoliActivity> {
  private final Provider<PoliActivityPresenter> presenterProvider;

  public PoliActivity_MembersInjector(Provider<PoliActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PoliActivity> create(
      Provider<PoliActivityPresenter> presenterProvider) {
    return new PoliActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PoliActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider, so whether activities share a presenter
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PoliActivity instance,
      Provider<PoliActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
