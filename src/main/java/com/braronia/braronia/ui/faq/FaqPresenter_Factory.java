/*
 * Dagger Factory for FaqPresenter, whose constructor needs both a PrefHelper and a DataManager.
 * Each get() takes one of each from its provider, builds a new presenter and returns it after the
 * MembersInjector has run on it; nothing is cached between calls.
 */
package com.braronia.braronia.ui.faq;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
  private final MembersInjector<FaqPresenter> faqPresenterMembersInjector;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FaqPresenter_Factory(
      MembersInjector<FaqPresenter> faqPresenterMembersInjector,
      Provider<PrefHelper> prefHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.faqPresenterMembersInjector = faqPresenterMembersInjector;
    this.prefHelperProvider = prefHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FaqPresenter get() {
    // Arguments follow the constructor's order, PrefHelper first, then DataManager.
    return MembersInjectors.injectMembers(
        faqPresenterMembersInjector,
        new FaqPresenter(prefHelperProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the same three arguments.
   */
  public static Factory<FaqPresenter> create(
      MembersInjector<FaqPresenter> faqPresenterMembersInjector,
      Provider<PrefHelper> prefHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FaqPresenter_Factory(
        faqPresenterMembersInjector, prefHelperProvider, dataManagerProvider);
  }
}
