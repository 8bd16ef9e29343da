/*
 * Fills the fragment's presenter field from a Provider. injectMembers throws for a null fragment,
 * while injectPresenter assigns without checking. Whether each call yields a new presenter depends
 * on the provider.
 */
package com.braronia.braronia.ui.pilihpasien;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PilihPasienFragment_MembersInjector
    implements MembersInjector<PilihPasienFragment> {
  private final Provider<PilihPasienPresenter> presenterProvider;

  public PilihPasienFragment_MembersInjector(Provider<PilihPasienPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PilihPasienFragment> create(
      Provider<PilihPasienPresenter> presenterProvider) {
    return new PilihPasienFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PilihPasienFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment calls presenter.attachView right after injection, so this assignment must
    // already have run.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PilihPasienFragment instance,
      Provider<PilihPasienPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
