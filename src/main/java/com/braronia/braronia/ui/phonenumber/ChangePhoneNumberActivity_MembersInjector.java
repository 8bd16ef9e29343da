/*
 * Injects ChangePhoneNumberActivity's presenter field from a Provider, used by the component's
 * inject call or by the static helper.
 */
package com.braronia.braronia.ui.phonenumber;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter field from the provider; the provider decides whether instances are shared.
 */
public final class ChangePhoneNumberActivity_MembersInjector implements MembersInjector<ChangePhoneNumberActivity> {
  private final Provider<ChangePhoneNumberPresenter> presenterProvider;

  public ChangePhoneNumberActivity_MembersInjector(Provider<ChangePhoneNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneNumberActivity> create(Provider<ChangePhoneNumberPresenter> presenterProvider) {
    return new ChangePhoneNumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumberActivity instance) {
    // A null activity fails with a NullPointerException carrying this message, before the provider
    // is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static form skips the null check and takes the provider on each call.
   */
  public static void injectPresenter(ChangePhoneNumberActivity instance, Provider<ChangePhoneNumberPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
