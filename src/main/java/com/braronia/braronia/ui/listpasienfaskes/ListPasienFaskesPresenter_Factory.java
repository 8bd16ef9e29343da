/*
 * Supplies ListPasienFaskesPresenter instances to the dependency graph. Each get() takes a
 * DataManager from the provider, constructs the presenter with it, and then lets the members
 * injector set any injected fields. The factory itself holds no presenter, so every call yields a
 * separate one.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class ListPasienFaskesPresenter_Factory implements Factory<ListPasienFaskesPresenter> {
  /**
   * Field injection step, applied only after the constructor finishes.
   */
  private final MembersInjector<ListPasienFaskesPresenter> listPasienFaskesPresenterMembersInjector;

  /**
   * Queried once per get(); whether the DataManager is shared depends on this provider's scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ListPasienFaskesPresenter_Factory(
      MembersInjector<ListPasienFaskesPresenter> listPasienFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listPasienFaskesPresenterMembersInjector = listPasienFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListPasienFaskesPresenter get() {
    // Construction must come first because the injector works on an existing object;
    // MembersInjectors.injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(
        listPasienFaskesPresenterMembersInjector, new ListPasienFaskesPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor, used when building the graph.
   */
  public static Factory<ListPasienFaskesPresenter> create(
      MembersInjector<ListPasienFaskesPresenter> listPasienFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListPasienFaskesPresenter_Factory(listPasienFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
