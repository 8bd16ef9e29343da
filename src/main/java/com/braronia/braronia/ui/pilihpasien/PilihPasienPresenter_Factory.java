/*
 * Dagger factory for PilihPasienPresenter. Each get() constructs a presenter with a DataManager
 * from the provider, runs the members injector on it and returns that instance.
 */
package com.braronia.braronia.ui.pilihpasien;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PilihPasienPresenter_Factory implements Factory<PilihPasienPresenter> {
  /**
   * Applied after construction, so injected fields of the presenter or its base class are filled
   * on the finished object.
   */
  private final MembersInjector<PilihPasienPresenter> pilihPasienPresenterMembersInjector;

  /**
   * Asked once per get(), so presenters share a DataManager only if this provider returns the same
   * one.
   */
  private final Provider<DataManager> dataManagerProvider;

  public PilihPasienPresenter_Factory(
      MembersInjector<PilihPasienPresenter> pilihPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.pilihPasienPresenterMembersInjector = pilihPasienPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PilihPasienPresenter get() {
    return MembersInjectors.injectMembers(
        pilihPasienPresenterMembersInjector, new PilihPasienPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the two arguments.
   */
  public static Factory<PilihPasienPresenter> create(
      MembersInjector<PilihPasienPresenter> pilihPasienPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PilihPasienPresenter_Factory(
        pilihPasienPresenterMembersInjector, dataManagerProvider);
  }
}
