/*
 * Builds WelcomeScreenPresenter instances for the component. create stores a members injector and
 * a DataManager provider. get builds the presenter with a DataManager from that provider and runs
 * the injector over it before returning it.
 */
package com.braronia.braronia.ui.welcome;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider. The component wraps it in
 * DoubleCheck, so one presenter serves every activity of a ConfigPersistentComponent.
 */
public final class WelcomeScreenPresenter_Factory implements Factory<WelcomeScreenPresenter> {
  private final MembersInjector<WelcomeScreenPresenter> welcomeScreenPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WelcomeScreenPresenter_Factory(
      MembersInjector<WelcomeScreenPresenter> welcomeScreenPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.welcomeScreenPresenterMembersInjector = welcomeScreenPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomeScreenPresenter get() {
    // Constructor injection comes first and members injection second, so anything the injector
    // sets can rely on dataManager already being in place.
    return MembersInjectors.injectMembers(
        welcomeScreenPresenterMembersInjector, new WelcomeScreenPresenter(dataManagerProvider.get()));
  }

  public static Factory<WelcomeScreenPresenter> create(
      MembersInjector<WelcomeScreenPresenter> welcomeScreenPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WelcomeScreenPresenter_Factory(welcomeScreenPresenterMembersInjector, dataManagerProvider);
  }
}
