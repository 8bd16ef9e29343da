/*
 * Builds ChangePhoneNumberPresenter instances for the injection graph. The presenter's DataManager
 * comes from a provider, and each new presenter goes through a members injector before it is
 * returned.
 */
package com.braronia.braronia.ui.phonenumber;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with a DataManager from the provider. The component wraps it in
 * DoubleCheck, so one presenter serves every activity of a ConfigPersistentComponent.
 */
public final class ChangePhoneNumberPresenter_Factory implements Factory<ChangePhoneNumberPresenter> {
  /**
   * Runs on the already constructed presenter, so any injected fields of it or its base class are
   * set after the constructor has finished.
   */
  private final MembersInjector<ChangePhoneNumberPresenter> changePhoneNumberPresenterMembersInjector;

  /**
   * Asked once per get() call, so whether presenters share a DataManager depends only on how this
   * provider is scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ChangePhoneNumberPresenter_Factory(
      MembersInjector<ChangePhoneNumberPresenter> changePhoneNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.changePhoneNumberPresenterMembersInjector = changePhoneNumberPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePhoneNumberPresenter get() {
    return MembersInjectors.injectMembers(
        changePhoneNumberPresenterMembersInjector, new ChangePhoneNumberPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the two arguments.
   */
  public static Factory<ChangePhoneNumberPresenter> create(
      MembersInjector<ChangePhoneNumberPresenter> changePhoneNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ChangePhoneNumberPresenter_Factory(changePhoneNumberPresenterMembersInjector, dataManagerProvider);
  }
}
