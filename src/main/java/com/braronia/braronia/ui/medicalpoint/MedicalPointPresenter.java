package com.braronia.braronia.ui.medicalpoint;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * The medical points are fixed in MedicalPointActivity, so this presenter only keeps the view.
 */
public class MedicalPointPresenter extends BasePresenter<MedicalPointContract.View>
        implements MedicalPointContract.Presenter {

    private final PrefHelper prefHelper;
    private final DataManager dataManager;

    @Inject
    public MedicalPointPresenter(PrefHelper prefHelper, DataManager dataManager) {
        this.prefHelper = prefHelper;
        this.dataManager = dataManager;
    }
}
