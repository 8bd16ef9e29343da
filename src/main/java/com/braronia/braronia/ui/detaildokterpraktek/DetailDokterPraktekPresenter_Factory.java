/*
 * Supplies DetailDokterPraktekPresenter instances. Each one is constructed with a DataManager and
 * then handed to the members injector, so constructor injection happens before member injection.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class DetailDokterPraktekPresenter_Factory implements Factory<DetailDokterPraktekPresenter> {
  private final MembersInjector<DetailDokterPraktekPresenter> detailDokterPraktekPresenterMembersInjector;

  /**
   * A new DataManager is requested for each presenter; sharing depends on how the provider is
   * scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  public DetailDokterPraktekPresenter_Factory(
      MembersInjector<DetailDokterPraktekPresenter> detailDokterPraktekPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailDokterPraktekPresenterMembersInjector = detailDokterPraktekPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailDokterPraktekPresenter get() {
    // injectMembers returns the instance it was given, now with its members injected.
    return MembersInjectors.injectMembers(
        detailDokterPraktekPresenterMembersInjector, new DetailDokterPraktekPresenter(dataManagerProvider.get()));
  }

  /**
   * Only stores its arguments; no presenter is created until get() is called.
   */
  public static Factory<DetailDokterPraktekPresenter> create(
      MembersInjector<DetailDokterPraktekPresenter> detailDokterPraktekPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailDokterPraktekPresenter_Factory(detailDokterPraktekPresenterMembersInjector, dataManagerProvider);
  }
}
