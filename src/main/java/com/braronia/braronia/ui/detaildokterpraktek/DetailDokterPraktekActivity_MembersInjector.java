/*
 * Fills DetailDokterPraktekActivity's presenter field from a Provider, taking a fresh value from
 * the provider on every call. injectMembers and the static injectPresenter make the same
 * assignment, but only injectMembers rejects a null activity.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DetailDokterPraktekActivity_MembersInjector implements MembersInjector<DetailDokterPraktekActivity> {
  private final Provider<DetailDokterPraktekPresenter> presenterProvider;

  public DetailDokterPraktekActivity_MembersInjector(
      Provider<DetailDokterPraktekPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailDokterPraktekActivity> create(
      Provider<DetailDokterPraktekPresenter> presenterProvider) {
    return new DetailDokterPraktekActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailDokterPraktekActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(DetailDokterPraktekActivity instance,
      Provider<DetailDokterPraktekPresenter> presenterProvider) {
    // The activity is used directly here, so a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
