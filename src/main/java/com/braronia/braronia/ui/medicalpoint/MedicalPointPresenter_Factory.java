/*
 * Builds MedicalPointPresenter instances for the dependency graph from two providers, a PrefHelper
 * and a DataManager, then runs member injection on each new presenter. Every get() asks both
 * providers again, so any sharing follows their scoping, and the factory itself keeps no
 * presenter.
 */
package com.braronia.braronia.ui.medicalpoint;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MedicalPointPresenter_Factory implements Factory<MedicalPointPresenter> {
  /**
   * Applied to every new presenter, only after construction.
   */
  private final MembersInjector<MedicalPointPresenter> medicalPointPresenterMembersInjector;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MedicalPointPresenter_Factory(
      MembersInjector<MedicalPointPresenter> medicalPointPresenterMembersInjector,
      Provider<PrefHelper> prefHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.medicalPointPresenterMembersInjector = medicalPointPresenterMembersInjector;
    this.prefHelperProvider = prefHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MedicalPointPresenter get() {
    // Provider values are passed in constructor order, PrefHelper then DataManager. injectMembers
    // then fills fields on that object and returns the same instance.
    return MembersInjectors.injectMembers(
        medicalPointPresenterMembersInjector,
        new MedicalPointPresenter(prefHelperProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor; it takes the injector and both providers in the same
   * order.
   */
  public static Factory<MedicalPointPresenter> create(
      MembersInjector<MedicalPointPresenter> medicalPointPresenterMembersInjector,
      Provider<PrefHelper> prefHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MedicalPointPresenter_Factory(
        medicalPointPresenterMembersInjector, prefHelperProvider, dataManagerProvider);
  }
}
