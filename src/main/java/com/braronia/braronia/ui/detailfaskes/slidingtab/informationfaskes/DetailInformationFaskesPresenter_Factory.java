/*
 * Lets a Dagger component obtain DetailInformationFaskesPresenter objects through the Factory
 * interface. Nothing is cached here, so two get() calls yield two separate presenters, and each
 * one triggers its own lookup on the DataManager provider.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class DetailInformationFaskesPresenter_Factory implements Factory<DetailInformationFaskesPresenter> {
  /**
   * Runs after construction to fill any injected fields or methods of the freshly built presenter.
   */
  private final MembersInjector<DetailInformationFaskesPresenter> detailInformationFaskesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailInformationFaskesPresenter_Factory(
      MembersInjector<DetailInformationFaskesPresenter> detailInformationFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailInformationFaskesPresenterMembersInjector = detailInformationFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailInformationFaskesPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, so the injected
    // presenter can be returned directly.
    return MembersInjectors.injectMembers(
        detailInformationFaskesPresenterMembersInjector, new DetailInformationFaskesPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the same two arguments in the same order.
   */
  public static Factory<DetailInformationFaskesPresenter> create(
      MembersInjector<DetailInformationFaskesPresenter> detailInformationFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailInformationFaskesPresenter_Factory(detailInformationFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
