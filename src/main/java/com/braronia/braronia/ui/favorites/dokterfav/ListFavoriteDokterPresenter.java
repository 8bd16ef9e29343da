/*
 * Toggles a doctor's favorite state in the data layer, and loads the user's favorite doctors and
 * dynamic information for the attached view. saveDokterToFavorite builds a field map from a copy
 * of the record with the bookmark flag flipped. It then either inserts the map, or finds the
 * stored record by doctor id and updates it; when the update reports a false bookmark, that record
 * is then deleted. Every call except getInformation subscribes on the io scheduler and reports
 * back on the main thread through getMvpView. getInformation relies on the base presenter's
 * transformSingle instead.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import android.widget.ImageView;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ListFavoriteDokterPresenter extends BasePresenter<ListFavoriteDokterContract.View>
        implements ListFavoriteDokterContract.Presenter {
    /**
     * The only source for favorite reads and writes, supplied once through the injected
     * constructor.
     */
    private final DataManager dataManager;

    @Inject
    public ListFavoriteDokterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Toggles the bookmark: the record written carries the opposite of isUserFavorite. A
     * jumlahFavorite of 0 means no stored record exists, so a new one is inserted. Any other value
     * searches the stored list by doctor id first.
     */
    @Override
    public void saveDokterToFavorite(UserFavoriteDokter dokter, boolean isUserFavorite, int jumlahFavorite, ImageView ivFavorite) {
        UserFavoriteDokter userFavorite;
        // Both branches copy every field unchanged and differ only in the second argument. For
        // example, a doctor currently favorited (true) is written back with statusBookmark false.
        if (isUserFavorite)
            userFavorite = new UserFavoriteDokter(dokter.getIdDokter(), false, dokter.getAlamat(), dokter.getSubSpesialisID(), dokter.getSubSpesialisName(), dokter.isActive(), dokter.getNamaDokter(), dokter.getSpesialisName(), dokter.getSpesialisasiID(), dokter.isTetap(), dokter.getNoKontak(), dokter.getKategoriName(), dokter.getPhotoUrl(), dokter.getDokterIdBraroNia());
        else
            userFavorite = new UserFavoriteDokter(dokter.getIdDokter(), true, dokter.getAlamat(), dokter.getSubSpesialisID(), dokter.getSubSpesialisName(), dokter.isActive(), dokter.getNamaDokter(), dokter.getSpesialisName(), dokter.getSpesialisasiID(), dokter.isTetap(), dokter.getNoKontak(), dokter.getKategoriName(), dokter.getPhotoUrl(), dokter.getDokterIdBraroNia());

        // The keys here become the stored field names. updateFavorite later reads the
        // statusBookmark key from the map that the update emits.
        Map<String, Object> data = new HashMap<>();
        data.put("statusBookmark", userFavorite.isStatusBookmark());
        data.put("idDokter", userFavorite.getIdDokter());
        data.put("namaDokter", userFavorite.getNamaDokter());
        data.put("alamat", userFavorite.getAlamat());
        data.put("subSpesialisID", userFavorite.getSubSpesialisID());
        data.put("subSpesialisName", userFavorite.getSubSpesialisName());
        data.put("active", userFavorite.isActive());
        data.put("spesialisName", userFavorite.getSpesialisName());
        data.put("spesialisasiID", userFavorite.getSpesialisasiID());
        data.put("tetap", userFavorite.isTetap());
        data.put("noKontak", userFavorite.getNoKontak());
        data.put("kategoriName", userFavorite.getKategoriName());
        data.put("photoUrl", userFavorite.getPhotoUrl());
        data.put("dokterIdBraroNia", userFavorite.getDokterIdBraroNia());

        if (jumlahFavorite == 0) { // kalau sebelumnya tidak ada
            insertNewFavorite(data);
        } else {
            // The scan runs in the success callback on the main thread. If the emitted list is
            // empty, the loop is skipped and a new record is inserted.
            dataManager.getAllDokterFavorite()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dokters -> {
                        try {
                            // ubah status bookmark dokter yang sudah ada
                            for (int i = 0; i < dokters.size(); i++) {
                                // Matching uses idDokter, the doctor id, but the update targets
                                // idDocument, the stored record's document id. The return stops at
                                // the first match, so a second record with the same doctor id is
                                // left untouched.
                                if (dokter.getIdDokter().equals(dokters.get(i).getIdDokter())) {
                                    updateFavorite(data, dokters.get(i).getIdDocument());
                                    return;
                                }
                            }
                            // kalau tidak ada datanya, insert
                            insertNewFavorite(data);
                        } catch (Exception e) {
                        }
                    }, e -> getMvpView().showError(e));
        }
    }

    /**
     * Writes the map as a new record. Both outcomes reach the view, and a failure carries only the
     * throwable's message.
     */
    private void insertNewFavorite(Map<String, Object> data) {
        dataManager.saveFavoriteDokter(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> getMvpView().onDokterFavoritedSuccessfully(),
                        throwable -> getMvpView().onDokterFavoritedFailed(throwable.getMessage()));
    }

    /**
     * Writes the map onto document idDocument, then branches on the bookmark value in the emitted
     * map. So un-favoriting takes two calls: an update, then a delete of the same document.
     */
    private void updateFavorite(Map<String, Object> data, String idDocument) {
        dataManager.updateFavoriteDokter(data, idDocument)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringObjectMap -> {
                    // jika status bookmark true
                    if (Boolean.valueOf(stringObjectMap.get("statusBookmark").toString())) {
                        getMvpView().onDokterFavoritedSuccessfully();
                    } else {
                        // atau hapus data favorit
                        deleteDataFavorite(data, idDocument);
                    }
                }, e -> getMvpView().showError(e));
    }

    /**
     * Removes the record and then sends the view the same success callback as a new favorite. The
     * view cannot tell an add from a removal by the callback alone.
     */
    private void deleteDataFavorite(Map<String, Object> data, String idDocument) {
        dataManager.deleteDataFavoriteDokter(data, idDocument)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringObjectMap -> {
                    getMvpView().onDokterFavoritedSuccessfully();
                }, e -> getMvpView().showError(e));
    }


    /**
     * A list that is emitted reaches onAllFavoriteDokterLoaded. Completion without an item also
     * reaches it, with an empty list, so the view always gets a list on success.
     */
    @Override
    public void getAllFavoriteDokter() {
        dataManager.getAllDokterFavorite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userFavoriteDokters -> {
                    getMvpView().onAllFavoriteDokterLoaded(userFavoriteDokters);
                }, e -> getMvpView().onFavoritedDokterFailedLoaded(e.getMessage()),
                        () -> getMvpView().onAllFavoriteDokterLoaded(new ArrayList<>())); // no favourite left
    }

    /**
     * Errors reach the view only as their message text.
     */
    @Override
    public void getInformation() {
        dataManager.getInformasiDinamis()
                .compose(transformSingle())
                .subscribe(informasiModel -> getMvpView().onInformationLoaded(informasiModel),
                        throwable -> getMvpView().onInformationError(throwable.getMessage()));
    }


}
