/*
 * Sets the activity's mPresenter field from a Provider of MedicalPointPresenter. Each injection
 * asks the provider anew with get, so whether activities share one presenter depends on how that
 * provider is scoped.
 */
package com.braronia.braronia.ui.medicalpoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalPointActivity_MembersInjector implements MembersInjector<MedicalPointActivity> {
  private final Provider<MedicalPointPresenter> mPresenterProvider;

  public MedicalPointActivity_MembersInjector(Provider<MedicalPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MedicalPointActivity> create(
      Provider<MedicalPointPresenter> mPresenterProvider) {
    return new MedicalPointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MedicalPointActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMPresenter(MedicalPointActivity instance,
      Provider<MedicalPointPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
