/*
 * Mediates between the details screen and the data manager using RxJava. Reads run on the io
 * scheduler and results come back on the Android main thread. It loads the current facility and
 * the user's favorites. It also toggles a favorite: it builds the new bookmark value, then inserts
 * a record, updates an existing document, or deletes it when the update left it unbookmarked. It
 * sets the heart image and reports back through the view callbacks.
 */
package com.braronia.braronia.ui.detailfaskes;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.GlideCustomLoading;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DetailFaskesPresenter extends BasePresenter<DetailFaskesContract.View> implements DetailFaskesContract.Presenter {

    final DataManager dataManager;

    @Inject
    public DetailFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadCurrentFaskes() {
        // Throws if no view is attached, which is why the activity attaches before calling.
        checkViewAttached();
        dataManager.getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faskes -> {
                            getMvpView().onCurrentFaskesLoaded(faskes);
                        },
                        throwable -> {
                            getMvpView().showError(throwable);
                        });

    }

    /**
     * The stored flag is the inverse of isBookmarked, so the call toggles. For example, true
     * yields bookmark false. The map keys "bookmark" and "idFaskes" are the stored field names.
     */
    @Override
    public void saveFaskesToFavorite(Faskes faskes, boolean isBookmarked, int actionCode, ImageView view) {
        UserFavorit userFavorit = null;
        if (isBookmarked) {
            userFavorit = new UserFavorit(false, faskes.getId());
        } else {
            userFavorit = new UserFavorit(true, faskes.getId());
        }
        Map<String, Object> userFavoriteMap = new HashMap<>();
        userFavoriteMap.put("bookmark", userFavorit.isBookmark());
        userFavoriteMap.put("idFaskes", userFavorit.getIdFaskes());

        // Code 0 skips the lookup and always creates a new record. Any other code re-reads the
        // list to find an existing document for this facility.
        if (actionCode == 0) {
            insertNewFavorite(userFavoriteMap, view);
        } else {
            dataManager.getAllFaskesFavorited().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    userFavoritList -> {
                        try {
                            for (int i = 0; i < userFavoritList.size(); i++) {
                                if (faskes.getId().equals(userFavoritList.get(i).getIdFaskes())) {
                                    // Only the first entry with this facility id is updated, by
                                    // its document id. The return keeps the insert below from also
                                    // running.
                                    updateFavorite(userFavoriteMap, userFavoritList.get(i).getDocumentId(), view);
                                    return;
                                }
                            }
                            insertNewFavorite(userFavoriteMap, view);
                        } catch (Exception e) {
                            // On an error in the scan, a new record is inserted anyway and the
                            // heart is reset to the outline.
                            insertNewFavorite(userFavoriteMap, view);
                            Glide.with(App.getInstance().getApplicationContext())
                                    .load(R.drawable.ic_favorite_border)
                                    .into(view);
                            e.printStackTrace();
                        }
                    },
                    throwable -> {
                        getMvpView().showError(throwable);
                    }
            );
        }
    }

    private void insertNewFavorite(Map<String, Object> userFavoritMap, ImageView view) {
        dataManager.saveFavoriteFaskes(userFavoritMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                            GlideCustomLoading.setSingleImage(App.getInstance().getApplicationContext(),
                                    view, R.drawable.ic_favorite);
                            getMvpView().onFaskesFavorited();
                        },
                        e -> {
                            getMvpView().onFaskesFavoritedFailed(e.getMessage());
                        }
                );
    }

    private void updateFavorite(Map<String, Object> userFavoritMap, String docId, ImageView view) {
        dataManager.updateFavoriteFaskes(userFavoritMap, docId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                            // The bookmark value read back from the update result decides the next
                            // step. Only the text "true", in any letter case, counts as
                            // bookmarked. Anything else deletes the document, so unbookmarked
                            // records are removed rather than kept as false.
                            if (Boolean.parseBoolean(res.get("bookmark").toString())) {
                                GlideCustomLoading.setSingleImage(App.getInstance().getApplicationContext(),
                                        view, R.drawable.ic_favorite);
                                getMvpView().onFaskesFavorited();
                            } else {
                                deleteDataFirestore(userFavoritMap, docId, view);
                            }
                        },
                        e -> {
                            getMvpView().showError(e);
                        }
                );
    }

    /**
     * The delete is reported through onFaskesFavorited too, which is what dismisses the activity's
     * progress dialog.
     */
    private void deleteDataFirestore(Map<String, Object> userFavoritMap, String docId, ImageView view) {
        dataManager.deleteDataFavoriteFaskes(userFavoritMap, docId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                            GlideCustomLoading.setSingleImage(App.getInstance().getApplicationContext(),
                                    view, R.drawable.ic_favorite_border);
                            getMvpView().onFaskesFavorited();
                        },
                        e -> {
                            getMvpView().showError(e);
                        }
                );
    }

    /**
     * Handles the heart tap and ignores isBookmaked and actionCode. A null or empty list or a
     * failed read inserts with code 0. A matching entry is toggled with code 1. With no match,
     * code 1 re-reads the list before inserting.
     */
    @Override
    public void getAllFavoriteFaskes(Faskes faskes, boolean isBookmaked, int actionCode, ImageView view) {
        dataManager.getAllFaskesFavorited().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userFavoritList -> {
                            // A null list leads straight to an insert without any lookup.
                            if (userFavoritList == null) {
                                saveFaskesToFavorite(faskes, false, 0, view);
                            } else {
                                for (int i = 0; i < userFavoritList.size(); i++) {
                                    // The comparison calls getIdFaskes on the stored entry, the
                                    // reverse of the check in saveFaskesToFavorite.
                                    if (userFavoritList.get(i).getIdFaskes().equals(faskes.getId())) {
                                        saveFaskesToFavorite(faskes, userFavoritList.get(i).isBookmark(), 1, view);
                                        return;
                                    }
                                }
                                saveFaskesToFavorite(faskes, false, 1, view);
                            }
                        },
                        e -> {
                            saveFaskesToFavorite(faskes, false, 0, view);
                        },
                        () -> saveFaskesToFavorite(faskes, false, 0, view)
                );
    }

    /**
     * Named without process because it only reports the list to the view for icon rendering and
     * changes nothing.
     */
    @Override
    public void getAllFavoriteWithoutProcess() {
        dataManager.getAllFaskesFavorited().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userFavorites -> {
                            getMvpView().onFavoriteFakeseLoaded(userFavorites);
                        },
                        e -> {
                            getMvpView().onFavoriteFaskesLoadFailed();
                        }
                );
    }
}
