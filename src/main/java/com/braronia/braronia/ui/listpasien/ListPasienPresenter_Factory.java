/*
 * Supplies ListPasienPresenter instances: a DataManager from its provider goes into the
 * constructor, and the stored members injector then completes the object. Nothing is cached
 * between calls, so two get() calls give two presenters.
 */
package com.braronia.braronia.ui.listpasien;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class ListPasienPresenter_Factory implements Factory<ListPasienPresenter> {
  /**
   * Runs on each presenter after it is constructed, never before.
   */
  private final MembersInjector<ListPasienPresenter> listPasienPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListPasienPresenter_Factory(
      MembersInjector<ListPasienPresenter> listPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listPasienPresenterMembersInjector = listPasienPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListPasienPresenter get() {
    // The DataManager is fetched first, since the constructor needs it; injectMembers then fills
    // fields on the finished object and hands the same instance back.
    return MembersInjectors.injectMembers(
        listPasienPresenterMembersInjector, new ListPasienPresenter(dataManagerProvider.get()));
  }

  /**
   * Equivalent to the public constructor; it takes the injector and the provider in the same
   * order.
   */
  public static Factory<ListPasienPresenter> create(
      MembersInjector<ListPasienPresenter> listPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListPasienPresenter_Factory(listPasienPresenterMembersInjector, dataManagerProvider);
  }
}
