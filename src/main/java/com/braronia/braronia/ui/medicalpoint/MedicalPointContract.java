/*
 * Contract between the medical point screen and its presenter. The view has two load callbacks,
 * one with no data and one with a list of MedicalPoint, and the presenter adds nothing beyond the
 * shared base contract.
 */
package com.braronia.braronia.ui.medicalpoint;

import com.braronia.braronia.data.network.other.MedicalPoint;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface MedicalPointContract {

    interface View extends ViewContract {
        void onMedicalPointLoaded();

        void onMedicalPointLoaded(List<MedicalPoint> model);
    }

    interface Presenter extends PresenterContract<View> {
    }
}
