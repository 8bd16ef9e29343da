/*
 * Shows the signed-in user's favorite health facilities with their distance from the device, and
 * lets the user open one or toggle its favorite. Loading runs as a chain of presenter callbacks.
 * getAllFaskesFavorited leads to onAllFavoritedFaskesLoaded, which stores the favorites and asks
 * for the device position. onCurrentLatAndLangSet then requests facilities with distances, and
 * onFaskesAndDistanceLoaded keeps only bookmarked favorites before filling the adapter. A favorite
 * toggle shows a blocking dialog until the presenter reports back, and a success restarts the
 * whole chain.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationListener;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.section.PoliActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ListFavoriteFaskesActivity extends BaseActivity implements ListFavoriteFaskesContract.View,
        LocationListener, ListFaskesFavoriteAdapter.OnClickListenerFasker {

    /**
     * Filled by activityComponent().inject in setupEnv, which must happen before attachView uses
     * it.
     */
    @Inject
    ListFavoriteFaskesPresenter presenter;

    private ProgressDialog progressDialog;
    private ListFaskesFavoriteAdapter adapter;

    @BindView(R.id.rv_list_favorite_faskes)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_favorite_faskes)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * The last device position from the presenter; read only by loadDataFaskes to build the origin
     * text.
     */
    private double latitudeDevice, longitudeDevice;
    /**
     * Set only when a non-empty favorites list arrives. onFaskesAndDistanceLoaded filters against
     * it, so it must be set before that callback.
     */
    private List<UserFavorit> favoriteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_favorite_faskes);
        setupEnv();
        setupList();
        setData();
    }

    /**
     * Binding and injection come first because the presenter and the bound views are used right
     * after.
     */
    private void setupEnv() {
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressDialog = new ProgressDialog(this);
    }

    private void setupList() {
        adapter = new ListFaskesFavoriteAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnClickListenerFaskes(this);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Turns the spinner on, starts the chain and registers the refresh handler.
     */
    private void setData() {
        showLoading();
        presenter.getAllFaskesFavorited();
        setRefreshing();
    }

    private void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    private void hideRefrehing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Registers the pull-to-refresh handler, which restarts the chain from the favorites fetch.
     */
    private void setRefreshing() {
        showLoading();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getAllFaskesFavorited();
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ListFavoriteFaskesActivity.class);
        intent.putExtra("", "");
        context.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupEnv acts as back.
        if (item.getItemId() == android.R.id.home) onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in setupEnv.
        presenter.dettachView();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Forwards each location update to the presenter as a GeoPoint.
        presenter.setChangeCurrentLatAndLangDevice(new GeoPoint(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void onFaskesAndDistanceLoaded(HashMap<List<String>, List<Faskes>> map) {
        hideRefrehing();
        List<Faskes> faskesList = new ArrayList<>();
        List<String> distanceList = new ArrayList<>();

        // Every entry holds the same two lists, so the first entry gives all pairs in order.
        for (Map.Entry<List<String>, List<Faskes>> entry : map.entrySet()) {
            for (int i = 0; i < entry.getValue().size(); i++) {
                // A facility is kept only when a stored favorite with its id is bookmarked, and it
                // is paired with the distance at the same index. Example: facilities [X, Y] with
                // distances [d1, d2], where only Y is bookmarked, give [Y] and [d2].
                for (int j = 0; j < favoriteList.size(); j++) {
                    if (favoriteList.get(j).getIdFaskes().equals(entry.getValue().get(i).getId())) {
                        if (favoriteList.get(j).isBookmark()) {
                            distanceList.add(entry.getKey().get(i));
                            faskesList.add(entry.getValue().get(i));
                        }
                    }
                }
            }
            break;
        }
        adapter.setData(distanceList, faskesList);
    }

    @Override
    public void onFaskesAndDistanceLoadedFailed(String message) {
        // Shows a fixed toast; the message parameter is not used.
        showToast("Error Load Faskes and Distance");
    }

    @Override
    public void onCurrentFaskesSet(Faskes faskes) {
        // Opens the poli screen for the chosen facility, using its name and map coordinates.
        PoliActivity.start(this, faskes.getNama(),
                faskes.getAlamatGeo().getLatitude(),
                faskes.getAlamatGeo().getLongitude());
    }

    @Override
    public void onCurrentLatAndLangSet(GeoPoint currentLocation) {
        // The coordinates are stored before loading because loadDataFaskes reads these fields.
        latitudeDevice = currentLocation.getLatitude();
        longitudeDevice = currentLocation.getLongitude();

        loadDataFaskes();
    }

    @Override
    public void onAllFavoritedFaskesLoaded(List<UserFavorit> userFavorits) {
        // An empty list ends the chain here: no position or distance request is made, and the
        // empty-state text replaces the list.
        if (userFavorits.isEmpty()) {
            hideRefrehing();
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            favoriteList = userFavorits;
            adapter.setDataFavoriteFaskes(userFavorits);
            // Continues the chain; onCurrentLatAndLangSet follows once the presenter has a
            // position.
            presenter.getCurrentLatAndLangDevice();
        }
    }

    @Override
    public void onFaskesFavorited() {
        progressDialog.dismiss();
        // After a successful toggle the list reloads, so an un-bookmarked facility drops out.
        presenter.getAllFaskesFavorited();
    }

    @Override
    public void onFaskesFavoritedFailed(String message) {
        // Only the dialog closes; the list stays as it was.
        progressDialog.dismiss();
    }

    @Override
    public void onLoadAllFavoritedFailed(String message) {
        hideRefrehing();
        tvNoData.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void onClick(Faskes faskes) {
        presenter.setCurrentFaskes(faskes);
    }

    @Override
    public void onClickFavorite(Faskes faskes, ImageView ivFavorite, int count, boolean isUserFavorite) {
        progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
        // Non-cancelable, so no second toggle can start before this one reports back.
        progressDialog.setCancelable(false);
        progressDialog.show();
        presenter.saveFaskesToFavorite(faskes, isUserFavorite, count, ivFavorite);
    }

    private void loadDataFaskes() {
        // The origin is "lat,lng" text; for example, 1.5 and 2.25 give "1.5,2.25". The remaining
        // arguments are passed as they stand.
        presenter.loadFaskesAndDistance(latitudeDevice + "," + longitudeDevice, "driving", "id", null);
    }
}
