package com.braronia.braronia.ui.splash;

import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface SplashContract {

    interface View extends ViewContract {

        /**
         * Called once every sync has ended, whether it succeeded or not.
         */
        void onDataSynced(boolean isFirstLaunch);
    }

    interface Presenter extends PresenterContract<View> {

        /**
         * Copies faskes, dokter, sections, spesialisasi and today's reservations into the local
         * database, one after the other. A failed step is shown and the next one still runs.
         */
        void syncData();
    }
}
