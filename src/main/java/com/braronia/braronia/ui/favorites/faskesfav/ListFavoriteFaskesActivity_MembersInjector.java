/*
 * Supplies the presenter field of ListFavoriteFaskesActivity through Dagger's MembersInjector,
 * taking a value from the provider on each injection. injectMembers rejects a null activity before
 * assigning.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ListFavoriteFaskesActivity_MembersInjector implements MembersInjector<ListFavoriteFaskesActivity> {
    private final Provider<ListFavoriteFaskesPresenter> presenterProvider;

    public ListFavoriteFaskesActivity_MembersInjector(Provider<ListFavoriteFaskesPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ListFavoriteFaskesActivity> create(Provider<ListFavoriteFaskesPresenter> presenterProvider) {
        return new ListFavoriteFaskesActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ListFavoriteFaskesActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.presenter = presenterProvider.get();
    }


    /**
     * Static helper that assigns the field the same way, but without the null check.
     */
    public static void injectPresenter(ListFavoriteFaskesActivity instance, Provider<ListFavoriteFaskesPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
