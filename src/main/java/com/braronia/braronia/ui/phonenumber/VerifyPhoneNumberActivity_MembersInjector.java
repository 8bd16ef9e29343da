/*
 * Fills the presenter field of a VerifyPhoneNumberActivity from a provider. create wraps a
 * provider into an injector that can be reused, and injectPresenter performs the same field write
 * for a provider passed per call.
 */
package com.braronia.braronia.ui.phonenumber;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter field from the provider; the provider decides whether instances are shared.
 */
public final class VerifyPhoneNumberActivity_MembersInjector implements MembersInjector<VerifyPhoneNumberActivity> {
  private final Provider<VerifyPhoneNumberPresenter> presenterProvider;

  public VerifyPhoneNumberActivity_MembersInjector(Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPhoneNumberActivity> create(Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    return new VerifyPhoneNumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberActivity instance) {
    // A null activity fails here with this message before the provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, taking the provider as an argument instead of from the
   * stored field.
   */
  public static void injectPresenter(VerifyPhoneNumberActivity instance, Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
