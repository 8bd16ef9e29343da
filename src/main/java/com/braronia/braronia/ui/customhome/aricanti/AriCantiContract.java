/*
 * Defines the two sides of the home screen. The presenter interface lists the loads the screen can
 * ask for. The view interface lists the callbacks that answer them, mostly as a success and error
 * pair per load. The view also inherits the sign-in callbacks of BaseAuthContract.View, so one
 * screen handles both content and auth state.
 */
package com.braronia.braronia.ui.customhome.aricanti;

import com.braronia.braronia.data.network.base.model.artikel.DataItemModel;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ImageCoverModel;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;
import com.braronia.braronia.ui.base.baseauth.BaseAuthContract;

import java.util.List;

public interface AriCantiContract {

    interface View extends ViewContract, BaseAuthContract.View {
        void onCurrentFaskesLoaded(Faskes faskes);
        void onFirstLaunched();
        void onInfoHaidLoaded(InfoHaidMed infoHaidMed);

        void onInformationLoaded(InformasiModel informasiModel);
        void onInformationError(String message);

        /**
         * Called with the list already unwrapped from the article response.
         */
        void onArtikelLoaded(List<DataItemModel> artikelModelList);
        void onArtikelError(String message);

        void onImageCoverLoaded(List<ImageCoverModel> imageCoverModelList);
        void onImageLoadError(String message);
    }

    interface Presenter extends PresenterContract<View> {
        void loadCurrentFaskes();
        void isFirstLaunch();
        void setFirstLaunch(boolean isFirstLaunch);
        void loadInfoBraroNia();
        void getInformation();
        /**
         * The endpoint comes in as a string together with the facility, so the view can only call
         * this after a facility has loaded.
         */
        void getListArtikel(String api, Faskes faskes);
        void getAllImageCover();
    }
}
