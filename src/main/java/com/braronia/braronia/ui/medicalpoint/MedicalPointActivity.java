/*
 * Shows a map screen inside a scroll view. After the layout is bound and the presenter is injected
 * and attached, the map fragment is asked for its GoogleMap. When the map arrives, setData puts a
 * "My Location" marker at the position read from GPSTracker and zooms there. It then adds markers
 * for four fixed medical points kept in mListMarker. A transparent image over the map steers touch
 * events so that a drag moves the map instead of the scroll view, and the detail button only shows
 * a toast through the presenter's view.
 */
package com.braronia.braronia.ui.medicalpoint;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.other.MedicalPoint;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.GPSTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MedicalPointActivity extends BaseActivity implements MedicalPointContract.View, OnMapReadyCallback {

    @BindView(R.id.transparent_image_map)
    ImageView ivTransparent;
    @BindView(R.id.scrollView_medical_point)
    ScrollView scrollView;

    private GoogleMap mMap;
    private List<MedicalPoint> mListMarker = new ArrayList<>();

    @Inject
    MedicalPointPresenter mPresenter;
    @BindView(R.id.btn_cek_detail)
    Button btnCekDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_point);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        initView();
    }

    private void initView() {
        // Binding comes first because smoothScrollMap reads ivTransparent and scrollView, which
        // are null until ButterKnife sets them.
        ButterKnife.bind(this);
        smoothScrollMap();
        // Injection must come before attachView, since mPresenter stays null until the component
        // fills it.
        activityComponent().inject(this);
        mPresenter.attachView(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.googlemap);
        // The map arrives later in onMapReady. Markers cannot be added here because mMap is still
        // null.
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dettachView();
    }

    @Override
    public void onMedicalPointLoaded() {
    }

    @Override
    public void onMedicalPointLoaded(List<MedicalPoint> model) {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // mMap is assigned first because setData and initMarker both draw on it.
        setData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The home item is not consumed here. After onBackPressed it still goes to the superclass,
        // whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void smoothScrollMap() {
        // On DOWN and MOVE the scroll view is told not to intercept, and returning false lets the
        // event fall through to the map under the image, so a drag pans the map. UP hands
        // interception back and consumes the event. Other actions, such as CANCEL, are consumed
        // and leave interception as it was.
        ivTransparent.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Disallow ScrollView to intercept touch events.
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    // Disable touch on transparent view
                    return false;

                case MotionEvent.ACTION_UP:
                    // Allow ScrollView to intercept touch events.
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    return false;

                default:
                    return true;
            }
        });
    }

    private void setData() {
        //Contoh penggunaan GPS
        GPSTracker gpsTracker = new GPSTracker(MedicalPointActivity.this);
        // The position is read once, at the moment the map becomes ready, and is not followed
        // afterwards.
        double latitude = gpsTracker.getLatitude();
        double longitude = gpsTracker.getLongitude();
        LatLng user = new LatLng(latitude, longitude);
        Marker myLocation = mMap.addMarker(new MarkerOptions().position(user).title("My Location"));
        myLocation.showInfoWindow();
        // The camera animates to zoom 13, centred on the user's position.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(user, 13));
        // Coordinates are kept as strings, latitude first. initMarker turns them into numbers with
        // Double.parseDouble, which throws NumberFormatException for any text that is not a
        // number.
        mListMarker.add(new MedicalPoint("-8.6863", "115.2393", "RS Renon", "Jalan Renon No 13"));
        mListMarker.add(new MedicalPoint("-8.643135", "115.2239223", "RS Suli", "Jalan Suli No 14"));
        mListMarker.add(new MedicalPoint("-8.6428961", "115.2209417", "RS Nangka", "Jalan Nangka Selatan No 132"));
        mListMarker.add(new MedicalPoint("-8.6730188", "115.2310745", "RS Puputan", "Jalan Raya Puputan No 32"));

        initMarker(mListMarker);
    }

    /**
     * Adds one marker per entry in mListMarker, titled with its name. The address is not shown on
     * the map.
     */
    private void initMarker(List<MedicalPoint> listModel) {
        for (int position = 0; position < mListMarker.size(); position++) {
            //Set latitude longitude to google maps
            LatLng markerPosition = new LatLng(Double.parseDouble(mListMarker.get(position).getLatitude()), Double.parseDouble(mListMarker.get(position).getLongitude()));
            mMap.addMarker(new MarkerOptions().position(markerPosition).title(mListMarker.get(position).getMedicalPointName()));
        }
    }

    @OnClick(R.id.btn_cek_detail)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cek_detail:
                // The toast goes through the view the presenter holds, which initView attached as
                // this activity.
                mPresenter.getMvpView().showToast("Clicked");
                break;
        }
    }
}
