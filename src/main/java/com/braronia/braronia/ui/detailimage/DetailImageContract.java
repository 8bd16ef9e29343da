/*
 * Declares the two callbacks by which the presenter reports, for one document, either the list of
 * image URL strings or a failure message.
 */
package com.braronia.braronia.ui.detailimage;

import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * View and presenter pair of the chat image viewer.
 */
public interface DetailImageContract {
    interface View extends ViewContract {
        void onAllImageLoaded(List<String> imageList);

        void onAllImageLoadFailed(String message);
    }

    interface Presenter extends PresenterContract<View> {
        void getAllUrlImageChat(String documentDataUrl);
    }
}
