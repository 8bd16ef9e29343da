/*
 * Builds PrimaMedikaPresenter instances: get takes a DataManager from its provider, calls the
 * constructor, then passes the new presenter through the members injector before returning it.
 * Each get call makes a new presenter, and create is a static shortcut to the constructor.
 */
package com.braronia.braronia.ui.customhome.primamedika;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrimaMedikaPresenter_Factory implements Factory<PrimaMedikaPresenter> {
  private final MembersInjector<PrimaMedikaPresenter> primaMedikaPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PrimaMedikaPresenter_Factory(
      MembersInjector<PrimaMedikaPresenter> primaMedikaPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.primaMedikaPresenterMembersInjector = primaMedikaPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrimaMedikaPresenter get() {
    // Constructor injection runs first and member injection second, so members are set on a fully
    // built object.
    return MembersInjectors.injectMembers(
        primaMedikaPresenterMembersInjector, new PrimaMedikaPresenter(dataManagerProvider.get()));
  }

  public static Factory<PrimaMedikaPresenter> create(
      MembersInjector<PrimaMedikaPresenter> primaMedikaPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PrimaMedikaPresenter_Factory(
        primaMedikaPresenterMembersInjector, dataManagerProvider);
  }
}
