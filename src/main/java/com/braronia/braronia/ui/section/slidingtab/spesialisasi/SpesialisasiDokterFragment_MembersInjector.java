/*
 * Sets the presenter field of a SpesialisasiDokterFragment from a Provider, asking the Provider
 * once per injection.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpesialisasiDokterFragment_MembersInjector implements MembersInjector<SpesialisasiDokterFragment> {
  private final Provider<SpesialisasiDokterPresenter> presenterProvider;

  public SpesialisasiDokterFragment_MembersInjector(
      Provider<SpesialisasiDokterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpesialisasiDokterFragment> create(
      Provider<SpesialisasiDokterPresenter> presenterProvider) {
    return new SpesialisasiDokterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpesialisasiDokterFragment instance) {
    if (instance == null) {
      // injectMembers rejects null with a NullPointerException, while the static injectPresenter
      // below makes no such check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns a package-visible field directly, so the fragment's presenter field must not be
    // private.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SpesialisasiDokterFragment instance,
      Provider<SpesialisasiDokterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
