/*
 * Fills the presenter field of a ListPasienFaskesActivity from a Provider, either through an
 * instance built by create or through the static injectPresenter.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListPasienFaskesActivity_MembersInjector implements MembersInjector<ListPasienFaskesActivity> {
  private final Provider<ListPasienFaskesPresenter> presenterProvider;

  public ListPasienFaskesActivity_MembersInjector(
      Provider<ListPasienFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListPasienFaskesActivity> create(
      Provider<ListPasienFaskesPresenter> presenterProvider) {
    return new ListPasienFaskesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListPasienFaskesActivity instance) {
    // Rejects a null target up front.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ListPasienFaskesActivity instance,
      Provider<ListPasienFaskesPresenter> presenterProvider) {
    // Skips the null check that injectMembers makes.
    instance.presenter = presenterProvider.get();
  }
}
