/*
 * Builds a presenter on each get call. It creates a new AriCantiPresenter with the DataManager
 * taken from the provider, then runs the members injector on it before returning it. The static
 * create method only stores both collaborators; nothing is built until get is called.
 */
package com.braronia.braronia.ui.customhome.aricanti;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AriCantiPresenter_Factory implements Factory<AriCantiPresenter> {
  private final MembersInjector<AriCantiPresenter> ariCantiPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AriCantiPresenter_Factory(
      MembersInjector<AriCantiPresenter> ariCantiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.ariCantiPresenterMembersInjector = ariCantiPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AriCantiPresenter get() {
    // A new instance on every get; sharing one presenter would depend on scoping applied where
    // this factory is used.
    return MembersInjectors.injectMembers(
        ariCantiPresenterMembersInjector, new AriCantiPresenter(dataManagerProvider.get()));
  }

  public static Factory<AriCantiPresenter> create(
      MembersInjector<AriCantiPresenter> ariCantiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AriCantiPresenter_Factory(
        ariCantiPresenterMembersInjector, dataManagerProvider);
  }
}
