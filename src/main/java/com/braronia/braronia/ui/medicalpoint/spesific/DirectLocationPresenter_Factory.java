/*
 * Builds DirectLocationPresenter for Dagger. Each get() creates a new presenter from the
 * provider's current DataManager, then hands it to the members injector before returning it.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DirectLocationPresenter_Factory implements Factory<DirectLocationPresenter> {
  private final MembersInjector<DirectLocationPresenter> directLocationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DirectLocationPresenter_Factory(
      MembersInjector<DirectLocationPresenter> directLocationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.directLocationPresenterMembersInjector = directLocationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DirectLocationPresenter get() {
    // The DataManager goes to the constructor first. injectMembers then fills any injected members
    // on that same instance and returns it.
    return MembersInjectors.injectMembers(
        directLocationPresenterMembersInjector,
        new DirectLocationPresenter(dataManagerProvider.get()));
  }

  /**
   * This static entry point only stores the two dependencies, so no presenter exists until get()
   * is called.
   */
  public static Factory<DirectLocationPresenter> create(
      MembersInjector<DirectLocationPresenter> directLocationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DirectLocationPresenter_Factory(
        directLocationPresenterMembersInjector, dataManagerProvider);
  }
}
