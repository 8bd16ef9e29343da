/*
 * Every Presenter call returns void, so a loaded list of specialist doctors, a failure message or
 * a first-launch signal can reach the tab only when the presenter calls one of the View methods
 * declared here.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import com.braronia.braronia.data.network.base.model.DokterSpesialisApi;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * View and presenter pair of the specialisation tab.
 */
public interface SpesialisasiDokterContract {
    interface View extends ViewContract {
        void onDokterSpesialisLoaded(List<DokterSpesialisApi> dokterSpesialisList);

        void onDokterSpesialisFailLoaded(String message);

        void onFirstLaunch();
    }

    interface Presenter extends PresenterContract<View> {
        void loadDokterSpesialis(String namaSpesialisasi, int pageSize, int pageIndex);

        void isFirstLaunch();

        void setFirstLaunch(boolean isFirst);
    }
}
