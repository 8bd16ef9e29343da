/*
 * Supplies ProfilePresenter instances to the injection graph. It is built from two inputs given at
 * creation: a members injector and a DataManager provider.
 */
package com.braronia.braronia.ui.profile;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Applied to each newly built presenter, so fields marked for injection are set after the
   * constructor has run.
   */
  private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

  /**
   * Queried on every get(), so whether presenters share a DataManager depends on this provider's
   * scoping.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.profilePresenterMembersInjector = profilePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    return MembersInjectors.injectMembers(
        profilePresenterMembersInjector, new ProfilePresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only stores the two arguments in a new factory.
   */
  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter_Factory(profilePresenterMembersInjector, dataManagerProvider);
  }
}
