package com.braronia.braronia.ui.section;

import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

/**
 * View and presenter pair of the poli screen's first-launch guide.
 */
public interface PoliActivityContract {
    interface View extends ViewContract {
        /**
         * Called only when the stored first-launch flag is true.
         */
        void onFirstLaunch();
    }

    interface Presenter extends PresenterContract<View> {
        void isFirstLaunch();

        void setFirstLaunch(boolean isFirstLaunch);
    }
}
