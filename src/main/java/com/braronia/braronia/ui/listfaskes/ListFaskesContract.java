/*
 * Declares the calls between the faskes list screen and its presenter. They cover route distances
 * from the device to each faskes, the app-info check, the chosen faskes, the stored device
 * position and the user's favourites. ListFaskesFragment implements the View side.
 */
package com.braronia.braronia.ui.listfaskes;

import android.widget.ImageView;

import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.other.model.faq.DistanceAndPhoneNumber;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.HashMap;
import java.util.List;

public interface ListFaskesContract {

    interface View extends ViewContract {
        /**
         * ListFaskesFragment leaves this callback empty.
         */
        void onOnlyDistanceReloaded(List<DistanceAndPhoneNumber> distanceAndPhoneNumbers);

        /**
         * Index i of the key list is the "distance, duration" text of the faskes at index i of
         * the value list.
         */
        void onFaskesAndDistanceLoaded(HashMap<List<String>, List<Faskes>> faskesAndDistance);

        /**
         * Takes no message; ListFaskesFragment shows a fixed failure text instead.
         */
        void onErrorFaskesAndDistanceLoaded();

        /**
         * ListFaskesFragment compares the app version in this info with its own.
         */
        void onInfoHaidLoaded(InfoHaidMed infoHaidMed);

        void onCurrentFaskesSet(Faskes faskes);

        void onCurrentLatAndLongSet(GeoPoint geoPoint);

        void onFaskesFavorited();

        void onFaskesFavoritedFailed(String message);

        /**
         * Delivers the user's favourite documents; ListFaskesFragment matches them by faskes id to
         * set each heart.
         */
        void onFavoriteFakeseLoaded(List<UserFavorit> userFavoritList);

        /**
         * ListFaskesFragment then drops its favourites, so every heart shows as not bookmarked.
         */
        void onFavoriteFaskesLoadFailed();
    }

    interface Presenter extends PresenterContract<View> {
        /**
         * originLatLong is the device position as "lat,lng".
         */
        void loadFaskesAndDistance(String originLatLong, String mode, String language, String apiKey);

        void loadInfoBraroNia();

        void setCurrentFaskes(Faskes currentFaskes);

        /**
         * ListFaskesFragment calls this when GPS gives (0,0), then continues the load in
         * onCurrentLatAndLongSet.
         */
        void getCurrentLatAndLongDevice();

        /**
         * ListFaskesFragment stores each GPS fix through this before requesting distances.
         */
        void setChangeCurrentLatitudeAndLongitudeDevice(GeoPoint geoPoint);

        /**
         * isBookmark is the state before the tap; ListFaskesFragment passes the number of
         * favourites it has loaded as documentSize, 0 when none are loaded.
         */
        void saveFaskesToFavorite(Faskes faskes, boolean isBookmark, int documentSize, ImageView ivFavorite);

        void getAllFavoriteFaskes();
    }
}
