/*
 * Loads the user profile for an authentication view, using the locally held profile when there is
 * one and otherwise syncing it through the data manager. On the sync path it also makes sure at
 * least one UserPasien exists, then hands the User to the view. signOut clears the stored profile
 * and tells the view. Loading state and errors go to the attached view, and the subscription is
 * added to the base presenter's compositeDisposable.
 */
package com.braronia.braronia.ui.base.baseauth;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class BaseAuthPresenter<V extends BaseAuthContract.View> extends BasePresenter<V> implements BaseAuthContract.Presenter {

    protected DataManager dataManager;

    public BaseAuthPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void signIn() {

        // Checked first because both branches below call getMvpView.
        checkViewAttached();
        User localUserProfile = dataManager.getLocalUserProfile();
        // A cached profile skips the network path: the view gets it at once, with no loading
        // indicator.
        if (localUserProfile == null) {
            dataManager.syncUserProfile().subscribeOn(Schedulers.io())
                    .flatMap(new Function<User, SingleSource<User>>() {
                        @Override
                        public SingleSource<User> apply(User user) throws Exception {
                            return dataManager.getListUserPasien().flatMap(new Function<List<UserPasien>, SingleSource<User>>() {
                                @Override
                                public SingleSource<User> apply(List<UserPasien> userPasiens) throws Exception {
                                    // Example: a new account with zero UserPasien entries gets one
                                    // created from user.getNama(). The map drops the created entry
                                    // and passes the original user on, so both branches emit the
                                    // same User.
                                    if (userPasiens.isEmpty()) {
                                        return dataManager.addUserPasien(new UserPasien(user.getNama())).map(new Function<UserPasien, User>() {
                                            @Override
                                            public User apply(UserPasien userPasien) throws Exception {
                                                return user;
                                            }
                                        });
                                    } else {
                                        return Single.just(user);
                                    }
                                }
                            });
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            try {
                                getMvpView().showLoading(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            compositeDisposable.add(disposable);
                        }
                    }).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    getMvpView().showLoading(false);
                }
            }).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    try {
                        getMvpView().onSignedIn(user);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getMvpView().showError(throwable);
                }
            });
        } else {
            getMvpView().onSignedIn(localUserProfile);
        }
    }

    @Override
    public void signOut() {
        // The stored profile is cleared before the view is told it is signed out.
        dataManager.setUserProfile(null);
        getMvpView().onSignedOut();
    }

}
