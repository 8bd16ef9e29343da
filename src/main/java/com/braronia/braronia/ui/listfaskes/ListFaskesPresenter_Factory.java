/*
 * Supplies ListFaskesPresenter instances to the dependency graph: the constructor takes a
 * DataManager, and the members injector then fills any injected fields. Only providers are kept,
 * never a DataManager itself, so each presenter asks the provider again.
 */
package com.braronia.braronia.ui.listfaskes;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class ListFaskesPresenter_Factory implements Factory<ListFaskesPresenter> {
  /**
   * Applied after construction, so field injection sees an object whose constructor has already
   * run.
   */
  private final MembersInjector<ListFaskesPresenter> listFaskesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListFaskesPresenter_Factory(
      MembersInjector<ListFaskesPresenter> listFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.listFaskesPresenterMembersInjector = listFaskesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListFaskesPresenter get() {
    // Order: dataManagerProvider.get() runs first to build the presenter, then
    // MembersInjectors.injectMembers applies the injector and returns that same instance.
    return MembersInjectors.injectMembers(
        listFaskesPresenterMembersInjector, new ListFaskesPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry for wiring the graph; it does the same as calling the constructor.
   */
  public static Factory<ListFaskesPresenter> create(
      MembersInjector<ListFaskesPresenter> listFaskesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListFaskesPresenter_Factory(listFaskesPresenterMembersInjector, dataManagerProvider);
  }
}
