/*
 * Fetches the whole reservation list through DataManager, filters it on the client by patient
 * name, and hands the result to the attached view. Fetch errors go to the view's showError
 * instead.
 */
package com.braronia.braronia.ui.listreservasi;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads all reservations and keeps only those for one patient, filtering on the client. An empty
 * name keeps them all.
 */
@ConfigPersistent
public class ListReservasiPresenter extends BasePresenter<ListReservasiContract.View> implements
        ListReservasiContract.Presenter {

    /**
     * Injected source of the reservation list. Nothing in this class writes to it after
     * construction.
     */
    private final DataManager dataManager;

    @Inject
    public ListReservasiPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadReservasi(String namaPasien) {
        dataManager.getListReservasiData()
                .compose(transformSingle())
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .subscribe(reservasi -> {
                    List<ReservasiData> reservasiPasienList = new ArrayList<>();
                    for (int i = 0; i < reservasi.size(); i++) {
                        // Matching uses equals, so it is exact and case-sensitive. A null
                        // namaPasien throws before any comparison, so callers must pass a string.
                        // For example, for "Budi" with entries Budi, Sari and Budi, two entries
                        // are kept.
                        if (namaPasien.isEmpty() || reservasi.get(i).getNamaPasien().equals(namaPasien)) {
                            reservasiPasienList.add(reservasi.get(i));
                        }
                    }
                    // The list is built fresh on each call and may be empty when no name matches.
                    getMvpView().onReservasiLoaded(reservasiPasienList);
                }, throwable -> getMvpView().showError(throwable));

    }
}
