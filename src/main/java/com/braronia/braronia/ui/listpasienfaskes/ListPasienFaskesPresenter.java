/*
 * Loads a patient's UserPasienFaskes records, fills in each record's image URL from the locally
 * stored Faskes, keeps only records matching the id in CustomPackageName, and passes the list to
 * the attached view. The steps run as one reactive chain, and the CustomPackageName read in the
 * first step is kept in a field for the later filter.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.PasienApi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ConfigPersistent
public class ListPasienFaskesPresenter extends BasePresenter<ListPasienFaskesContract.View>
        implements ListPasienFaskesContract.Presenter{

    private final DataManager dataManager;
    /**
     * Overwritten on each load; the filter in the same chain reads it, so the flatMap that sets it
     * must run first.
     */
    private CustomPackageName customPackageName;

    @Inject
    public ListPasienFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadPasienFaskes(UserPasien userPasien) {
        // A new list on each call, so repeated refreshes never pile up stale Faskes.
        List<Faskes> storedFaskes = new ArrayList<>();
        // Example: stored Faskes {A, url u1} and {B, url u2}, user records A and C, idFaskesPasien
        // "A": A gets u1, C gets null, and the filter keeps only A, so the view receives [A with
        // u1].
        dataManager.getCustomPackageName()
                .flatMap(customPackageName -> {
                    this.customPackageName = customPackageName;
                    return dataManager.getAllFaskesLocal();
                })
                .map(storedFaskes::addAll)
                .flatMap(ignored -> dataManager.getUserPasienFaskesList(userPasien.getId()))
                .flatMapObservable(faskesList -> {
                    return Observable.fromIterable(faskesList)
                            .map(faskes -> {
                                faskes.setUrlGambar(getGambarFaskes(storedFaskes, faskes.getId()));
                                return faskes;
                            });
                })
                .filter(faskes -> {
                    // Reads the field set in the first flatMap, which has run by the time records
                    // reach the filter.
                    return faskes.getId().equals(customPackageName.getIdFaskesPasien());
                })
                .toList()
                .compose(transformSingle())
                .doFinally(() -> getMvpView().showLoading(false))
                .subscribe(faskesList -> getMvpView().onPasienFaskesLoaded(faskesList), error -> {});
    }

    @Override
    public void syncPasienFaskes(UserPasien userPasien) {
        // Makes one getPasienById call per stored Faskes for the given user, then combines them.
        dataManager.getAllFaskesLocal()
                .map(faskesList -> {
                    List pasienList = new ArrayList<>();
                    for (Faskes faskes: faskesList) {
                        pasienList.add(dataManager.getPasienById(faskes, userPasien.getId()));
                    }
                    return pasienList;
                })
                .flatMap(pasienList -> {
                    // zip waits for every request and gives their results in the same order as the
                    // stored Faskes.
                    return Single.zip(pasienList, objects -> Arrays.asList((PasienApi[])objects));
                });
    }

    /**
     * Returns the URL of the faskes with the given id, or null when none has it.
     */
    private String getGambarFaskes(List<Faskes> faskesList, String id){
        for (Faskes faskes: faskesList){
            // The first match in list order wins, so later entries with the same id are never
            // read.
            if(faskes.getId().equals(id)){
                return faskes.getUrlGambar();
            }
        }
        return null;
    }
}
