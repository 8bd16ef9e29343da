/*
 * Wraps DetailReservasiPresenter's constructor as a Dagger Factory. Because nothing is cached,
 * every get() call yields a fresh presenter with a new DataManager lookup.
 */
package com.braronia.braronia.ui.detailreservasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class DetailReservasiPresenter_Factory implements Factory<DetailReservasiPresenter> {
  /**
   * Runs on each presenter after it is constructed.
   */
  private final MembersInjector<DetailReservasiPresenter> detailReservasiPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailReservasiPresenter_Factory(
      MembersInjector<DetailReservasiPresenter> detailReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailReservasiPresenterMembersInjector = detailReservasiPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailReservasiPresenter get() {
    // The injector's result is the very instance passed in, so it is returned directly.
    return MembersInjectors.injectMembers(
        detailReservasiPresenterMembersInjector, new DetailReservasiPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut that simply calls the constructor.
   */
  public static Factory<DetailReservasiPresenter> create(
      MembersInjector<DetailReservasiPresenter> detailReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailReservasiPresenter_Factory(detailReservasiPresenterMembersInjector, dataManagerProvider);
  }
}
