/*
 * Fills a ListFavoriteDokterActivity's presenter field from a Provider, asking the provider for a
 * value on each injection call.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFavoriteDokterActivity_MembersInjector implements MembersInjector<ListFavoriteDokterActivity> {
  private final Provider<ListFavoriteDokterPresenter> presenterProvider;

  public ListFavoriteDokterActivity_MembersInjector(
      Provider<ListFavoriteDokterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListFavoriteDokterActivity> create(
      Provider<ListFavoriteDokterPresenter> presenterProvider) {
    return new ListFavoriteDokterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListFavoriteDokterActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but without the null check.
   */
  public static void injectPresenter(ListFavoriteDokterActivity instance,
      Provider<ListFavoriteDokterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
