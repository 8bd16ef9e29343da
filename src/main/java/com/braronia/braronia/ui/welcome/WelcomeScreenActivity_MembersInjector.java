/*
 * Fills the injected presenter of a WelcomeScreenActivity from a Provider. create wraps the
 * provider in an injector, and injectMembers checks the activity for null and then assigns one
 * presenter from the provider. injectPresenter assigns it without that check.
 */
package com.braronia.braronia.ui.welcome;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter field from the provider; the provider decides whether instances are shared.
 */
public final class WelcomeScreenActivity_MembersInjector implements MembersInjector<WelcomeScreenActivity> {
  private final Provider<WelcomeScreenPresenter> presenterProvider;

  public WelcomeScreenActivity_MembersInjector(Provider<WelcomeScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeScreenActivity> create(Provider<WelcomeScreenPresenter> presenterProvider) {
    return new WelcomeScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeScreenActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before the
    // provider is asked for a presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WelcomeScreenActivity instance, Provider<WelcomeScreenPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
