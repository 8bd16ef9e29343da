/*
 * Sets the activity's presenter field from a provider, so the activity gets a presenter without
 * building one. The instance method checks for a null activity first. The static helper does the
 * same assignment without that check. Both write the package-visible field directly.
 */
package com.braronia.braronia.ui.detailfaskes;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DetailFaskesActivity_MembersInjector
    implements MembersInjector<DetailFaskesActivity> {
  private final Provider<DetailFaskesPresenter> presenterProvider;

  public DetailFaskesActivity_MembersInjector(
      Provider<DetailFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailFaskesActivity> create(
      Provider<DetailFaskesPresenter> presenterProvider) {
    return new DetailFaskesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailFaskesActivity instance) {
    // A null activity fails fast here with a message, before the provider is asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each call asks the provider for a presenter. Whether it is a new or a shared instance depends
   * on how the provider is bound.
   */
  public static void injectPresenter(DetailFaskesActivity instance,
      Provider<DetailFaskesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
