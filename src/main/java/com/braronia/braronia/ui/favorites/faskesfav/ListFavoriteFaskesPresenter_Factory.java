/*
 * Supplies ListFavoriteFaskesPresenter objects to Dagger as a Factory. Nothing is kept between
 * calls, so each get() creates a distinct presenter with its own DataManager lookup.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class ListFavoriteFaskesPresenter_Factory implements Factory<ListFavoriteFaskesPresenter> {
  /**
   * Runs on every new presenter before get() returns it.
   */
  private final MembersInjector<ListFavoriteFaskesPresenter> listFavoriteFaskesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListFavoriteFaskesPresenter_Factory(
      MembersInjector<ListFavoriteFaskesPresenter> listFavoriteFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listFavoriteFaskesPresenterMembersInjector = listFavoriteFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListFavoriteFaskesPresenter get() {
    // The instance passed to injectMembers is the one it returns, so it goes straight back to the
    // caller.
    return MembersInjectors.injectMembers(
        listFavoriteFaskesPresenterMembersInjector, new ListFavoriteFaskesPresenter(dataManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ListFavoriteFaskesPresenter> create(
      MembersInjector<ListFavoriteFaskesPresenter> listFavoriteFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListFavoriteFaskesPresenter_Factory(listFavoriteFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
