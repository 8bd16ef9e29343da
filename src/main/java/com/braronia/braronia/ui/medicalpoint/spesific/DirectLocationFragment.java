/*
 * Shows the health facility currently chosen, with its details and its spot on a map. When the
 * view is created, the views are bound, the presenter is injected and attached, a non-cancelable
 * progress dialog appears, and the presenter is asked for the current facility. The answer arrives
 * in onCurrentFaskesLoaded, which fills the text views, stores the name and coordinates, and only
 * then requests the map. onMapReady then closes the dialog, moves the camera and draws a single
 * marker. On failure the dialog closes and the lbl_belum_ada_faskes_dipilih label replaces the
 * name. Taps on the phone, the website or the detail button start a dialer, a browser or
 * DetailFaskesActivity.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;

import javax.inject.Inject;

public class DirectLocationFragment extends BaseFragment implements DirectLocationContract.View, OnMapReadyCallback {

  /**
   * An OK result with this request code makes the fragment ask the presenter for the current
   * facility again.
   */
  private static final int RC_LOCATION_ACCESS = 11;
  @Inject
  DirectLocationPresenter presenter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.transparent_image_map)
  ImageView transparentImageMap;
  @BindView(R.id.map_layout)
  RelativeLayout mapLayout;
  @BindView(R.id.tv_mana_medical)
  TextView tvManaMedical;
  @BindView(R.id.tv_alamat_medical)
  TextView tvAlamatMedical;
  @BindView(R.id.tv_phone_medical)
  TextView tvPhoneMedical;
  @BindView(R.id.tv_website_medical)
  TextView tvWebsiteMedical;
  @BindView(R.id.btn_cek_detail)
  Button btnCekDetail;
  @BindView(R.id.scrollView_medical_point)
  ScrollView scrollViewMedicalPoint;
  /**
   * Looked up inside the toolbar in initToolbar instead of being bound by ButterKnife.
   */
  private TextView textviewJarakDurasi;

  private GoogleMap googleMapGlobal;
  /**
   * Both stay 0.0 until onCurrentFaskesLoaded sets them. The map is requested only after that, so
   * onMapReady reads the loaded values, not these defaults.
   */
  private double latChosen;
  private double longChosen;
  private Faskes currentFaskes;
  private String namaFaskes;
  private ProgressDialog progressDialog;
  /**
   * The one marker this fragment owns. drawMarker removes it before adding another.
   */
  private Marker currentMarker;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == RC_LOCATION_ACCESS && resultCode == Activity.RESULT_OK) {
      presenter.getCurrentFaskes();
    }
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_direction_location, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initView must run first. It binds the views that initToolbar and smoothScrollMap use, and it
    // attaches the presenter before getCurrentFaskes, whose answer comes back to this view.
    initView(view);
    initToolbar();
    smoothScrollMap();
    presenter.getCurrentFaskes();
  }

  private void initToolbar() {
    textviewJarakDurasi = toolbar.findViewById(R.id.textview_jarak_durasi);
  }

  private void initView(View view) {
    ButterKnife.bind(this, view);
    activityComponent().inject(this);
    presenter.attachView(this);
    // The dialog cannot be cancelled by the user. It is dismissed in onMapReady or onCurrentFaskesError.
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setMessage("Loading location ...");
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  private void initLocation() {
    // The map fragment sits in this fragment's own layout, so it is found through the child
    // fragment manager.
    SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
        .findFragmentById(R.id.googlemap);
    mapFragment.getMapAsync(this);
  }

  private void smoothScrollMap() {
    // DOWN and MOVE stop the scroll view from intercepting and return false, so the touch reaches
    // the map beneath and a drag pans the map. UP restores interception and consumes the event, as
    // does any other action.
    transparentImageMap.setOnTouchListener((v, event) -> {
      int action = event.getAction();
      switch (action) {
        case MotionEvent.ACTION_DOWN:
          // Disallow ScrollView to intercept touch events.
          scrollViewMedicalPoint.requestDisallowInterceptTouchEvent(true);
          // Disable touch on transparent view
          return false;

        case MotionEvent.ACTION_UP:
          // Allow ScrollView to intercept touch events.
          scrollViewMedicalPoint.requestDisallowInterceptTouchEvent(false);
          return true;

        case MotionEvent.ACTION_MOVE:
          scrollViewMedicalPoint.requestDisallowInterceptTouchEvent(true);
          return false;

        default:
          return true;
      }
    });
  }


  @OnClick({R.id.btn_cek_detail, R.id.tv_phone_medical, R.id.tv_website_medical})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_phone_medical:
        // Does nothing until onCurrentFaskesLoaded has set currentFaskes.
        if (currentFaskes == null) break;
        String telephone = currentFaskes.getNoTelepon();
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", telephone, null));
        startActivity(i);
        break;
      case R.id.tv_website_medical:
        if (currentFaskes == null) break;
        openWebsite(currentFaskes.getWebsite());
        break;
      case R.id.btn_cek_detail:
        // namaFaskes is null until a facility has loaded, and it is passed on as it is.
        DetailFaskesActivity.start(getActivity(), namaFaskes);
        break;
    }
  }

  private void openWebsite(String url) {
    // A null website is ignored. Any other string goes to Uri.parse as it is; when no app opens
    // it, e.g. an empty one or one without a scheme, the tap does nothing.
    if (url == null) {
      return;
    }
    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
    browserIntent.setData(Uri.parse(url));
    try {
      startActivity(browserIntent);
    } catch (ActivityNotFoundException exception) {
    }
  }

  @Override
  public void onCurrentFaskesLoaded(Faskes faskes) {
    this.currentFaskes = faskes;
    initDataFaskes(currentFaskes);
    // The text views are filled before the coordinates are stored. initLocation comes last so that
    // onMapReady sees this facility's position and name.
    latChosen = currentFaskes.getAlamatGeo().getLatitude();
    longChosen = currentFaskes.getAlamatGeo().getLongitude();
    namaFaskes = currentFaskes.getNama();
    initLocation();
  }


  @Override
  public void onCurrentFaskesError() {
    // The map is never requested on this path, so the dialog must be closed here.
    progressDialog.dismiss();
    tvManaMedical.setText(R.string.lbl_belum_ada_faskes_dipilih);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches in onDestroyView to match the attach in onViewCreated. A recreated view attaches
    // again.
    presenter.dettachView();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // Loading ends once the map is ready, since the facility data arrived before the map was
    // requested.
    progressDialog.dismiss();
    googleMapGlobal = googleMap;

    LatLng target = new LatLng(latChosen, longChosen);
    googleMapGlobal.moveCamera(CameraUpdateFactory.newLatLng(target));
    // For example, a facility at -8.65, 115.22 puts the camera centre there, with the zoom at 18.
    googleMapGlobal.animateCamera(CameraUpdateFactory.zoomTo(18));
    drawMarker(new LatLng(latChosen, longChosen));

  }

  private void initDataFaskes(Faskes currentFaskes) {
    tvManaMedical.setText(currentFaskes.getNama());
    tvAlamatMedical.setText(currentFaskes.getAlamat());
    tvPhoneMedical.setText(currentFaskes.getNoTelepon());
    tvWebsiteMedical.setText(currentFaskes.getWebsite());
  }

  private void drawMarker(LatLng latLng) {
    // Removing the old marker keeps at most one facility marker if the map becomes ready again.
    if (currentMarker != null) {
      currentMarker.remove();
    }
    Marker marker = googleMapGlobal.addMarker(new MarkerOptions().position(latLng)
        .title(namaFaskes).snippet("Lokasi Faskes"));
    currentMarker = marker;
    // Opens the info window, with the name and the Lokasi Faskes snippet, without waiting for a
    // tap.
    marker.showInfoWindow();
    googleMapGlobal
        .moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latChosen, longChosen), 18));
  }
}
