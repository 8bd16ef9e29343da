/*
 * Supplies VerifyPhoneNumberPresenter instances to the injection graph. It is built from two
 * inputs given at creation: a members injector and a DataManager provider.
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
public final class VerifyPhoneNumberPresenter_Factory implements Factory<VerifyPhoneNumberPresenter> {
  /**
   * Applied to each freshly constructed presenter, so any injected fields are set after the
   * constructor runs.
   */
  private final MembersInjector<VerifyPhoneNumberPresenter> verifyPhoneNumberPresenterMembersInjector;

  /**
   * Queried on every get(), so sharing of the DataManager depends on this provider's scoping.
   */
  private final Provider<DataManager> dataManagerProvider;

  public VerifyPhoneNumberPresenter_Factory(
      MembersInjector<VerifyPhoneNumberPresenter> verifyPhoneNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.verifyPhoneNumberPresenterMembersInjector = verifyPhoneNumberPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VerifyPhoneNumberPresenter get() {
    return MembersInjectors.injectMembers(
        verifyPhoneNumberPresenterMembersInjector, new VerifyPhoneNumberPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<VerifyPhoneNumberPresenter> create(
      MembersInjector<VerifyPhoneNumberPresenter> verifyPhoneNumberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VerifyPhoneNumberPresenter_Factory(verifyPhoneNumberPresenterMembersInjector, dataManagerProvider);
  }
}
