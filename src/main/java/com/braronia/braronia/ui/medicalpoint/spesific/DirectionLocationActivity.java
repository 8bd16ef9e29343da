/*
 * Shows one faskes with its name, address, a map marker and the driving distance and duration from
 * the device, each filled in as a presenter callback arrives. The faskes from
 * onCurrentFaskesLoaded is stored in currentFaskes before the map is requested, so onMapReady
 * finds it already set.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.GPSTracker;

import javax.inject.Inject;

/**
 * The current faskes on a map, with the route distance and duration from the device to it.
 * Flow: getCurrentFaskes, then onCurrentFaskesLoaded, which asks for the route and the map.
 */
public class DirectionLocationActivity extends BaseActivity implements DirectLocationContract.View, OnMapReadyCallback {

    @Inject
    DirectLocationPresenter presenter;
    @BindView(R.id.tv_direction_nama_faskes)
    TextView tvNamaFaskes;
    @BindView(R.id.tv_direction_alamat_faskes)
    TextView tvAlamatFaskes;
    @BindView(R.id.tv_direction_jarak_durasi)
    TextView tvJarakDurasi;

    /**
     * Null until the first faskes loads. onMapReady reads it, and the error path leaves it null
     * and never requests the map.
     */
    private Faskes currentFaskes;

    public static void start(Context context) {
        Intent starter = new Intent(context, DirectionLocationActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direction_location);
        // Views are bound and the presenter is injected before attachView. presenter is null until
        // inject runs, and its callbacks write to the bound TextViews.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts the chain; the route and the map are requested only when this load succeeds.
        presenter.getCurrentFaskes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.dettachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes faskes) {
        this.currentFaskes = faskes;
        tvNamaFaskes.setText(faskes.getNama());
        tvAlamatFaskes.setText(faskes.getAlamat());
        // The placeholder stays until onDistanceAndDurationLoaded replaces it; a failed route
        // lookup goes to showError and leaves the placeholder showing.
        tvJarakDurasi.setText(R.string.lbl_menghitung_jarak);

        // Origin and destination are built as "lat,lng" text by joining doubles as strings. For
        // example, latitude -6.2 and longitude 106.8 give "-6.2,106.8".
        GPSTracker gpsTracker = new GPSTracker(this);
        presenter.loadDistanceAndDuration(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude(),
                faskes.getAlamatGeo().getLatitude() + "," + faskes.getAlamatGeo().getLongitude());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.googlemap);
        // onMapReady runs later, once the fragment's map is ready.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onCurrentFaskesError() {
        // Only the name view changes. The address and distance keep their layout text, and no
        // marker is placed.
        tvNamaFaskes.setText(R.string.lbl_belum_ada_faskes_dipilih);
    }

    @Override
    public void onDistanceAndDurationLoaded(String distanceAndDuration) {
        tvJarakDurasi.setText(distanceAndDuration);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng target = new LatLng(currentFaskes.getAlamatGeo().getLatitude(), currentFaskes.getAlamatGeo().getLongitude());
        Marker marker = googleMap.addMarker(new MarkerOptions().position(target).title(currentFaskes.getNama()));
        marker.showInfoWindow();
        // Centres the camera on the marker at zoom level 15, without animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15));
    }
}
