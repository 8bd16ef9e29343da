/*
 * Fills the activity's presenter field from a Provider. The instance method throws
 * NullPointerException for a null activity, while the static injectPresenter sets the field
 * without that check.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JadwalPraktekActivity_MembersInjector implements MembersInjector<JadwalPraktekActivity> {
  private final Provider<JadwalPraktekPresenter> presenterProvider;

  public JadwalPraktekActivity_MembersInjector(Provider<JadwalPraktekPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JadwalPraktekActivity> create(
      Provider<JadwalPraktekPresenter> presenterProvider) {
    return new JadwalPraktekActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JadwalPraktekActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider on each call, so every injection takes whatever value the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      JadwalPraktekActivity instance, Provider<JadwalPraktekPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
