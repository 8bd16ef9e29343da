/*
 * Lets Dagger build ListFavoriteDokterPresenter objects through the Factory interface. No instance
 * is cached, so each get() gives a separate presenter with its own DataManager lookup.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class ListFavoriteDokterPresenter_Factory implements Factory<ListFavoriteDokterPresenter> {
  /**
   * Fills the injected members of each presenter once it is constructed.
   */
  private final MembersInjector<ListFavoriteDokterPresenter> listFavoriteDokterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListFavoriteDokterPresenter_Factory(
      MembersInjector<ListFavoriteDokterPresenter> listFavoriteDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listFavoriteDokterPresenterMembersInjector = listFavoriteDokterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListFavoriteDokterPresenter get() {
    // injectMembers returns the instance it was given, so the built presenter is returned
    // directly.
    return MembersInjectors.injectMembers(
        listFavoriteDokterPresenterMembersInjector, new ListFavoriteDokterPresenter(dataManagerProvider.get()));
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<ListFavoriteDokterPresenter> create(
      MembersInjector<ListFavoriteDokterPresenter> listFavoriteDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListFavoriteDokterPresenter_Factory(listFavoriteDokterPresenterMembersInjector, dataManagerProvider);
  }
}
