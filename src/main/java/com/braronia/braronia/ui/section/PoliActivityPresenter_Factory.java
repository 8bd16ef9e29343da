/*
 * Supplies PoliActivityPresenter instances to the injection graph. It is built from a members
 * injector and a DataManager provider, both given when the factory is created.
 */
package com.braronia.braronia.ui.section;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider, then runs member
 * injection on it.
 */
public final class PoliActivityPresenter_Factory implements Factory<PoliActivityPresenter> {
  /**
   * Runs on each constructed presenter, so any injected fields of it or its base class are filled
   * after the constructor.
   */
  private final MembersInjector<PoliActivityPresenter> poliActivityPresenterMembersInjector;

  /**
   * Asked once per get() call, so sharing of the DataManager between presenters depends on this
   * provider's scoping.
   */
  private final Provider<DataManager> dataManagerProvider;

  public PoliActivityPresenter_Factory(
      MembersInjector<PoliActivityPresenter> poliActivityPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.poliActivityPresenterMembersInjector = poliActivityPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PoliActivityPresenter get() {
    return MembersInjectors.injectMembers(
        poliActivityPresenterMembersInjector, new PoliActivityPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point used instead of the constructor; it only wraps the two arguments.
   */
  public static Factory<PoliActivityPresenter> create(
      MembersInjector<PoliActivityPresenter> poliActivityPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PoliActivityPresenter_Factory(poliActivityPresenterMembersInjector, dataManagerProvider);
  }
}
