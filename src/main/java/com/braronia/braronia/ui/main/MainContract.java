/*
 * Defines the main screen's contract: the presenter reads or writes the stored custom package
 * name, and the view is told which result came back.
 */
package com.braronia.braronia.ui.main;

import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;
import com.braronia.braronia.ui.base.baseauth.BaseAuthContract;

public interface MainContract {

    interface View extends ViewContract, BaseAuthContract.View {

        /**
         * The stored id is delivered without changing the screen.
         */
        void onCustomPackageSaved(CustomPackageName customPackageName);

        /**
         * Delivered once at launch, so the view can choose its first fragment.
         */
        void onCustomPackageSavedLaunch(CustomPackageName customPackageName);

        /**
         * Called when the launch read fails, so the view falls back to its default.
         */
        void onCustomPackageReturningOriginalPackage();
    }

    interface Presenter extends PresenterContract<View> {

        void setCustomPackage(CustomPackageName customPackageName);

        void getCustomPackage();

        void getCustomPackageLaunch();

    }
}
