/*
 * Presenter for the reservation-detail screen that runs each DataManager request as an RxJava
 * stream and hands the result to the attached view. Some streams set io and main-thread schedulers
 * explicitly; the rest use the inherited transformSingle(). The facility delivered by
 * getCurrentFaskes is cached in a field, and saveRegistrasi and printUlang reuse it, so they
 * depend on that call having succeeded first. updateFaskesRating recomputes a facility's per-star
 * vote tallies and weighted average before persisting them.
 */
package com.braronia.braronia.ui.detailreservasi;

import com.google.gson.Gson;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import retrofit2.HttpException;

@ConfigPersistent
public class DetailReservasiPresenter extends BasePresenter<DetailReservasiContract.View>
        implements DetailReservasiContract.Presenter {
    private final DataManager dataManager;
    /**
     * Set only when getCurrentFaskes succeeds. It stays null until then and is passed unchanged to
     * postRegistrasi and printUlang.
     */
    private Faskes faskes;

    @Inject
    public DetailReservasiPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadReservasi(ReservasiData reservasiData) {
        checkViewAttached();
        // Chains two lookups: first the locally stored facility under the reservation's facility
        // id, then the reservation fetched from the API with that facility and the reservation
        // number. Only this method adds its subscription to compositeDisposable.
        dataManager.getFaskesLocal(reservasiData.getIdFaskes())
                .flatMap(faskes -> dataManager.getReservasiFromApi(faskes, reservasiData.getNoReservasi()))
                .compose(transformSingle())
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .subscribe(reservasi -> getMvpView().onReservasiLoaded(reservasi),
                        throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void loadCurrentUser() {
        // Loads the profile on the io scheduler and delivers it on the main thread. An exception
        // thrown inside the view callback is caught and printed, so it never reaches the error
        // consumer.
        dataManager.getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                            try {
                                getMvpView().onCurrentUserLoaded(user);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, throwable -> getMvpView().showError(throwable)
                );
    }

    @Override
    public void sendReview(String review, double skor, User user, String idFaskes, Date tanggalReview) {
        // A missing image URL becomes an empty string, so the review is never built with a null
        // image.
        String gambar = user.getUrlGambar() == null ? "" : user.getUrlGambar();
        FaskesReview faskesReview = new FaskesReview(user.getId(), user.getNama(), gambar, review, skor, tanggalReview);
        // Posts the review to facility idFaskes. On success the stored review goes to
        // onReviewSent; on failure only the localized message reaches onReviewFailed.
        dataManager
                .sendReviewFaskes(faskesReview, idFaskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sentReview -> getMvpView().onReviewSent(sentReview),
                        throwable -> getMvpView().onReviewFailed(throwable.getLocalizedMessage()));
    }

    @Override
    public void getCurrentFaskes() {
        checkViewAttached();

        dataManager
                .getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faskes -> {
                            // The view is notified before the facility is cached. saveRegistrasi
                            // and printUlang read the cached field afterwards.
                            getMvpView().onCurrentFaskesLoaded(faskes);
                            this.faskes = faskes;
                        }
                        , throwable -> getMvpView().showError(throwable)
                );
    }

    @Override
    public void updateFaskesRating(FaskesReview faskesReview, Faskes currentFaskes) {
        // Works on a copy, so currentFaskes is never modified; every field of the facility is
        // kept and only the star values below change.
        Faskes updatedFaskes = new Gson().fromJson(new Gson().toJson(currentFaskes), Faskes.class);

        // Assigned by whichever branch below matches the review's star count.
        int jumlahSuara = 0;
        //Update bintang
        if (faskesReview.getTotalStarGiven() == 1) {
            double star1Baru = currentFaskes.getBintang1() + 1;
            updatedFaskes.setBintang1((int) star1Baru);
            updatedFaskes.setBintang2(currentFaskes.getBintang2());
            updatedFaskes.setBintang3(currentFaskes.getBintang3());
            updatedFaskes.setBintang4(currentFaskes.getBintang4());
            updatedFaskes.setBintang5(currentFaskes.getBintang5());
            jumlahSuara = (int) (star1Baru + currentFaskes.getBintang2() + currentFaskes.getBintang3() + currentFaskes.getBintang4() + currentFaskes.getBintang5());
            // When the stored vote count was 0, the new count is written as 1; otherwise it is the
            // freshly summed total.
            if (currentFaskes.getBintangJumlahSuara() == 0) {
                updatedFaskes.setBintangJumlahSuara(1);
            } else {
                updatedFaskes.setBintangJumlahSuara(jumlahSuara);
            }
        } else if (faskesReview.getTotalStarGiven() == 2) {
            double star2Baru = currentFaskes.getBintang2() + 1;
            updatedFaskes.setBintang1(currentFaskes.getBintang1());
            updatedFaskes.setBintang2((int) star2Baru);
            updatedFaskes.setBintang3(currentFaskes.getBintang3());
            updatedFaskes.setBintang4(currentFaskes.getBintang4());
            updatedFaskes.setBintang5(currentFaskes.getBintang5());
            updatedFaskes.setBintang2((int) star2Baru);
            jumlahSuara = (int) (star2Baru + currentFaskes.getBintang1() + currentFaskes.getBintang3() + currentFaskes.getBintang4() + currentFaskes.getBintang5());
            if (currentFaskes.getBintangJumlahSuara() == 0) {
                updatedFaskes.setBintangJumlahSuara(1);
            } else {
                updatedFaskes.setBintangJumlahSuara(jumlahSuara);
            }
        } else if (faskesReview.getTotalStarGiven() == 3) {
            double star3Baru = currentFaskes.getBintang3() + 1;
            updatedFaskes.setBintang1(currentFaskes.getBintang1());
            updatedFaskes.setBintang2(currentFaskes.getBintang2());
            updatedFaskes.setBintang3((int) star3Baru);
            updatedFaskes.setBintang4(currentFaskes.getBintang4());
            updatedFaskes.setBintang5(currentFaskes.getBintang5());

            jumlahSuara = (int) (star3Baru + currentFaskes.getBintang1() + currentFaskes.getBintang2() + currentFaskes.getBintang4() + currentFaskes.getBintang5());
            if (currentFaskes.getBintangJumlahSuara() == 0) {
                updatedFaskes.setBintangJumlahSuara(1);
            } else {
                updatedFaskes.setBintangJumlahSuara(jumlahSuara);
            }
        } else if (faskesReview.getTotalStarGiven() == 4) {
            double star4Baru = currentFaskes.getBintang4() + 1;
            updatedFaskes.setBintang1(currentFaskes.getBintang1());
            updatedFaskes.setBintang2(currentFaskes.getBintang2());
            updatedFaskes.setBintang3(currentFaskes.getBintang3());
            updatedFaskes.setBintang4((int) star4Baru);
            updatedFaskes.setBintang5(currentFaskes.getBintang5());
            jumlahSuara = (int) (star4Baru + currentFaskes.getBintang1() + currentFaskes.getBintang2() + currentFaskes.getBintang3() + currentFaskes.getBintang5());
            if (currentFaskes.getBintangJumlahSuara() == 0) {
                updatedFaskes.setBintangJumlahSuara(1);
            } else {
                updatedFaskes.setBintangJumlahSuara(jumlahSuara);
            }
        } else if (faskesReview.getTotalStarGiven() == 5) {
            double star5Baru = currentFaskes.getBintang5() + 1;
            updatedFaskes.setBintang1(currentFaskes.getBintang1());
            updatedFaskes.setBintang2(currentFaskes.getBintang2());
            updatedFaskes.setBintang3(currentFaskes.getBintang3());
            updatedFaskes.setBintang4(currentFaskes.getBintang4());
            updatedFaskes.setBintang5((int) star5Baru);
            jumlahSuara = (int) (star5Baru + currentFaskes.getBintang1() + currentFaskes.getBintang2() + currentFaskes.getBintang3() + currentFaskes.getBintang4());
            if (currentFaskes.getBintangJumlahSuara() == 0) {
                updatedFaskes.setBintangJumlahSuara(1);
            } else {
                updatedFaskes.setBintangJumlahSuara(jumlahSuara);
            }
        }

        double bintangTotal;
        // Computes a weighted average: each tally is multiplied by its star value and the sum is
        // divided by the vote total. With tallies 2,0,1,4,4 this gives 2+0+3+16+20 = 41, and 41 /
        // 11 ≈ 3.73. Because totalBintang is a double, the division keeps the fraction.
        double totalBintang = (updatedFaskes.getBintang1() * 1) + (updatedFaskes.getBintang2() * 2) + (updatedFaskes.getBintang3() * 3) + (updatedFaskes.getBintang4() * 4) + (updatedFaskes.getBintang5() * 5);
        bintangTotal = totalBintang / jumlahSuara;
        updatedFaskes.setBintangTotal(bintangTotal);

        // Persists the review together with the updated copy. On success the view receives that
        // copy, not currentFaskes.
        dataManager.updateRatingFaskes(faskesReview, updatedFaskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            getMvpView().onUpdateFaskesRatingSuccessFully(updatedFaskes);
                        }, throwable -> {
                            getMvpView().onUpdateFaskesRatingFailed(throwable.getMessage());
                        }
                );
    }

    @Override
    public void saveCurrentFaskes(Faskes currentFaskes) {
        // On completion the view gets back the same object that was passed in.
        dataManager
                .setCurrentFaskes(currentFaskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            getMvpView().onCurrentFaskesSaved(currentFaskes);
                        }
                        , throwable -> getMvpView().showError(throwable)
                );
    }

    @Override
    public void saveRegistrasi(RegistrasiInsert registrasi) {
        // Sends the facility cached by getCurrentFaskes along with the registration.
        dataManager.postRegistrasi(registrasi, faskes)
                .compose(transformSingle())
                .subscribe(reservasi -> getMvpView().onRegistrasiSaved(reservasi),
                        throwable -> {
                            try {
                                // The error body is parsed as an ErrorApi JSON object; if the
                                // failure is not an HttpException or the body cannot be read, the
                                // view is shown the failure itself.
                                String errorBody = ((HttpException) throwable).response().errorBody().string();
                                Gson gson = new Gson();
                                ErrorApi errorApi = gson.fromJson(errorBody, ErrorApi.class);
                                // The view receives the server's parsed error rather than the raw
                                // exception.
                                getMvpView().onRegistrasiError(errorApi);
                            } catch (Exception e) {
                                e.printStackTrace();
                                getMvpView().showError(throwable);
                            }
                        });
    }

    @Override
    public void printUlang(String noReg, String token) {
        // Reprints using noReg, token and the cached facility. A failure reaches the view only as
        // the throwable's message.
        dataManager.printUlang(noReg, token, faskes)
                .compose(transformSingle())
                .subscribe(result -> getMvpView().onPrintUlangSuccessfully(result),
                        throwable -> getMvpView().onPrintUlangFailed(throwable.getMessage()));
    }

}
