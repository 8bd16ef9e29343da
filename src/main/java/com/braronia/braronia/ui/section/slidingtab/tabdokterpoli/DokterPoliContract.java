/*
 * Declares the calls between the doctor-list screen and its presenter. The Presenter side takes
 * requests for the full doctor list, for a text search, and for doctors with a practice schedule
 * between two dates, as well as requests to toggle a favorite and to read or set the first-launch
 * flag. The View side gets each result or failure through a matching callback, and isFirstLaunch
 * is answered through onFirstLaunch.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.widget.ImageView;

import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface DokterPoliContract {
    interface View extends ViewContract {
        void onListDokterPoliBaseApiLoaded(PaginationResult<DokterApi> paginationResult);
        void onListDokterPoliByJadwalPraktekLoaded(PaginationResult<DokterApi> paginationResult);
        void onListDokterPoliBaseApiLoadedFailed(String message);
        void onDokterFavoritedSuccessfully();
        void onDokterFavoritedFailed(String message);
        void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> userFavoriteDokters);
        void onAllFavoriteDokterLoadFailed();
        void onFirstLaunch();
    }

    interface Presenter extends PresenterContract<DokterPoliContract.View> {
        /**
         * Takes size before page, while loadListDokterPoliByJadwalPraktek takes page before size.
         */
        void loadListDokterPoliBaseApi(String keyword, int size, int page);
        void loadListDokterPoliByJadwalPraktek(String keyword, String dateFrom, String dateTo, int page, int size);
        void loadListDokterSearched(String search, int size, int page);
        /**
         * The ImageView of the tapped row is passed along with the record and the flags.
         */
        void saveDokterToFavorite(DokterApi dokterApi, boolean isBookmark, int mode, ImageView favorite);
        void getAllFavoriteDokter();
        void isFirstLaunch();
        void setFirstLaunch(boolean isFirstLaunch);
    }
}
