/*
 * Declares the calls between the favourite-facilities view and its presenter. They cover loading
 * faskes with route distances, tracking the device position and the chosen faskes, and reading and
 * toggling the user's favourites. Most presenter requests have a success callback on the view, and
 * the loading and favourite requests also have a failure callback carrying a message.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.widget.ImageView;

import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.HashMap;
import java.util.List;

/**
 * View and presenter pair of the favourite facilities list.
 */
public interface ListFavoriteFaskesContract {
    interface View extends ViewContract {
        /**
         * The map pairs a list of strings with a list of Faskes.
         */
        void onFaskesAndDistanceLoaded(HashMap<List<String>, List<Faskes>> map);

        void onFaskesAndDistanceLoadedFailed(String message);

        void onCurrentFaskesSet(Faskes faskes);

        void onCurrentLatAndLangSet(GeoPoint currentLocation);

        void onAllFavoritedFaskesLoaded(List<UserFavorit> userFavorits);

        void onFaskesFavorited();

        void onFaskesFavoritedFailed(String message);

        void onLoadAllFavoritedFailed(String message);
    }

    interface Presenter extends PresenterContract<View> {
        void loadFaskesAndDistance(String origin, String mode, String language, String apiKey);

        void setCurrentFaskes(Faskes faskes);

        void getCurrentLatAndLangDevice();

        void setChangeCurrentLatAndLangDevice(GeoPoint currentLatLong);

        void getAllFaskesFavorited();

        /**
         * Same shape as ListFaskesContract's saveFaskesToFavorite, where ListFaskesFragment passes
         * the bookmark state before the tap, the number of loaded favourites and the tapped heart.
         */
        void saveFaskesToFavorite(Faskes faskes, boolean isBookmarked, int count, ImageView ivFavorite);
    }
}
