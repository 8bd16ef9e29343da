/*
 * Gives a MainActivity its presenter, either through an injector instance or through the static
 * injectPresenter helper.
 */
package com.braronia.braronia.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's presenter field. Each injection takes a new get() from the provider.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // This check throws NullPointerException before the provider is used, so a null activity never
    // causes a presenter to be built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * There is no null check here: a null activity fails only after get() has already run.
   */
  public static void injectPresenter(MainActivity instance,
      Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
