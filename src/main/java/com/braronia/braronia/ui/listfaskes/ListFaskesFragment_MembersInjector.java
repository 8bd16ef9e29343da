/*
 * Sets a fragment's presenter field from a presenter provider. The injection runs either through
 * an instance built with create() or through the static injectPresenter helper.
 */
package com.braronia.braronia.ui.listfaskes;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ListFaskesFragment_MembersInjector implements MembersInjector<ListFaskesFragment> {
  /**
   * Source of the presenter; each injection calls get() once, so whether fragments share a
   * presenter depends on how this provider is scoped.
   */
  private final Provider<ListFaskesPresenter> presenterProvider;

  public ListFaskesFragment_MembersInjector(Provider<ListFaskesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListFaskesFragment> create(
      Provider<ListFaskesPresenter> presenterProvider) {
    return new ListFaskesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListFaskesFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is asked for
    // anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * There is no null check first: with a null fragment, get() still runs, and the
   * NullPointerException comes only from the field write.
   */
  public static void injectPresenter(ListFaskesFragment instance,
      Provider<ListFaskesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
