/*
 * Declares both sides of the favorite-doctor screen: the requests it makes of its presenter and
 * the callbacks through which results return, each result either data or a message string.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import android.widget.ImageView;

import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ListFavoriteDokterContract {

    interface View extends ViewContract {
        void onDokterFavoritedSuccessfully();
        void onDokterFavoritedFailed(String message);
        void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> userFavoriteDokters);
        void onFavoritedDokterFailedLoaded(String message);
        void onInformationLoaded(InformasiModel informasiModel);
        void onInformationError(String message);
    }

    interface Presenter extends PresenterContract<View> {
        /**
         * The activity passes the bookmark state read at tap time as status and the adapter's 0 or
         * 1 as jumlahFav.
         */
        void saveDokterToFavorite(UserFavoriteDokter userFavoriteDokter,boolean status,int jumlahFav, ImageView imageView);
        void getAllFavoriteDokter();
        void getInformation();
    }

}
