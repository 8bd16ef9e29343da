/*
 * Dagger members injector for the reservation screen: it sets the activity's presenter field from
 * a Provider, taking one instance from the Provider on each call. The create factory and the
 * constructor both only store the Provider.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class KonfirmasiReservasiActivity_MembersInjector implements MembersInjector<KonfirmasiReservasiActivity> {
  private final Provider<KonfirmasiReservasiPresenter> presenterProvider;

  public KonfirmasiReservasiActivity_MembersInjector(
      Provider<KonfirmasiReservasiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KonfirmasiReservasiActivity> create(
      Provider<KonfirmasiReservasiPresenter> presenterProvider) {
    return new KonfirmasiReservasiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KonfirmasiReservasiActivity instance) {
    // A null activity fails here with this message, before the Provider is ever asked for a
    // presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same field assignment, without the null check.
   */
  public static void injectPresenter(KonfirmasiReservasiActivity instance,
      Provider<KonfirmasiReservasiPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
