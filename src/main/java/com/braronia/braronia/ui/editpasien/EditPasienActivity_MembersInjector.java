/*
 * Sets the presenter field of EditPasienActivity from a Provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectPresenter does the same assignment
 * without that check. Each call asks the provider again, so the presenter's scope decides whether
 * the same instance comes back.
 */
package com.braronia.braronia.ui.editpasien;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasienActivity_MembersInjector implements MembersInjector<EditPasienActivity> {
  private final Provider<EditPasienPresenter> presenterProvider;

  public EditPasienActivity_MembersInjector(Provider<EditPasienPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPasienActivity> create(
      Provider<EditPasienPresenter> presenterProvider) {
    return new EditPasienActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPasienActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(EditPasienActivity instance,
      Provider<EditPasienPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
