/*
 * Defines the profile screen's contract: a view that also takes auth callbacks, and a presenter
 * that reloads the stored user or requests a topic.
 */
package com.braronia.braronia.ui.profile;

import com.braronia.braronia.ui.base.ViewContract;
import com.braronia.braronia.ui.base.baseauth.BaseAuthContract;

public interface ProfileContract {

    interface View extends ViewContract, BaseAuthContract.View {

    }

    interface Presenter {

        void loadLocalUser();

        void getTopicReservasiDokterPending();

    }
}
