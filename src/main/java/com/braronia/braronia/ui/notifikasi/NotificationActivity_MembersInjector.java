/*
 * Supplies NotificationActivity with its presenter from a Provider, used by the component's inject
 * call or through the static helper.
 */
package com.braronia.braronia.ui.notifikasi;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter field from the provider; the provider decides whether instances are shared.
 */
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationActivity_MembersInjector(Provider<NotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<NotificationPresenter> presenterProvider) {
    return new NotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // requireNonNull throws a NullPointerException with this message, so a null activity fails
    // before the provider is asked for a presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static variant takes the provider on each call and does no null check.
   */
  public static void injectPresenter(NotificationActivity instance, Provider<NotificationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
