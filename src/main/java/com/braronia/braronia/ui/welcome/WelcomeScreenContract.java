package com.braronia.braronia.ui.welcome;

import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface WelcomeScreenContract {

    interface View extends ViewContract {

        void onFirstLaunchFinished();
    }

    interface Presenter extends PresenterContract<View> {

        /**
         * Stores that the introduction has been seen, so the splash opens the main screen next time.
         */
        void finishFirstLaunch();
    }
}
