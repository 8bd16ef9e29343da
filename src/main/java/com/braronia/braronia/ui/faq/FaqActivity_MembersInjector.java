/*
 * Sets FaqActivity's package-visible presenter field from a FaqPresenter provider, calling get()
 * once per injection.
 */
package com.braronia.braronia.ui.faq;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<FaqPresenter> presenterProvider;

  public FaqActivity_MembersInjector(Provider<FaqPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqActivity> create(Provider<FaqPresenter> presenterProvider) {
    return new FaqActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    // A null activity fails immediately with this message instead of a bare NullPointerException
    // on the assignment.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that assigns the field from the given provider, without the null check.
   */
  public static void injectPresenter(FaqActivity instance, Provider<FaqPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
