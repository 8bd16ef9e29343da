/*
 * Loads the poli section list for the current facility and merges it with the locally stored
 * sections, giving each API section its local name and an icon, then hands the list to the view.
 * Failures are mapped to a message by HTTP status. It also reads and writes the stored first-load
 * flag that the fragment uses for its one-time tip. Results and failures go to the view returned
 * by getMvpView.
 */
package com.braronia.braronia.ui.section.slidingtab.tabpoli;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.SectionIconUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.HttpException;

@ConfigPersistent
public class PoliPresenter extends BasePresenter<PoliContract.View> implements PoliContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public PoliPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadSection(String keyword, int limit, int offset) {
        checkViewAttached();

        // Matches each API section with its local section to fill in name and icon
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> Single.zip(
                        dataManager.getListSection(faskes, keyword, limit, offset),
                        dataManager.getAllSectionLocal(),
                        (sectionApi, sectionLocalList) -> {
                            // The local sections are wrapped once and filtered again for every API
                            // section. API sections without a BraroNia ID are dropped from the
                            // result.
                            Observable<Section> observableLocal = Observable.fromIterable(sectionLocalList);
                            // zip waits for both the API page and the local list, so if either one
                            // fails the whole load fails with that error.
                            return Observable.fromIterable(sectionApi.getData())
                                    .filter(value -> value.getSectionIdBraroNia() != null)
                                    .flatMap(value -> observableLocal.filter(localSection -> {
                                        String braroniaId = value.getSectionIdBraroNia();
                                        // localSection.getId() must be non-null, otherwise equals
                                        // throws and the whole load fails.
                                        return localSection.getId().equals(braroniaId);
                                    })
                                            .first(new Section())
                                            .map(item -> {
                                                // When no local section matched, the blank fallback
                                                // Section is used: the API name is kept, and the
                                                // icon is looked up with the blank Section's ID.
                                                if (item.getNamaSection() != null)
                                                    value.setSectionName(item.getNamaSection());

                                                value.setDrawableId(SectionIconUtil.getSectionLogo(item.getId()));
                                                return value;
                                            }).toObservable())
                                    .toList();
                        }))
                .flatMap(single -> single)
                .compose(PoliPresenter.this.transformSingle())
                .subscribe(sectionApiList -> {
                    getMvpView().onSectionLoaded(sectionApiList);
                }, throwable -> {

                    // A 500 gets a fixed message without showError; other codes get the message
                    // plus showError. Any other error, e.g. no network, gets its message.
                    if (throwable instanceof HttpException) {
                        if (((HttpException) throwable).code() == 500) {
                            getMvpView().onSectionLoadFailed("Error 500.\n");
                        } else {
                            getMvpView().onSectionLoadFailed(throwable.getMessage() + "\n");
                            getMvpView().showError(throwable);
                        }
                    } else {
                        getMvpView().onSectionLoadFailed(throwable.getMessage() + "\n");
                    }


                });


    }

    /**
     * Reads the stored first-load flag. Only true calls onFirstLaunch; false is ignored.
     */
    @Override
    public void isFirstLoaded() {

        dataManager.isFirstLaunchPoliFragment()
                .compose(transformSingle())
                .subscribe(isFirstLaunch -> {

                    if (isFirstLaunch) {
                        getMvpView().onFirstLaunch();
                    }

                }, throwable -> {
                    getMvpView().showToast("Failed get first launch : " + throwable.getMessage());
                });

    }

    /**
     * Stores the flag with no scheduler applied here. Success needs no action, and a failure is
     * shown as a toast.
     */
    @Override
    public void setFirstLoad(boolean firstLaunch) {

        dataManager.setFirstLaunchPoliFragment(firstLaunch)
                .subscribe(() -> {

                }, throwable -> {
                    getMvpView().showToast("Failed set first launch : " + throwable.getMessage());
                });

    }
}
