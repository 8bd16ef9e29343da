/*
 * Fills the activity's dataManager field from a Provider. injectMembers rejects a null activity,
 * while the static injectDataManager writes the field without that check. Each call asks the
 * provider again, so whether instances are shared depends on the provider's scope.
 */
package com.braronia.braronia.ui.pilihpasien;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CekNoKartuActivity_MembersInjector
    implements MembersInjector<CekNoKartuActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public CekNoKartuActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CekNoKartuActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new CekNoKartuActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(CekNoKartuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns straight into the package-private field, which is why this class sits in the
    // activity's package.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(CekNoKartuActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
