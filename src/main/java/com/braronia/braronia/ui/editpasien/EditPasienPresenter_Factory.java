/*
 * Exposes EditPasienPresenter construction to Dagger through the Factory interface. Each get()
 * builds a separate presenter, since no instance is held between calls.
 */
package com.braronia.braronia.ui.editpasien;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class EditPasienPresenter_Factory implements Factory<EditPasienPresenter> {
  /**
   * Completes field or method injection on each new presenter.
   */
  private final MembersInjector<EditPasienPresenter> editPasienPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditPasienPresenter_Factory(
      MembersInjector<EditPasienPresenter> editPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.editPasienPresenterMembersInjector = editPasienPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditPasienPresenter get() {
    // injectMembers returns its second argument, so the constructed presenter is what get()
    // returns.
    return MembersInjectors.injectMembers(
        editPasienPresenterMembersInjector, new EditPasienPresenter(dataManagerProvider.get()));
  }

  /**
   * Same effect as the constructor, in static form.
   */
  public static Factory<EditPasienPresenter> create(
      MembersInjector<EditPasienPresenter> editPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditPasienPresenter_Factory(editPasienPresenterMembersInjector, dataManagerProvider);
  }
}
