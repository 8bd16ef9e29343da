/*
 * Declares both sides of the facility-information screen: the presenter requests the view makes
 * and the callbacks the presenter answers with. In the presenter shown, loadCurrentFaskes ends in
 * onCurrentFaskesLoaded, getInformation ends in onInformationLoaded or onInformationError, and
 * isFirstLaunchReservasi calls onFirstLaunchReservasi only when the flag is set.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface DetailInformationFaskesContract {
    interface View extends ViewContract {
        void onCurrentFaskesLoaded(Faskes currentFaskes);

        void onFirstLaunchReservasi();

        void onInformationLoaded(InformasiModel informasi);
        void onInformationError(String message);
    }

    interface Presenter extends PresenterContract<View> {
        void loadCurrentFaskes();

        void isFirstLaunchReservasi();

        void setFirstLaunchReservasi(boolean value);

        void getInformation();
    }
}
