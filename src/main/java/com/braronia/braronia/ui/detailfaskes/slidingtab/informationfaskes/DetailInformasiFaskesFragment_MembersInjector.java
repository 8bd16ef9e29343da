/*
 * Fills the fragment's presenter field from a Provider, in the MembersInjector form Dagger uses.
 * Both injectMembers and the static injectPresenter ask the provider for a value on each call, so
 * whether one presenter is shared depends on how the provider is scoped. injectMembers rejects a
 * null fragment with a NullPointerException before touching it.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailInformasiFaskesFragment_MembersInjector
    implements MembersInjector<DetailInformasiFaskesFragment> {
  private final Provider<DetailInformationFaskesPresenter> presenterProvider;

  public DetailInformasiFaskesFragment_MembersInjector(
      Provider<DetailInformationFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailInformasiFaskesFragment> create(
      Provider<DetailInformationFaskesPresenter> presenterProvider) {
    return new DetailInformasiFaskesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailInformasiFaskesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DetailInformasiFaskesFragment instance,
      Provider<DetailInformationFaskesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
