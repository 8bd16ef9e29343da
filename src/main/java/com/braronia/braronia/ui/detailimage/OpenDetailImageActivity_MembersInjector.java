/*
 * Puts a DetailImagePresenter from the provider into OpenDetailImageActivity's package-visible
 * presenter field. injectMembers first rejects a null activity with a NullPointerException, while
 * the static injectPresenter sets the field without that check. Each call asks the provider for a
 * presenter.
 */
package com.braronia.braronia.ui.detailimage;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link OpenDetailImageActivity}.
 */
public final class OpenDetailImageActivity_MembersInjector implements MembersInjector<OpenDetailImageActivity> {
  private final Provider<DetailImagePresenter> presenterProvider;

  public OpenDetailImageActivity_MembersInjector(Provider<DetailImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenDetailImageActivity> create(
      Provider<DetailImagePresenter> presenterProvider) {
    return new OpenDetailImageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenDetailImageActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /** Injects the given Provider onto the {@code presenter} field of {@code instance}. */
  public static void injectPresenter(OpenDetailImageActivity instance,
      Provider<DetailImagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
