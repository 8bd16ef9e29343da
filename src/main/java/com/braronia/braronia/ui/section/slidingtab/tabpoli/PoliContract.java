/*
 * Pairs the poli list screen with its presenter. The presenter loads sections by keyword, limit
 * and offset, and reads or writes the first-load flag. The view receives the section list, a
 * failure message or the first-launch signal.
 */
package com.braronia.braronia.ui.section.slidingtab.tabpoli;

import com.braronia.braronia.data.network.base.model.SectionApi;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface PoliContract {

    interface View extends ViewContract {

        void onSectionLoaded(List<SectionApi> sectionApiList);

        void onSectionLoadFailed(String message);

        void onFirstLaunch();

    }

    interface Presenter extends PresenterContract<View>{

        void loadSection(String keyword, int limit, int offset);

        void isFirstLoaded();

        void setFirstLoad(boolean firstLoad);

    }

}
