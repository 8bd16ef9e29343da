/*
 * Supplies SpesialisasiDokterPresenter instances for the specialisation tab's injection. It is
 * built from a members injector and a DataManager provider, both given when the factory is
 * created.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class SpesialisasiDokterPresenter_Factory implements Factory<SpesialisasiDokterPresenter> {
  /**
   * Applied after construction, so fields the presenter or its base class mark for injection are
   * set on the finished object.
   */
  private final MembersInjector<SpesialisasiDokterPresenter> spesialisasiDokterPresenterMembersInjector;

  /**
   * Queried on every get(), so two presenters get the same DataManager only if this provider hands
   * out the same one.
   */
  private final Provider<DataManager> dataManagerProvider;

  public SpesialisasiDokterPresenter_Factory(
      MembersInjector<SpesialisasiDokterPresenter> spesialisasiDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.spesialisasiDokterPresenterMembersInjector = spesialisasiDokterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SpesialisasiDokterPresenter get() {
    return MembersInjectors.injectMembers(
        spesialisasiDokterPresenterMembersInjector, new SpesialisasiDokterPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<SpesialisasiDokterPresenter> create(
      MembersInjector<SpesialisasiDokterPresenter> spesialisasiDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SpesialisasiDokterPresenter_Factory(spesialisasiDokterPresenterMembersInjector, dataManagerProvider);
  }
}
