/*
 * Fills the fragment's presenter field from a provider. injectMembers rejects a null fragment with
 * a NullPointerException; the static injectPresenter does the same assignment without that check.
 * Each call asks the provider again, so whether fragments share a presenter depends on how the
 * provider is scoped.
 */
package com.braronia.braronia.ui.customhome.aricanti;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AriCantiFragment_MembersInjector implements MembersInjector<AriCantiFragment> {
  private final Provider<AriCantiPresenter> presenterProvider;

  public AriCantiFragment_MembersInjector(Provider<AriCantiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AriCantiFragment> create(
      Provider<AriCantiPresenter> presenterProvider) {
    return new AriCantiFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AriCantiFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is package-visible in the fragment so it can be set directly here.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AriCantiFragment instance,
      Provider<AriCantiPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
