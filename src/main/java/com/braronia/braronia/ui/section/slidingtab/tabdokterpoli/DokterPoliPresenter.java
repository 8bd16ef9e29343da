/*
 * Presenter for a doctor list screen. It fetches paged doctor lists for the current facility,
 * reports them to the view, and keeps each doctor's bookmark in a favorites store through the
 * DataManager. A toggle goes from saveDokterToFavorite to insertNewFavorite. When an entry for the
 * same doctor is already stored, it goes to updateFavorite instead, and then to
 * deleteDataFirestore if the stored flag comes back false. The first-launch pair reads and writes
 * a stored flag that triggers the view's one-time step. Every result and failure is handed to the
 * view returned by getMvpView.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.widget.ImageView;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DokterPoliPresenter extends BasePresenter<DokterPoliContract.View> implements DokterPoliContract.Presenter {

    /**
     * Single data source for every request, set once through injection and never reassigned.
     */
    private final DataManager dataManager;

    @Inject
    public DokterPoliPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads one page of doctors matching keyword. On failure the view first gets the message
     * callback, then the general error display.
     */
    @Override
    public void loadListDokterPoliBaseApi(String keyword, int size, int page) {
        checkViewAttached();

        // The faskes is resolved first, so every page request is scoped to the currently selected
        // facility. size and page pass through unchanged.
        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getListDokter(faskes, keyword, size, page))
                .compose(this.transformSingle())
                .subscribe(paginationApiPaginationResult -> {
                    getMvpView().onListDokterPoliBaseApiLoaded(paginationApiPaginationResult);
                }, throwable -> {
                    // Only throwable.getMessage() is passed, which is null for exceptions created
                    // without a message.
                    getMvpView().onListDokterPoliBaseApiLoadedFailed(throwable.getMessage());
                    getMvpView().showError(throwable);
                });

    }

    /**
     * Loads doctors with a practice schedule between dateFrom and dateTo. The parameters come as
     * page then size, unlike the other two loaders, and are passed on in that order. A failure
     * makes no list callback; it only shows the error and stops loading.
     */
    @Override
    public void loadListDokterPoliByJadwalPraktek(String keyword, String dateFrom, String dateTo, int page, int size) {

        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getListDokterByTanggalPraktek(faskes, keyword, dateFrom, dateTo, page, size))
                .compose(this.transformSingle())
                .subscribe(paginationApiPaginationResult -> {
                    getMvpView().onListDokterPoliByJadwalPraktekLoaded(paginationApiPaginationResult);
                }, throwable -> {
                    getMvpView().showError(throwable);
                    getMvpView().showLoading(false);
                });

    }

    /**
     * Makes the same request as loadListDokterPoliBaseApi and reports success through the same
     * callback, but has no attach check and no failed-message callback; a failure turns loading off.
     */
    @Override
    public void loadListDokterSearched(String search, int size, int page) {

        dataManager.getCurrentFaskes()
                .flatMap(faskes -> dataManager.getListDokter(faskes, search, size, page))
                .compose(this.transformSingle())
                .subscribe(paginationApiPaginationResult -> {
                    getMvpView().onListDokterPoliBaseApiLoaded(paginationApiPaginationResult);
                }, throwable -> {
                    getMvpView().showError(throwable);
                    getMvpView().showLoading(false);
                });

    }

    /**
     * Builds a favorite record whose bookmark flag is the inverse of isBookmark, so passing the
     * current state flips it: isBookmark true stores statusBookmark false. mode 0 writes a new
     * document directly. Any other mode first searches the stored favorites for the same doctor
     * ID.
     */
    @Override
    public void saveDokterToFavorite(DokterApi dokter, boolean isBookmark, int mode, ImageView imageView) {

        UserFavoriteDokter favorite;
        Map<String, Object> data;

        // The two branches differ only in the second constructor argument, the stored bookmark
        // flag.
        if (isBookmark) {
            favorite = new UserFavoriteDokter(dokter.getDokterID(), false, dokter.getAlamat(), dokter.getSubSpesialisasiID(), dokter.getSubSpesialisName(), dokter.isActive(), dokter.getNamaDOkter(), dokter.getSpesialisName(), dokter.getSpesialisasiID(), dokter.isTetap(), dokter.getNoKontak(), dokter.getKategoriName(), dokter.getPhotoUrl(), dokter.getDokterIdBraroNia());
        } else {
            favorite = new UserFavoriteDokter(dokter.getDokterID(), true, dokter.getAlamat(), dokter.getSubSpesialisasiID(), dokter.getSubSpesialisName(), dokter.isActive(), dokter.getNamaDOkter(), dokter.getSpesialisName(), dokter.getSpesialisasiID(), dokter.isTetap(), dokter.getNoKontak(), dokter.getKategoriName(), dokter.getPhotoUrl(), dokter.getDokterIdBraroNia());
        }

        // These keys are the stored document fields. updateFavorite reads "statusBookmark" back
        // from the write result, so renaming that key changes the toggle outcome.
        data = new HashMap<>();
        data.put("statusBookmark", favorite.isStatusBookmark());
        data.put("idDokter", favorite.getIdDokter());
        data.put("namaDokter", favorite.getNamaDokter());
        data.put("alamat", favorite.getAlamat());
        data.put("subSpesialisID", favorite.getSubSpesialisID());
        data.put("subSpesialisName", favorite.getSubSpesialisName());
        data.put("active", favorite.isActive());
        data.put("spesialisName", favorite.getSpesialisName());
        data.put("spesialisasiID", favorite.getSpesialisasiID());
        data.put("tetap", favorite.isTetap());
        data.put("noKontak", favorite.getNoKontak());
        data.put("kategoriName", favorite.getKategoriName());
        data.put("photoUrl", favorite.getPhotoUrl());
        data.put("dokterIdBraroNia", favorite.getDokterIdBraroNia());

        // mode 0 skips the lookup of existing entries entirely.
        if (mode == 0) {
            insertNewFavorite(data);
        } else {
            // Reads every stored favorite off the main thread and handles the match on the main
            // thread.
            dataManager.getAllDokterFavorite()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dokterFavorites -> {
                        try {
                            // Only the first entry with an equal doctor ID is updated, and the
                            // return right after it means the insert below runs only when nothing
                            // matched.
                            for (int i = 0; i < dokterFavorites.size(); i++) {
                                if (dokter.getDokterID().equals(dokterFavorites.get(i).getIdDokter())) {
                                    // The update is addressed by the stored document ID, not by
                                    // the doctor ID.
                                    updateFavorite(data, dokterFavorites.get(i).getIdDocument());
                                    return;
                                }
                            }
                            //hit service save new
                            insertNewFavorite(data);

                        } catch (Exception e) {
                        }

                    }, throwable -> {
                        getMvpView().showError(throwable);
                    });
        }

    }

    /**
     * Writes data as a new favorite document on the io scheduler. Success or the failure message
     * is reported on the main thread.
     */
    private void insertNewFavorite(Map<String, Object> data) {
        dataManager.saveFavoriteDokter(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectMap -> {
                    getMvpView().onDokterFavoritedSuccessfully();
                }, throwable -> {
                    getMvpView().onDokterFavoritedFailed(throwable.getMessage());
                });
    }

    /**
     * Overwrites the stored document, then reads statusBookmark from the write result. True
     * reports success. False means the doctor was just unbookmarked, so the document is deleted
     * and success is reported after the delete.
     */
    private void updateFavorite(Map<String, Object> data, String idDocument) {
        dataManager.updateFavoriteDokter(data, idDocument)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectMap -> {
                    // The value is turned into text and parsed, so only text equal to "true",
                    // ignoring case, counts as bookmarked. For example, a stored false gives
                    // "false", which leads to the delete.
                    boolean isBookmarked = Boolean.valueOf(objectMap.get("statusBookmark").toString());
                    if (isBookmarked) {
                        getMvpView().onDokterFavoritedSuccessfully();
                    } else {
                        deleteDataFirestore(data, idDocument);
                    }
                }, throwable -> {
                    getMvpView().showError(throwable);
                });
    }

    /**
     * Removes the favorite document by its ID. It reports the same success callback as a new
     * bookmark, so the callback alone does not tell the view whether a bookmark was added or
     * removed.
     */
    private void deleteDataFirestore(Map<String, Object> data, String idDocument) {
        dataManager.deleteDataFavoriteDokter(data, idDocument)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectMap -> {
                    getMvpView().onDokterFavoritedSuccessfully();
                }, throwable -> {
                    getMvpView().showError(throwable);
                });
    }

    /**
     * Loads all stored favorites for the view. Both the error path and the completion callback end
     * in onAllFavoriteDokterLoadFailed, and exceptions thrown by the view in the first two
     * callbacks are printed rather than passed on.
     */
    @Override
    public void getAllFavoriteDokter() {

        dataManager.getAllDokterFavorite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dokterFavorites -> {
                    try {
                        getMvpView().onAllFavoriteDokterLoaded(dokterFavorites);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    try {
                        getMvpView().onAllFavoriteDokterLoadFailed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, () -> getMvpView().onAllFavoriteDokterLoadFailed()); // no favourite yet

    }

    /**
     * Reads the stored first-launch flag. Only true calls onFirstLaunch; false does nothing.
     */
    @Override
    public void isFirstLaunch() {

        dataManager.isFirstLaunchDokterPoli()
                .compose(transformSingle())
                .subscribe(isFirstLaunch -> {

                    if (isFirstLaunch) {
                        getMvpView().onFirstLaunch();
                    }

                }, throwable -> {
                    getMvpView().showToast("Error get first launch dokter : " + throwable.getMessage());
                });


    }

    /**
     * Stores the flag with no scheduler applied here. Success needs no action, and a failure is
     * shown as a toast.
     */
    @Override
    public void setFirstLaunch(boolean firstLaunch) {

        dataManager.setFirstLaunchDokterPoli(firstLaunch)
                .subscribe(() -> {

                }, throwable -> {
                    getMvpView().showToast("Error set first launch dokter : " + throwable.getMessage());
                });

    }
}
