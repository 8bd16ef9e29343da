/*
 * Loads health facilities from local storage, asks the data manager for a route distance and
 * duration to each one, sorts them nearest first and hands the view two results built in that same
 * order: numeric distances with phone numbers, and a map from display strings to facilities. The
 * other methods pass the device location, the chosen facility, info and favorites between the data
 * manager and the view. Favorite toggling looks up the user's existing favorites by facility id to
 * choose between insert and update, and an update that returns bookmark false leads to deleting
 * that document.
 */
package com.braronia.braronia.ui.listfaskes;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.DistanceAndPhoneNumber;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ListFaskesPresenter extends BasePresenter<ListFaskesContract.View> implements ListFaskesContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public ListFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }



    @Override
    public void loadFaskesAndDistance(String originLatLong, String mode, String language,
                                      String apiKey) {
        // Each facility's destination is sent as "lat,long", and only the first leg of the first
        // route is read. flatMap can merge the replies in the order they arrive, so the list is
        // sorted afterwards. If any single lookup fails or has no route, the whole Single fails
        // and the error branch runs.
        dataManager.getAllFaskesLocal()
                .flatMap(faskesList -> Observable.fromIterable(faskesList)
                        .flatMap(faskes -> dataManager.getDistanceAndDuration(originLatLong,
                                faskes.getAlamatGeo().getLatitude()+","+faskes.getAlamatGeo().getLongitude(),
                                mode, language, apiKey)
                                .map(directionResultsModel -> new FaskesWithDistance(faskes
                                        ,directionResultsModel.getRoutes().get(0).getLegs().get(0).getDistance().getText()
                                        ,directionResultsModel.getRoutes().get(0).getLegs().get(0).getDuration().getText())).toObservable()
                        ).toList())
                .compose(transformSingle())
                .subscribe(faskesWithDistances -> {
                    // Holds a single entry: the key is the list of "distance, duration" strings
                    // and the value is the facilities, matched by index.
                    HashMap<List<String>, List<Faskes>> returnList = new HashMap<>();
                    List<Faskes> listFaskes = new ArrayList<>();
                    List<DistanceAndPhoneNumber> distanceAndPhoneNumbers = new ArrayList<>();
                    List<String> listString = new ArrayList<>();
                    // Nearest first: the three lists below are filled in this one order.
                    Collections.sort(faskesWithDistances, (o1, o2) -> Double.compare(
                            distanceInMeter(o1.getDistance()), distanceInMeter(o2.getDistance())));

                    // The three lists are appended together in each pass, so index i refers to the
                    // same facility in all of them.
                    for (int i = 0; i < faskesWithDistances.size(); i++) {
                        listFaskes.add(faskesWithDistances.get(i).getFaskes());
                        listString.add(faskesWithDistances.get(i).getDistance()+", "+faskesWithDistances.get(i).getTimeDistance());

                        // listFaskes.get(i) is the facility that was just added above, so its
                        // phone number is paired with its own distance.
                        distanceAndPhoneNumbers.add(new DistanceAndPhoneNumber(distanceInMeter(faskesWithDistances.get(i).getDistance()), listFaskes.get(i).getNoTelepon()));
                    }
                    // Put once the key list is complete, since a changed key is a new HashMap key.
                    returnList.put(listString,listFaskes);

                    // The numeric distances are delivered before the map, and both are in
                    // nearest-first order.
                    getMvpView().onOnlyDistanceReloaded(distanceAndPhoneNumbers);
                    getMvpView().onFaskesAndDistanceLoaded(returnList);
                }, throwable -> {
                    getMvpView().showError(throwable);
                    getMvpView().onErrorFaskesAndDistanceLoaded();
                });

    }

    /**
     * "850 m" gives 850 and "1.2 km" gives 1200.
     */
    private static double distanceInMeter(String distance) {
        // Every character except digits and dots is removed, and a unit is then chosen only by
        // whether "km" appears; otherwise the value is taken as meters.
        return Double.parseDouble(distance.replaceAll("[^\\d.]", "")) * (distance.contains("km") ? 1000 : 1);
    }

    @Override
    public void loadInfoBraroNia() {
        // An exception thrown by the view callback is printed and dropped, so it does not reach
        // the error handler.
        dataManager.getInfoBraroNia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infoHaidMed -> {
                    try {
                        getMvpView().onInfoHaidLoaded(infoHaidMed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },throwable -> getMvpView().showError(throwable));
    }


    //Digunakan untuk mengatur faskes yang dituju
    @Override
    public void setCurrentFaskes(Faskes currentFaskes) {
        // The view is told about the new facility only after the store completes.
        dataManager.setCurrentFaskes(currentFaskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getMvpView().onCurrentFaskesSet(currentFaskes),
                        throwable -> getMvpView().showError(throwable));

    }




    @Override
    public void getCurrentLatAndLongDevice() {
        // The stored device position is passed to the view, or the error is shown.
        dataManager.getCurrentLatLongDevice()
                .compose(transformSingle())
                .subscribe(geoPoint -> getMvpView().onCurrentLatAndLongSet(geoPoint)
                        , throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void setChangeCurrentLatitudeAndLongitudeDevice(GeoPoint geoPoint) {
        // The subscribe success action is empty, so the loading indicator set in doOnComplete is
        // the only sign that the save completed.
        dataManager.setCurrentLatLangDevice(geoPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> getMvpView().showLoading(true))
                .subscribe(() -> {

                }, throwable -> getMvpView().showError(throwable));
    }




    //Digunakan untuk menyimpan ke dalam favorite personal user (berada di dalam firestore)
    @Override
    public void saveFaskesToFavorite(Faskes faskes, boolean isBookmark, int documentSize, ImageView ivFavorite) {
        UserFavorit userFavorite;
        // The new bookmark value is the inverse of the current one, so each call toggles the
        // state.
        if (isBookmark) {//cek apakah bookmark true atau false
            userFavorite = new UserFavorit(false, faskes.getId());
        } else {
            userFavorite = new UserFavorit(true, faskes.getId());
        }

        //membuat object yang ingin di insert ke dalam firestore
        Map<String, Object> dataFavorite = new HashMap<>();
        // These two keys are the fields written to the favorite document.
        dataFavorite.put("bookmark", userFavorite.isBookmark());
        dataFavorite.put("idFaskes", userFavorite.getIdFaskes());

        // A documentSize of 0 means the caller has no favorite documents, so the lookup is skipped
        // and a new one is inserted straight away.
        if (documentSize == 0) { //cek apakah data kosong
            insertNewFavorite(dataFavorite);
        } else {
            dataManager.getAllFaskesFavorited()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favoriteList -> {
                        try {
                            // A linear search by facility id. The first match is updated and
                            // return ends the handler; if nothing matches, a new document is
                            // inserted.
                            for (int i = 0; i < favoriteList.size(); i++) {

                                if (faskes.getId().equals(favoriteList.get(i).getIdFaskes())) {
                                    updateFavorite(dataFavorite, favoriteList.get(i).getDocumentId());
                                    return;
                                }
                            }

                            insertNewFavorite(dataFavorite);

                        } catch (Exception e) { //Menangani jika saat loadAllFavorite error
                            insertNewFavorite(dataFavorite);

                            //Mengembalikan ikon favorite ke keadaan kosong
                            Glide.with(App.getInstance().getApplicationContext()).load(R.drawable.ic_favorite_border).into(ivFavorite);
                            e.printStackTrace();
                        }

                    }, throwable -> getMvpView().showError(throwable));
        }

    }

    //Digunakan untum memasukkan data ke dalam firestore DB
    private void insertNewFavorite(Map<String, Object> dataFavorite) {
        // Success and failure of the insert are both reported to the view, and a failure passes
        // only the message.
        dataManager.saveFavoriteFaskes(dataFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(documentReference ->
                        getMvpView().onFaskesFavorited(), throwable -> {
                    getMvpView().onFaskesFavoritedFailed(throwable.getMessage());
                });
    }

    //Digunakan untuk mengupdate sebuah data dari firestore, karna data sudah ada
    private void updateFavorite(Map<String, Object> dataFavorite, String documentId) {
        dataManager.updateFavoriteFaskes(dataFavorite, documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatefaskes -> {
                    //Cek apakah true atau false
                    boolean isValue = Boolean.valueOf(updatefaskes.get("bookmark").toString());

                    if (isValue) getMvpView().onFaskesFavorited();
                    else deleteDataFavoriteDariFirestore(dataFavorite, documentId); //Jika false nanti dihapus dari firestore

                }, throwable -> getMvpView().showError(throwable));

    }

    private void deleteDataFavoriteDariFirestore(Map<String, Object> dataFavorite, String documentId) {
        // After a deletion, the view gets the same onFaskesFavorited callback as after an insert.
        dataManager.deleteDataFavoriteFaskes(dataFavorite, documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatefaskes -> getMvpView().onFaskesFavorited()
                        , throwable -> getMvpView().showError(throwable));
    }




    @Override
    public void getAllFavoriteFaskes() {
        // A null list is ignored. When the source completes without a value, the view receives an
        // empty list, so an empty result is still delivered.
        dataManager.getAllFaskesFavorited()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoriteList -> {
                    if (favoriteList == null) return;
                    try {
                        getMvpView().onFavoriteFakeseLoaded(favoriteList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                    try {
                        // A load failure is reported without the throwable, and any exception from
                        // the view is printed.
                        getMvpView().onFavoriteFaskesLoadFailed();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, () -> getMvpView().onFavoriteFakeseLoaded(new ArrayList<>()));
    }
}
