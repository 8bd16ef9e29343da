/*
 * Builds its rows as FaskesWithDistance objects in a PairFaskesDokterAdapter, and overrides the
 * adapter's binding to add a favourite heart to each faskes row. Favourites are requested
 * alongside the position lookup and kept in favoriteList; after a save they are reloaded and every
 * row rebound. A non-cancelable ProgressDialog blocks input while a toggle is saved and is
 * dismissed on success, failure or any error. The app-info reply may open an update dialog.
 */
package com.braronia.braronia.ui.listfaskes;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.DistanceAndPhoneNumber;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.utils.GPSTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Home tab: every faskes with its route distance and duration from the device. Flow: device
 * position, then loadFaskesAndDistance, then the rows. A tap makes the faskes current and opens
 * its detail page.
 */
public class ListFaskesFragment extends BaseFragment implements ListFaskesContract.View {

    /**
     * Travel mode and response language passed with every distance request.
     */
    private static final String MODE = "driving";
    private static final String LANGUAGE = "id";

    @BindView(R.id.rv_list_faskes)
    RecyclerView rvListFaskes;
    @BindView(R.id.progress_list_faskes)
    ProgressBar progressListFaskes;
    @BindView(R.id.tv_list_faskes_info)
    TextView tvListFaskesInfo;
    @Inject
    ListFaskesPresenter presenter;

    Unbinder unbinder;

    private PairFaskesDokterAdapter adapter;
    /**
     * The bind override indexes this field by adapter position, so it and the adapter must always
     * hold the same list.
     */
    private List<Object> listFaskes = new ArrayList<>();
    /**
     * The signed-in user's favourite documents; null until loaded or when loading failed.
     */
    private List<UserFavorit> favoriteList;
    /**
     * Created once per view and reused for every favourite tap.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_faskes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before anything reads them, and injection precedes attachView because
        // presenter is null until then.
        unbinder = ButterKnife.bind(this, view);
        activityComponent().inject(this);
        presenter.attachView(this);
        progressDialog = new ProgressDialog(getActivity());

        setupList();
        // The app-info check runs independently of the list load.
        presenter.loadInfoBraroNia();
        // Favourites are only fetched for a signed-in user; otherwise favoriteList stays null and
        // the hearts are hidden.
        if (FirebaseAuth.getInstance().getUid() != null) presenter.getAllFavoriteFaskes();
        // Runs last, once presenter and adapter are ready for the location and distance callbacks.
        loadDeviceLocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.dettachView();
    }

    private void setupList() {
        // The subclass lets super bind each row first, then adds the heart.
        adapter = new PairFaskesDokterAdapter(listFaskes) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Only faskes rows get a heart; other row types are left as super bound them.
                if (holder instanceof FaksesViewHolder) {
                    // The cast holds because onFaskesAndDistanceLoaded fills the list only with
                    // FaskesWithDistance objects.
                    bindFavorite(((FaksesViewHolder) holder).ivFavorite,
                            ((FaskesWithDistance) listFaskes.get(position)).getFaskes());
                }
            }
        };
        // index is compared with the FASKES type constant, so only faskes taps are handled.
        adapter.setOnClickFaskesListener((index, object) -> {
            if (index == PairFaskesDokterAdapter.FASKES) {
                // The detail page opens only later, in onCurrentFaskesSet.
                presenter.setCurrentFaskes(((FaskesWithDistance) object).getFaskes());
            }
        });
        rvListFaskes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListFaskes.setAdapter(adapter);
    }

    /**
     * A GPS fix is saved as the device position. Without one (0,0) the last saved position is
     * used.
     */
    private void loadDeviceLocation() {
        // The progress bar stays up until distances arrive or an error hides it.
        showLoading(true);
        // Clears any earlier message while loading.
        tvListFaskesInfo.setVisibility(View.GONE);
        GPSTracker gpsTracker = new GPSTracker(getActivity());
        double latitude = gpsTracker.getLatitude();
        double longitude = gpsTracker.getLongitude();
        // A real position at exactly 0,0 would also take this branch.
        if (latitude == 0 && longitude == 0) {
            // The load continues in onCurrentLatAndLongSet once the saved position arrives.
            presenter.getCurrentLatAndLongDevice();
            return;
        }
        // The fix is stored first, then used at once for the distance request.
        presenter.setChangeCurrentLatitudeAndLongitudeDevice(new GeoPoint(latitude, longitude));
        loadFaskes(latitude, longitude);
    }

    /**
     * Example: latitude -6.2 and longitude 106.8 give the origin "-6.2,106.8".
     */
    private void loadFaskes(double latitude, double longitude) {
        // The last argument reaches the directions service's key, and the app holds none.
        presenter.loadFaskesAndDistance(latitude + "," + longitude, MODE, LANGUAGE, null);
    }

    /**
     * The heart shows the stored bookmark state and toggles it; it is hidden for signed-out users.
     */
    private void bindFavorite(ImageView ivFavorite, Faskes faskes) {
        if (FirebaseAuth.getInstance().getUid() == null) {
            ivFavorite.setVisibility(View.GONE);
            return;
        }
        ivFavorite.setVisibility(View.VISIBLE);
        // Defaults to not bookmarked when favourites are not loaded or no document matches this
        // faskes.
        boolean isBookmark = false;
        if (favoriteList != null) {
            for (UserFavorit userFavorit : favoriteList) {
                // The first matching document decides, and its flag may be false, so a match alone
                // does not mean bookmarked.
                if (faskes.getId().equals(userFavorit.getIdFaskes())) {
                    isBookmark = userFavorit.isBookmark();
                    break;
                }
            }
        }
        ivFavorite.setImageResource(isBookmark ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        // Copied into an effectively final local so the click lambda can capture it.
        final boolean bookmark = isBookmark;
        ivFavorite.setOnClickListener(v -> {
            progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
            // Non-cancelable, so the user waits for onFaskesFavorited, onFaskesFavoritedFailed or
            // showError.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Passes the state before the tap and the number of loaded favourites, 0 while none
            // are loaded.
            presenter.saveFaskesToFavorite(faskes, bookmark, favoriteList == null ? 0 : favoriteList.size(), ivFavorite);
        });
    }

    @Override
    public void showLoading(boolean show) {
        progressListFaskes.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A failed step leaves no loading indicator or waiting dialog behind.
     */
    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        showLoading(false);
        progressDialog.dismiss();
    }

    @Override
    public void onOnlyDistanceReloaded(List<DistanceAndPhoneNumber> distanceAndPhoneNumbers) {
        // The rows carry their own distance texts, so the bare distances are not shown.
    }

    @Override
    public void onFaskesAndDistanceLoaded(HashMap<List<String>, List<Faskes>> faskesAndDistance) {
        showLoading(false);
        List<Object> rows = new ArrayList<>();
        // Every entry holds the same two lists, so the first entry gives all rows in order.
        for (Map.Entry<List<String>, List<Faskes>> entry : faskesAndDistance.entrySet()) {
            for (int i = 0; i < entry.getValue().size(); i++) {
                // The text is "distance, duration", e.g. "1.2 km, 5 mins".
                String[] distanceAndDuration = entry.getKey().get(i).split(", ", 2);
                // Example: "800 m" with no ", " gives distance "800 m" and an empty duration; the
                // limit of 2 keeps any later commas inside the duration.
                rows.add(new FaskesWithDistance(entry.getValue().get(i), distanceAndDuration[0],
                        distanceAndDuration.length > 1 ? distanceAndDuration[1] : ""));
            }
            // Stops after the first entry; an empty map leaves rows empty.
            break;
        }
        // The field and the adapter get the same list, so the bind override and the adapter read
        // the same positions.
        listFaskes = rows;
        adapter.setData(listFaskes);
        // An empty result shows the "no faskes" text over an empty list.
        if (rows.isEmpty()) {
            tvListFaskesInfo.setText(R.string.lbl_faskes_tidak_ada);
            tvListFaskesInfo.setVisibility(View.VISIBLE);
        } else {
            tvListFaskesInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorFaskesAndDistanceLoaded() {
        // Rows from an earlier successful load stay in place under the failure text.
        showLoading(false);
        tvListFaskesInfo.setText(R.string.lbl_faskes_gagal_dimuat);
        tvListFaskesInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Any version mismatch shows the blocking update dialog.
     */
    @Override
    public void onInfoHaidLoaded(InfoHaidMed infoHaidMed) {
        // getAppVersion() is the receiver, so a null remote version counts as a mismatch rather
        // than throwing.
        if (!getAppVersion().equals(infoHaidMed.getAppVersion())) {
            alertDialogHarusUpdate(infoHaidMed.getAppVersion());
        }
    }

    @Override
    public void onCurrentFaskesSet(Faskes faskes) {
        // Only the faskes name is passed to the detail page.
        DetailFaskesActivity.start(getActivity(), faskes.getNama());
    }

    @Override
    public void onCurrentLatAndLongSet(GeoPoint geoPoint) {
        // The saved position feeds the same distance request that a GPS fix would.
        loadFaskes(geoPoint.getLatitude(), geoPoint.getLongitude());
    }

    @Override
    public void onFaskesFavorited() {
        progressDialog.dismiss();
        // Favourites are reloaded after a save, so the hearts follow the stored state instead of
        // being flipped locally.
        presenter.getAllFavoriteFaskes();
    }

    @Override
    public void onFaskesFavoritedFailed(String message) {
        progressDialog.dismiss();
        showToast(message);
    }

    @Override
    public void onFavoriteFakeseLoaded(List<UserFavorit> userFavoritList) {
        favoriteList = userFavoritList;
        // Rebinds every row so each heart reads the new list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFavoriteFaskesLoadFailed() {
        // With the list cleared, signed-in users still see every heart, all shown as not
        // bookmarked.
        favoriteList = null;
        adapter.notifyDataSetChanged();
    }
}
