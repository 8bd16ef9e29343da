/*
 * Sets the activity's presenter field from a provider, asking the provider for a value on each
 * injection call.
 */
package com.braronia.braronia.ui.listpasien;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListPasienActivity_MembersInjector implements MembersInjector<ListPasienActivity> {
  private final Provider<ListPasienPresenter> presenterProvider;

  public ListPasienActivity_MembersInjector(Provider<ListPasienPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListPasienActivity> create(
      Provider<ListPasienPresenter> presenterProvider) {
    return new ListPasienActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListPasienActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }

  /**
   * Does the same assignment without the null check, so a null instance fails on the field write.
   */
  public static void injectPresenter(ListPasienActivity instance,
      Provider<ListPasienPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
