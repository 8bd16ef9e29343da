/*
 * Lets Dagger obtain a NotificationPresenter by pairing a DataManager provider with the
 * presenter's members injector.
 */
package com.braronia.braronia.ui.notifikasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider.
 */
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The DataManager is fetched on each call. injectMembers runs any field or method injection on
    // the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        notificationPresenterMembersInjector, new NotificationPresenter(dataManagerProvider.get()));
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // create only stores the two dependencies; no presenter exists until get() is called.
    return new NotificationPresenter_Factory(notificationPresenterMembersInjector, dataManagerProvider);
  }
}
