/*
 * Supplies ListReservasiPresenter instances to the dependency graph. A DataManager from the
 * provider goes into the constructor, and the members injector then sets injected fields on the
 * new object. Nothing is cached, so each get() returns a different presenter.
 */
package com.braronia.braronia.ui.listreservasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class ListReservasiPresenter_Factory implements Factory<ListReservasiPresenter> {
  /**
   * Applied only after the presenter is fully constructed.
   */
  private final MembersInjector<ListReservasiPresenter> listReservasiPresenterMembersInjector;

  /**
   * Asked once per get(); sharing of the DataManager follows this provider's scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ListReservasiPresenter_Factory(
      MembersInjector<ListReservasiPresenter> listReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listReservasiPresenterMembersInjector = listReservasiPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListReservasiPresenter get() {
    // dataManagerProvider.get() is evaluated first, as the constructor argument; injectMembers
    // then returns the same presenter it just filled.
    return MembersInjectors.injectMembers(
        listReservasiPresenterMembersInjector, new ListReservasiPresenter(dataManagerProvider.get()));
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static Factory<ListReservasiPresenter> create(
      MembersInjector<ListReservasiPresenter> listReservasiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListReservasiPresenter_Factory(listReservasiPresenterMembersInjector, dataManagerProvider);
  }
}
