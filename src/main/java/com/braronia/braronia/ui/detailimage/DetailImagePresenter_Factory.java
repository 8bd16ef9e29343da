/*
 * Turns DetailImagePresenter's constructor into a Dagger Factory. Each get() creates a separate
 * presenter, because nothing is cached between calls.
 */
package com.braronia.braronia.ui.detailimage;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class DetailImagePresenter_Factory implements Factory<DetailImagePresenter> {
  /**
   * Completes injection of the presenter after its constructor has run.
   */
  private final MembersInjector<DetailImagePresenter> detailImagePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailImagePresenter_Factory(
      MembersInjector<DetailImagePresenter> detailImagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailImagePresenterMembersInjector = detailImagePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailImagePresenter get() {
    // The injected presenter comes back from injectMembers unchanged in identity, so it is
    // returned as is.
    return MembersInjectors.injectMembers(
        detailImagePresenterMembersInjector, new DetailImagePresenter(dataManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<DetailImagePresenter> create(
      MembersInjector<DetailImagePresenter> detailImagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailImagePresenter_Factory(detailImagePresenterMembersInjector, dataManagerProvider);
  }
}
