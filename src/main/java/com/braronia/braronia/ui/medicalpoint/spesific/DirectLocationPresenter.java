/*
 * Loads the stored faskes and a route summary for the direction screen, and passes each outcome to
 * the attached view. Both calls run their Single through the base presenter's transformSingle
 * before they subscribe, and every failure goes to a view callback instead of being thrown.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

public class DirectLocationPresenter extends BasePresenter<DirectLocationContract.View>
        implements DirectLocationContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public DirectLocationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * No faskes chosen yet reaches the error branch, because the stored faskes is read as null.
     */
    @Override
    public void getCurrentFaskes() {
        dataManager.getCurrentFaskes()
                .compose(transformSingle())
                .subscribe(faskes -> getMvpView().onCurrentFaskesLoaded(faskes),
                        throwable -> getMvpView().onCurrentFaskesError());
    }

    /**
     * The text comes from the first leg of the first route: the distance text, a comma and a
     * space, then the duration text. So "5.2 km" and "14 mins" give "5.2 km, 14 mins". If the
     * reply has no routes or legs, get(0) throws inside map, and that error reaches showError
     * instead of the distance callback.
     */
    @Override
    public void loadDistanceAndDuration(String origin, String destination) {
        // The app holds no directions key, so none is sent.
        dataManager.getDistanceAndDuration(origin, destination, "driving", "id", null)
                .map(directionResultsModel -> directionResultsModel.getRoutes().get(0).getLegs().get(0).getDistance().getText()
                        + ", " + directionResultsModel.getRoutes().get(0).getLegs().get(0).getDuration().getText())
                .compose(transformSingle())
                .subscribe(distanceAndDuration -> getMvpView().onDistanceAndDurationLoaded(distanceAndDuration),
                        throwable -> getMvpView().showError(throwable));
    }
}
