/*
 * Fills the fragment's presenter field from a Dagger provider. injectMembers rejects a null
 * fragment and then sets the field. injectPresenter does the same from a provider passed in on
 * each call, without the null check.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReviewFaskesFragment_MembersInjector implements MembersInjector<ReviewFaskesFragment> {
  private final Provider<ReviewFaskesPresenter> presenterProvider;

  public ReviewFaskesFragment_MembersInjector(Provider<ReviewFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewFaskesFragment> create(
      Provider<ReviewFaskesPresenter> presenterProvider) {
    return new ReviewFaskesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewFaskesFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // that provider was built.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ReviewFaskesFragment instance,
      Provider<ReviewFaskesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
