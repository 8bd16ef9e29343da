/*
 * Pairs the FAQ screen with its presenter: loadFaq's outcome comes back either as the list of
 * Parent entries or as a failure message.
 */
package com.braronia.braronia.ui.faq;

import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface FaqContract {

    interface View extends ViewContract {
        void onFaqLoaded(List<Parent> faqList);

        void onFaqLoadFailed(String message);
    }

    interface Presenter extends PresenterContract<View> {
        void loadFaq();
    }
}
