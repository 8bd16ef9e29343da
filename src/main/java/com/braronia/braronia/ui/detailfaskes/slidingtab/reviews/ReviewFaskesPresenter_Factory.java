/*
 * Adapts ReviewFaskesPresenter's constructor to Dagger's Factory interface. No instance is kept,
 * so every get() produces a distinct presenter with its own DataManager lookup.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class ReviewFaskesPresenter_Factory implements Factory<ReviewFaskesPresenter> {
  /**
   * Applied to each new presenter before get() returns it.
   */
  private final MembersInjector<ReviewFaskesPresenter> reviewFaskesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReviewFaskesPresenter_Factory(
      MembersInjector<ReviewFaskesPresenter> reviewFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.reviewFaskesPresenterMembersInjector = reviewFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReviewFaskesPresenter get() {
    // injectMembers hands back the instance it injected, which is why its result is the return
    // value.
    return MembersInjectors.injectMembers(
        reviewFaskesPresenterMembersInjector, new ReviewFaskesPresenter(dataManagerProvider.get()));
  }

  /**
   * Same as calling the constructor; offered as a static method for the component to call.
   */
  public static Factory<ReviewFaskesPresenter> create(
      MembersInjector<ReviewFaskesPresenter> reviewFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReviewFaskesPresenter_Factory(reviewFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
