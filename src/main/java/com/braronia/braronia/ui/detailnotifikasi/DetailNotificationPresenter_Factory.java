/*
 * Supplies DetailNotificationPresenter objects to Dagger as a Factory. No instance is cached, so
 * each get() builds another presenter and asks the provider for a DataManager again.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class DetailNotificationPresenter_Factory implements Factory<DetailNotificationPresenter> {
  /**
   * Fills the new presenter's injected members once its constructor has finished.
   */
  private final MembersInjector<DetailNotificationPresenter> detailNotificationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailNotificationPresenter_Factory(
      MembersInjector<DetailNotificationPresenter> detailNotificationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailNotificationPresenterMembersInjector = detailNotificationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailNotificationPresenter get() {
    // injectMembers returns the object it was passed, so the presenter built here is the one
    // returned.
    return MembersInjectors.injectMembers(
        detailNotificationPresenterMembersInjector, new DetailNotificationPresenter(dataManagerProvider.get()));
  }

  /**
   * Static form of the constructor, with the same two arguments.
   */
  public static Factory<DetailNotificationPresenter> create(
      MembersInjector<DetailNotificationPresenter> detailNotificationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailNotificationPresenter_Factory(detailNotificationPresenterMembersInjector, dataManagerProvider);
  }
}
