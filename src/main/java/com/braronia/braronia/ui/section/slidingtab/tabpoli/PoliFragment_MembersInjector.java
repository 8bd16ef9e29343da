/*
 * Fills a PoliFragment's injected presenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException, while the static injectPresenter skips that check. Both
 * call the provider once per injection.
 */
package com.braronia.braronia.ui.section.slidingtab.tabpoli;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PoliFragment_MembersInjector implements MembersInjector<PoliFragment> {
  private final Provider<PoliPresenter> presenterProvider;

  public PoliFragment_MembersInjector(Provider<PoliPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PoliFragment> create(Provider<PoliPresenter> presenterProvider) {
    return new PoliFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PoliFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PoliFragment instance,
      Provider<PoliPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
