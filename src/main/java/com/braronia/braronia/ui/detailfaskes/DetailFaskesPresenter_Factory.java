/*
 * Creates DetailFaskesPresenter objects for the injection graph by calling the constructor with a
 * DataManager and then passing the result through the members injector.
 */
package com.braronia.braronia.ui.detailfaskes;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class DetailFaskesPresenter_Factory implements Factory<DetailFaskesPresenter> {
  private final MembersInjector<DetailFaskesPresenter> detailFaskesPresenterMembersInjector;

  /**
   * Read anew for each presenter; the provider's scoping decides whether the DataManager is
   * shared.
   */
  private final Provider<DataManager> dataManagerProvider;

  public DetailFaskesPresenter_Factory(
      MembersInjector<DetailFaskesPresenter> detailFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailFaskesPresenterMembersInjector = detailFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailFaskesPresenter get() {
    // The injector works on the just-built presenter and hands back that same object.
    return MembersInjectors.injectMembers(
        detailFaskesPresenterMembersInjector, new DetailFaskesPresenter(dataManagerProvider.get()));
  }

  /**
   * Only wraps the two arguments; no presenter exists until get() runs.
   */
  public static Factory<DetailFaskesPresenter> create(
      MembersInjector<DetailFaskesPresenter> detailFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailFaskesPresenter_Factory(detailFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
