/*
 * Makes EditProfilePresenter available to Dagger as a Factory. No instance is retained, so
 * repeated get() calls give separate presenters, each with its own DataManager lookup.
 */
package com.braronia.braronia.ui.editprofile;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  /**
   * Applied to each presenter after construction.
   */
  private final MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditProfilePresenter_Factory(
      MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.editProfilePresenterMembersInjector = editProfilePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // injectMembers returns the instance it injected, so the result can be returned directly.
    return MembersInjectors.injectMembers(
        editProfilePresenterMembersInjector, new EditProfilePresenter(dataManagerProvider.get()));
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<EditProfilePresenter> create(
      MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditProfilePresenter_Factory(editProfilePresenterMembersInjector, dataManagerProvider);
  }
}
