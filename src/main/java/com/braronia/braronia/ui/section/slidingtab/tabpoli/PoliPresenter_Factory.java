/*
 * Supplies PoliPresenter instances for the poli tab. It is built from a members injector and a
 * DataManager provider given at creation.
 */
package com.braronia.braronia.ui.section.slidingtab.tabpoli;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class PoliPresenter_Factory implements Factory<PoliPresenter> {
  /**
   * Applied to each new presenter after construction, filling any fields marked for injection.
   */
  private final MembersInjector<PoliPresenter> poliPresenterMembersInjector;

  /**
   * Queried on every get(), so presenters share a DataManager only if this provider returns the
   * same one.
   */
  private final Provider<DataManager> dataManagerProvider;

  public PoliPresenter_Factory(
      MembersInjector<PoliPresenter> poliPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.poliPresenterMembersInjector = poliPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PoliPresenter get() {
    return MembersInjectors.injectMembers(
        poliPresenterMembersInjector, new PoliPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only stores the two arguments in a new factory.
   */
  public static Factory<PoliPresenter> create(
      MembersInjector<PoliPresenter> poliPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PoliPresenter_Factory(poliPresenterMembersInjector, dataManagerProvider);
  }
}
