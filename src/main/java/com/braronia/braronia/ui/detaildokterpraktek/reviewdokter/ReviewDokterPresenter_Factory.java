/*
 * Builds ReviewDokterPresenter objects for injection. The constructor receives a DataManager from
 * the provider, and the members injector then runs on the new instance before it is returned.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider.
 */
public final class ReviewDokterPresenter_Factory implements Factory<ReviewDokterPresenter> {
  private final MembersInjector<ReviewDokterPresenter> reviewDokterPresenterMembersInjector;

  /**
   * Called on every get(), so two presenters share a DataManager only if the provider returns the
   * same one.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ReviewDokterPresenter_Factory(
      MembersInjector<ReviewDokterPresenter> reviewDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.reviewDokterPresenterMembersInjector = reviewDokterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReviewDokterPresenter get() {
    return MembersInjectors.injectMembers(
        reviewDokterPresenterMembersInjector, new ReviewDokterPresenter(dataManagerProvider.get()));
  }

  /**
   * Only stores the arguments; building happens later, in get().
   */
  public static Factory<ReviewDokterPresenter> create(
      MembersInjector<ReviewDokterPresenter> reviewDokterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReviewDokterPresenter_Factory(reviewDokterPresenterMembersInjector, dataManagerProvider);
  }
}
