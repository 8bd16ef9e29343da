/*
 * Fills the activity's injected presenter field from a provider, either through an injector
 * instance or through the static injectPresenter helper.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter field from the provider; the provider decides whether instances are shared.
 */
public final class ReviewDokterActivity_MembersInjector implements MembersInjector<ReviewDokterActivity> {
  private final Provider<ReviewDokterPresenter> presenterProvider;

  public ReviewDokterActivity_MembersInjector(Provider<ReviewDokterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewDokterActivity> create(Provider<ReviewDokterPresenter> presenterProvider) {
    return new ReviewDokterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewDokterActivity instance) {
    // A null instance is rejected with this message before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ReviewDokterActivity instance, Provider<ReviewDokterPresenter> presenterProvider) {
    // Unlike injectMembers, this path does no null check on the instance.
    instance.presenter = presenterProvider.get();
  }
}
