/*
 * Drives the favorite health-facility list screen. It reads facilities from local storage, asks
 * the data manager for a travel distance and duration to each one, and hands the view the paired
 * results. It also keeps the device location and the chosen facility in the data manager. Bookmark
 * toggling goes through saveFaskesToFavorite, which either inserts a new favorite document or
 * finds the existing one and updates it; an update that comes back unbookmarked then deletes that
 * document. Each request subscribes to a DataManager stream and reports back only through the
 * view's callbacks, and the injected DataManager is the only state held here.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ListFavoriteFaskesPresenter extends BasePresenter<ListFavoriteFaskesContract.View>
        implements ListFavoriteFaskesContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public ListFavoriteFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Starts one distance request per stored facility, then collects all results into one list.
     * The view is called once after every request has finished, or once through showError if any
     * request fails. The origin, mode, language and key are passed unchanged to each request.
     */
    @Override
    public void loadFaskesAndDistance(String origin,
                                      String mode, String language, String apiKey) {
        dataManager.getAllFaskesLocal()
                .flatMap(faskeses -> Observable.fromIterable(faskeses)
                        .flatMap(faskes -> {
                            // The destination is sent as "latitude,longitude", so a GeoPoint of
                            // -6.2, 106.8 becomes "-6.2,106.8".
                            String destination = faskes.getAlamatGeo().getLatitude() + ","
                                    + faskes.getAlamatGeo().getLongitude();
                            return dataManager.getDistanceAndDuration(origin, destination, mode, language, apiKey)
                                    .map(r -> {
                                        // Only the first leg of the first route is read. A
                                        // response with no routes or legs throws here, which fails
                                        // the whole list and reaches showError.
                                        String distance = r.getRoutes().get(0).getLegs().get(0).getDistance().getText();
                                        String duration = r.getRoutes().get(0).getLegs().get(0).getDuration().getText();
                                        return new FaskesWithDistance(
                                                        faskes,
                                                        distance,
                                                        duration);
                                    }).toObservable();
                        }).toList()
                ).compose(transformSingle())
                .subscribe(faskeses -> {
                    // The result map holds a single entry: the list of "distance, duration"
                    // strings as key and the list of facilities as value. Both lists are in the
                    // same order because each index is filled from the same FaskesWithDistance.
                    // For example, two results give a key like ["1.2 km, 5 mins", "3 km, 9 mins"]
                    // mapped to those two facilities.
                    HashMap<List<String>, List<Faskes>> faskesWithDistance =
                            new HashMap<>();
                    List<Faskes> faskesListTemp = new ArrayList<>();
                    List<String> listDistanceAnddurationTemp = new ArrayList<>();
                    for (int i = 0; i < faskeses.size(); i++) {
                        faskesListTemp.add(faskeses.get(i).getFaskes());
                        listDistanceAnddurationTemp.add(faskeses.get(i).getDistance()
                                + ", " + faskeses.get(i).getTimeDistance());
                    }
                    // Put once the key list is complete, since a changed key is a new HashMap key.
                    faskesWithDistance.put(listDistanceAnddurationTemp,
                            faskesListTemp);

                    getMvpView().onFaskesAndDistanceLoaded(faskesWithDistance);

                }, throwable -> {
                    getMvpView().showError(throwable);
                });


    }

    @Override
    public void setCurrentFaskes(Faskes faskes) {
        // Stores the chosen facility off the main thread, then passes that same object to the view
        // once the save completes.
        dataManager.setCurrentFaskes(faskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    getMvpView().onCurrentFaskesSet(faskes);
                }, throwable -> {
                    getMvpView().showError(throwable);
                });
    }

    @Override
    public void getCurrentLatAndLangDevice() {
        // Passes the stored device position to the view, or passes the error.
        dataManager.getCurrentLatLongDevice().compose(transformSingle())
                .subscribe(geoPoint -> {
                    getMvpView().onCurrentLatAndLangSet(geoPoint);
                }, throwable -> {
                    getMvpView().showError(throwable);
                });
    }

    @Override
    public void setChangeCurrentLatAndLangDevice(GeoPoint currentLatLong) {
        // Saves the new position in the background. showLoading(true) runs only after the save
        // completes, and the success callback itself adds nothing.
        dataManager.setCurrentLatLangDevice(currentLatLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    getMvpView().showLoading(true);
                })
                .subscribe(() -> {

                }, throwable -> {
                    getMvpView().showError(throwable);
                });
    }

    @Override
    public void getAllFaskesFavorited() {
        // Each result is passed on as it arrives, and a failure passes only its message. When the
        // source completes, the view also receives an empty list.
        dataManager.getAllFaskesFavorited().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userFavorit -> {
                    getMvpView().onAllFavoritedFaskesLoaded(userFavorit);
                }, throwable -> {
                    getMvpView().onLoadAllFavoritedFailed(throwable.getMessage());
                }, () -> getMvpView().onAllFavoritedFaskesLoaded(new ArrayList<>()));
    }

    /**
     * isBookmarked is the current state, so the stored flag is its inverse: true becomes false and
     * false becomes true. count decides whether to look for an existing document first. ivFavorite
     * is touched only when handling that lookup throws.
     */
    @Override
    public void saveFaskesToFavorite(Faskes faskes, boolean isBookmarked, int count,
                                     ImageView ivFavorite) {

        UserFavorit userFavorit;
        if (isBookmarked) {
            //UnBookmarked

            userFavorit = new UserFavorit(false, faskes.getId());
        } else {
            //Bookmarked
            userFavorit = new UserFavorit(true, faskes.getId());
        }

        // The document body uses the field names "bookmark" and "idFaskes"; updateFavorite reads
        // "bookmark" back from the update response.
        Map<String, Object> docData = new HashMap<>();
        docData.put("bookmark", userFavorit.isBookmark());
        docData.put("idFaskes", userFavorit.getIdFaskes());

        // A zero count skips the lookup and inserts a new document straight away.
        if (count == 0) {
            insertNewFavorite(docData);
        } else {
            dataManager.getAllFaskesFavorited().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favorites -> {
                        try {
                            // The first favorite whose idFaskes equals this facility's id is
                            // updated and the scan stops; with no match a new document is
                            // inserted.
                            for (int i = 0; i < favorites.size(); i++) {
                                if (faskes.getId().equals(favorites.get(i).getIdFaskes())) {
                                    updateFavorite(docData, favorites.get(i).getDocumentId());
                                    return;
                                }

                            }

                            insertNewFavorite(docData);
                        } catch (Exception e) {
                            // Any exception while scanning still inserts the document and resets
                            // the icon to the outline drawable.
                            insertNewFavorite(docData);

                            Glide.with(App.getInstance().getApplicationContext())
                                    .load(R.drawable.ic_favorite_border)
                                    .into(ivFavorite);


                            e.printStackTrace();
                        }
                    }, throwable -> {
                        getMvpView().onFaskesFavoritedFailed(throwable.getMessage());
                        getMvpView().showError(throwable);
                    });
        }
    }

    /**
     * Used by both insert paths. On success the view gets onFaskesFavorited; on failure it gets
     * only the error message.
     */
    private void insertNewFavorite(Map<String, Object> docData) {
        dataManager.saveFavoriteFaskes(docData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favorites -> {
                    getMvpView().onFaskesFavorited();
                }, throwable -> {
                    getMvpView().onFaskesFavoritedFailed(throwable.getMessage());
                });
    }

    private void updateFavorite(Map<String, Object> docData, String documentId) {
        dataManager.updateFavoriteFaskes(docData, documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favorites -> {
                    // The response's "bookmark" value is read as text. Only "true", in any letter
                    // case, keeps the favorite; anything else deletes the document at documentId.
                    if (Boolean.valueOf(favorites.get("bookmark").toString())) {
                        getMvpView().onFaskesFavorited();
                    } else {
                        deleteFavoriteFirestore(docData, documentId);
                    }
                }, throwable -> {
                    getMvpView().onFaskesFavoritedFailed(throwable.getMessage());
                });
    }

    private void deleteFavoriteFirestore(Map<String, Object> docData, String documentId) {
        // A completed removal reports the same onFaskesFavorited callback as a save, and a failure
        // goes to both error callbacks.
        dataManager.deleteDataFavoriteFaskes(docData, documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favorites -> {
                    getMvpView().onFaskesFavorited();
                }, throwable -> {
                    getMvpView().onFaskesFavoritedFailed(throwable.getMessage());
                    getMvpView().showError(throwable);
                });
    }


}
