/*
 * Loads doctor specializations for the value from getCurrentFaskes and merges remote items with
 * locally stored specializations of the same id to fill in their name and icon. It then reports
 * the list or an error to the attached view. It also reads and writes the stored flag that decides
 * whether the search-box showcase is shown.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.DokterSpesialisasiIconUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SpesialisasiDokterPresenter extends BasePresenter<SpesialisasiDokterContract.View>
    implements SpesialisasiDokterContract.Presenter {


  private final DataManager dataManager;

  @Inject public SpesialisasiDokterPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }


  @Override
  public void loadDokterSpesialis(String namaSpesialisasi, int pageSize, int pageIndex) {
    // The remote page and the local list are fetched together. The zip function returns a Single
    // of the merged list, which flatMap(s -> s) below unwraps.
    dataManager.getCurrentFaskes()
        .flatMap(faskes -> Single.zip(
        dataManager.getListDokterSpesialisasi(faskes, namaSpesialisasi, pageSize, pageIndex),
        dataManager.getAllDokterSpesialisLocal(), (result, list) -> {
          Observable<DokterSpesialis> listObservable = Observable.fromIterable(list);
          // Items with no BraroNia specialization id are dropped before matching.
          return Observable.fromIterable(result.getData())
              .filter(m -> m.getSpesialisasiIdBraroNia() != null)
              .flatMap(
                  m -> listObservable.filter(spesialis -> spesialis.getId()
                      .equals(m.getSpesialisasiIdBraroNia()))
                      .first(new DokterSpesialis()).map(spesialis -> {
                        // An item with no matching local id gets a new empty DokterSpesialis, so
                        // it keeps its remote name and its icon is looked up with that object's
                        // id.
                        if (spesialis.getNamaSpesialisasi() != null) {
                          m.setSpesialisasiName(spesialis.getNamaSpesialisasi());
                        }
                        m.setDrawableId(
                            DokterSpesialisasiIconUtil.getSpesialisasiLogo(spesialis.getId()));
                        return m;
                      })
                      .toObservable()
              )
              .toList();
        }
    ))
        .flatMap(s -> s)
        .compose(transformSingle())
        .subscribe(list -> getMvpView().onDokterSpesialisLoaded(list), throwable -> {

          // Any other error than an HTTP one, e.g. no network, reaches the view with its message.
          if (throwable instanceof HttpException) {

            int errorCode = ((HttpException) throwable).code();

            String message = throwable.getMessage() + "\n";

            // A 500 gives only the fixed text. Other HTTP codes, e.g. 404, send the exception
            // message plus a newline and also call showError.
            if (errorCode == 500) {// Server Eror

              message = "Error 500.\n";
              getMvpView().onDokterSpesialisFailLoaded(message);

            } else {

              getMvpView().onDokterSpesialisFailLoaded(message);
              getMvpView().showError(throwable);
            }
          } else {
            getMvpView().onDokterSpesialisFailLoaded(throwable.getMessage() + "\n");
          }

        });
  }

  @Override
  public void isFirstLaunch() {
    // onFirstLaunch is called only when the stored flag is true; the view then clears the flag
    // through setFirstLaunch(false).
    dataManager.isFirstLaunchDokterSpesialis()
        .compose(transformSingle())
        .subscribe(
            isFirst -> {if (isFirst) getMvpView().onFirstLaunch();},
            throwable -> getMvpView().showToast("Error get first launch dokter : " + throwable.getMessage()));
  }

  @Override
  public void setFirstLaunch(boolean isFirst) {
    dataManager.setFirstLaunchDokterSpesialis(isFirst)
        .subscribe(() -> {},
            throwable -> getMvpView().showToast("Error set first launch dokter : " + throwable.getMessage()));
  }
}
