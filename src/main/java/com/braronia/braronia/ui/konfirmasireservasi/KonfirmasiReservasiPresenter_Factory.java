/*
 * Exposes KonfirmasiReservasiPresenter construction to Dagger through the Factory interface. Each
 * get() builds a separate presenter and asks the provider for a DataManager again, since nothing
 * is retained.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class KonfirmasiReservasiPresenter_Factory implements Factory<KonfirmasiReservasiPresenter> {
  /**
   * Applied to each presenter after its constructor has run.
   */
  private final MembersInjector<KonfirmasiReservasiPresenter> konfirmasiReservasiPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public KonfirmasiReservasiPresenter_Factory(
      MembersInjector<KonfirmasiReservasiPresenter> konfirmasiReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.konfirmasiReservasiPresenterMembersInjector = konfirmasiReservasiPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KonfirmasiReservasiPresenter get() {
    // injectMembers returns the same instance it injected, which is why its result is returned.
    return MembersInjectors.injectMembers(
        konfirmasiReservasiPresenterMembersInjector, new KonfirmasiReservasiPresenter(dataManagerProvider.get()));
  }

  /**
   * Static wrapper with the same two arguments as the constructor.
   */
  public static Factory<KonfirmasiReservasiPresenter> create(
      MembersInjector<KonfirmasiReservasiPresenter> konfirmasiReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new KonfirmasiReservasiPresenter_Factory(konfirmasiReservasiPresenterMembersInjector, dataManagerProvider);
  }
}
