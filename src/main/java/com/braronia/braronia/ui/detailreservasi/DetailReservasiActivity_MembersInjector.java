/*
 * Sets DetailReservasiActivity's presenter field from a Provider by calling get() on each
 * injection. injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter assigns the field without that check.
 */
package com.braronia.braronia.ui.detailreservasi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailReservasiActivity_MembersInjector implements MembersInjector<DetailReservasiActivity> {
  private final Provider<DetailReservasiPresenter> presenterProvider;
  
  public DetailReservasiActivity_MembersInjector(
      Provider<DetailReservasiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailReservasiActivity> create(
      Provider<DetailReservasiPresenter> presenterProvider) {
    return new DetailReservasiActivity_MembersInjector(presenterProvider);
  }

  @Override
    public void injectMembers(DetailReservasiActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this injector has to share the activity's package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DetailReservasiActivity instance, Provider<DetailReservasiPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
