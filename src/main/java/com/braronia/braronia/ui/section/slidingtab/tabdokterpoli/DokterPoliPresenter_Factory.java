/*
 * Supplies DokterPoliPresenter instances for the doctors tab. It is built from a members injector
 * and a DataManager provider, both given when the factory is created.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class DokterPoliPresenter_Factory implements Factory<DokterPoliPresenter> {
  /**
   * Runs on each freshly constructed presenter, so injected fields are set after the constructor
   * has run.
   */
  private final MembersInjector<DokterPoliPresenter> dokterPoliPresenterMembersInjector;

  /**
   * Asked once per get(), so sharing of the DataManager depends on how this provider is scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  public DokterPoliPresenter_Factory(
      MembersInjector<DokterPoliPresenter> dokterPoliPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.dokterPoliPresenterMembersInjector = dokterPoliPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DokterPoliPresenter get() {
    return MembersInjectors.injectMembers(
        dokterPoliPresenterMembersInjector, new DokterPoliPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the two arguments.
   */
  public static Factory<DokterPoliPresenter> create(
      MembersInjector<DokterPoliPresenter> dokterPoliPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DokterPoliPresenter_Factory(dokterPoliPresenterMembersInjector, dataManagerProvider);
  }
}
