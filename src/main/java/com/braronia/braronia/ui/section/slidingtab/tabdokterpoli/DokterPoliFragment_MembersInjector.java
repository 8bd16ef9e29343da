/*
 * Puts a DokterPoliPresenter into a DokterPoliFragment's presenter field, taking a value from the
 * held provider on each call. Callers either build an instance with create and call injectMembers,
 * or call the static injectPresenter with a fragment and a provider directly.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DokterPoliFragment_MembersInjector implements MembersInjector<DokterPoliFragment> {

    private final Provider<DokterPoliPresenter> presenterProvider;


    public DokterPoliFragment_MembersInjector(Provider<DokterPoliPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DokterPoliFragment> create(
            Provider<DokterPoliPresenter> presenterProvider) {
        return new DokterPoliFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DokterPoliFragment instance) {
        // A null fragment fails with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            DokterPoliFragment instance, Provider<DokterPoliPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
