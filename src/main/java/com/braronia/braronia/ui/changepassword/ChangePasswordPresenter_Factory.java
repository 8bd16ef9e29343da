/*
 * Supplies ChangePasswordPresenter instances to the dependency graph. Each presenter is built
 * through its constructor with the DataManager, and the members injector then fills its remaining
 * injected members.
 */
package com.braronia.braronia.ui.changepassword;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  /**
   * Queried on every get(), so whether presenters share a DataManager depends on that provider.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Construction comes first; injectMembers then runs the injector on the new instance and
    // returns that same instance.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector, new ChangePasswordPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only stores the two arguments; nothing is built until get().
   */
  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordPresenterMembersInjector, dataManagerProvider);
  }
}
