/*
 * Pairs the home screen view and presenter: the presenter's loadCurrentFaskes fetches the current
 * Faskes and hands it back through the view's onCurrentFaskesLoaded.
 */
package com.braronia.braronia.ui.customhome.primamedika;

import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface PrimaMedikaContract {

    interface View extends ViewContract {
        void onCurrentFaskesLoaded(Faskes faskes);
    }

    interface Presenter extends PresenterContract<View> {
        void loadCurrentFaskes();
    }
}
