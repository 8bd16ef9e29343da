package com.braronia.braronia.ui.medicalpoint.spesific;

import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface DirectLocationContract {

    interface View extends ViewContract {
        void onCurrentFaskesLoaded(Faskes faskes);

        void onCurrentFaskesError();

        /**
         * "distance, duration" of the route from the device to the faskes. Only
         * DirectionLocationActivity asks for it, so the location tab keeps this empty default.
         */
        default void onDistanceAndDurationLoaded(String distanceAndDuration) {
        }
    }

    interface Presenter extends PresenterContract<View> {
        void getCurrentFaskes();

        /**
         * origin and destination are "lat,lng" texts.
         */
        void loadDistanceAndDuration(String origin, String destination);
    }
}
