/*
 * Lists what the facility detail screen and its presenter exchange. The presenter loads the
 * current facility, saves it as a favourite and fetches the favourites list. The view receives the
 * loaded facility, plus a success and a failure callback both for favouriting and for the
 * favourites list.
 */
package com.braronia.braronia.ui.detailfaskes;

import android.widget.ImageView;

import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * View and presenter pair of the facility detail screen and its favourite icon.
 */
public interface DetailFaskesContract {
    interface View extends ViewContract {
        void onCurrentFaskesLoaded(Faskes faskes);

        void onFaskesFavorited();

        void onFaskesFavoritedFailed(String message);

        void onFavoriteFakeseLoaded(List<UserFavorit> userFavoritList);

        void onFavoriteFaskesLoadFailed();
    }

    interface Presenter extends PresenterContract<View> {
        void loadCurrentFaskes();

        /**
         * Both favourite calls take the same arguments: the facility, its bookmark flag, an action
         * code and the icon view.
         */
        void saveFaskesToFavorite(Faskes faskes, boolean isBookmarked, int actionCode, ImageView view);

        void getAllFavoriteFaskes(Faskes faskes, boolean isBookmarked, int actionCode, ImageView view);

        void getAllFavoriteWithoutProcess();
    }
}
