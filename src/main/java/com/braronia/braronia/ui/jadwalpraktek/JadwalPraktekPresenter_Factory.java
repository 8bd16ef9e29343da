/*
 * Turns JadwalPraktekPresenter's constructor into a Dagger Factory. No instance is cached, so two
 * get() calls yield two presenters.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class JadwalPraktekPresenter_Factory implements Factory<JadwalPraktekPresenter> {
  /**
   * Completes injection of each presenter after construction.
   */
  private final MembersInjector<JadwalPraktekPresenter> jadwalPraktekPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public JadwalPraktekPresenter_Factory(
      MembersInjector<JadwalPraktekPresenter> jadwalPraktekPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.jadwalPraktekPresenterMembersInjector = jadwalPraktekPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JadwalPraktekPresenter get() {
    // injectMembers returns its second argument, so the new presenter is returned directly.
    return MembersInjectors.injectMembers(
        jadwalPraktekPresenterMembersInjector, new JadwalPraktekPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut that calls the constructor.
   */
  public static Factory<JadwalPraktekPresenter> create(
      MembersInjector<JadwalPraktekPresenter> jadwalPraktekPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new JadwalPraktekPresenter_Factory(jadwalPraktekPresenterMembersInjector, dataManagerProvider);
  }
}
