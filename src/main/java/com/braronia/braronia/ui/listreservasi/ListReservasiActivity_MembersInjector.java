/*
 * Puts a presenter into a ListReservasiActivity's injected field, through an injector made by
 * create() or through the static injectPresenter helper.
 */
package com.braronia.braronia.ui.listreservasi;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter field from the provider; the provider decides whether instances are shared.
 */
public final class ListReservasiActivity_MembersInjector implements MembersInjector<ListReservasiActivity> {
  /**
   * Kept for the injector's whole life; get() is called once per injectMembers call.
   */
  private final Provider<ListReservasiPresenter> presenterProvider;

  public ListReservasiActivity_MembersInjector(Provider<ListReservasiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListReservasiActivity> create(Provider<ListReservasiPresenter> presenterProvider) {
    return new ListReservasiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListReservasiActivity instance) {
    // The null check comes first, so a null activity fails without a presenter being requested.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * There is no null check here: with a null activity, the provider's get() still runs before the
   * field write throws NullPointerException.
   */
  public static void injectPresenter(ListReservasiActivity instance, Provider<ListReservasiPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
