/*
 * Fills the activity's package-private presenter field from a Provider, calling get() once on each
 * injection.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailNotificationActivity_MembersInjector implements MembersInjector<DetailNotificationActivity> {
  private final Provider<DetailNotificationPresenter> presenterProvider;

  public DetailNotificationActivity_MembersInjector(
      Provider<DetailNotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailNotificationActivity> create(
      Provider<DetailNotificationPresenter> presenterProvider) {
    return new DetailNotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailNotificationActivity instance) {
    // A null target is rejected with a NullPointerException before the Provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectPresenter(DetailNotificationActivity instance,
      Provider<DetailNotificationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
