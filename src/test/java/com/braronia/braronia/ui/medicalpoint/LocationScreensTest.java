/*
 * Runs the location tab, the directions screen and the medical-point map under Robolectric with a
 * fixed device position and servers started from the stubs data file. Tests set the current
 * facility through the data manager and build the screen. They then fetch its GoogleMap through
 * getMapAsync and wait for markers or texts before asserting on them and on the intents that taps
 * start. To pass a later facility change to an open tab, the tests call onActivityResult on it.
 */
package com.braronia.braronia.ui.medicalpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectionLocationActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.GeoPoint;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServers;

/**
 * J8 the facility on the location tab and on the directions screen, J9 the medical-point map: with
 * a device position and a facility that the test sets, through the directions stand-in server.
 */
public class LocationScreensTest extends AppTestCase {

    /**
     * Facility position used by most tests; the device sits 0.01° north of it.
     */
    private static final double LAT = -8.65;
    private static final double LNG = 115.21;

    @Before
    public void startServersAndDevice() throws Exception {
        // A relative path, resolved from the working directory the tests run in.
        StandInServers.start(new File("stubs/standin/data.json"));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // 0.01 degree north of the facility: 1112 m, 100 s at 40 km/h.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT + 0.01);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @Test
    public void locationTabShowsTheFacilityAndOpensDialerBrowserAndDetail() {
        await(dataManager().setCurrentFaskes(faskes("Klinik Uji", LAT, LNG)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DirectLocationFragment tab = openLocationTab(main);
        GoogleMap map = map(tab.getChildFragmentManager());
        // Markers appear asynchronously, so this waits for exactly one.
        waitFor(() -> map.getMarkers().size() == 1);

        assertEquals("Klinik Uji", text(tab, R.id.tv_mana_medical));
        assertEquals("Jl. Uji 1, Denpasar", text(tab, R.id.tv_alamat_medical));
        assertMarker(map.getMarkers().get(0), "Klinik Uji", LAT, LNG);
        assertEquals("Lokasi Faskes", map.getMarkers().get(0).getSnippet());
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        // A dialog was shown and has closed by this point.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Intent dial = click(main, tab, R.id.tv_phone_medical);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number after tel: is kept as stored, space included.
        assertEquals("0361 222", dial.getData().getSchemeSpecificPart());
        Intent web = click(main, tab, R.id.tv_website_medical);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // This website has a scheme, so it opens unchanged.
        assertEquals("http://klinik-uji.test", web.getData().toString());
        Intent detail = click(main, tab, R.id.btn_cek_detail);
        assertEquals(DetailFaskesActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Klinik Uji", detail.getStringExtra(DetailFaskesActivity.EXTRA_NAMA_FASKES));
    }

    @Test
    public void locationTabAskedAgainKeepsOnlyTheNewFacilityMarker() {
        await(dataManager().setCurrentFaskes(faskes("Klinik Uji", LAT, LNG)));
        DirectLocationFragment tab = openLocationTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        GoogleMap map = map(tab.getChildFragmentManager());
        waitFor(() -> map.getMarkers().size() == 1);

        // A second facility at another spot, passed to the open tab through the activity result
        // below.
        await(dataManager().setCurrentFaskes(faskes("Klinik Baru", -8.7, 115.17)));
        tab.onActivityResult(11, Activity.RESULT_OK, null);
        waitFor(() -> "Klinik Baru".equals(text(tab, R.id.tv_mana_medical)));

        // Still one marker, so the earlier marker was removed before the new one was added.
        assertEquals(1, map.getMarkers().size());
        assertMarker(map.getMarkers().get(0), "Klinik Baru", -8.7, 115.17);
    }

    @Test
    public void locationTabWithoutAFacilitySaysSo() {
        DirectLocationFragment tab = openLocationTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals(app().getString(R.string.lbl_belum_ada_faskes_dipilih), text(tab, R.id.tv_mana_medical));
        assertTrue(map(tab.getChildFragmentManager()).getMarkers().isEmpty());
    }

    @Test
    public void locationTabTapsWithoutAFacilityOrOnAWebsiteWithoutSchemeKeepTheTab() {
        // With this on, an intent that no activity resolves throws ActivityNotFoundException and
        // fails the test.
        shadowOf(app()).checkActivities(true);
        DirectLocationFragment tab = openLocationTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // With no facility chosen, the phone and website taps must not throw.
        tab.getView().findViewById(R.id.tv_phone_medical).performClick();
        waitFor(() -> true);
        tab.getView().findViewById(R.id.tv_website_medical).performClick();
        waitFor(() -> true);

        Faskes faskes = faskes("Klinik Uji", LAT, LNG);
        // The website has no scheme.
        faskes.setWebsite("klinik-uji.test");
        await(dataManager().setCurrentFaskes(faskes));
        tab.onActivityResult(11, Activity.RESULT_OK, null);
        waitFor(() -> "Klinik Uji".equals(text(tab, R.id.tv_mana_medical)));
        tab.getView().findViewById(R.id.tv_website_medical).performClick();
        // The tab is still there with its website text unchanged, and the tap did not throw.
        assertEquals("klinik-uji.test", text(tab, R.id.tv_website_medical));
    }

    @Test
    public void directionScreenShowsTheDistanceAndDurationFromTheDevice() {
        await(dataManager().setCurrentFaskes(faskes("Klinik Uji", LAT, LNG)));
        DirectionLocationActivity screen = Robolectric.buildActivity(DirectionLocationActivity.class,
                new Intent(app(), DirectionLocationActivity.class)).setup().get();
        TextView jarak = screen.findViewById(R.id.tv_direction_jarak_durasi);
        GoogleMap map = map(screen.getSupportFragmentManager());
        // 1112 m shows as 1.1 km, and 100 s, about 1.67 min, as 2 mins.
        waitFor(() -> "1.1 km, 2 mins".equals(jarak.getText().toString()) && map.getMarkers().size() == 1);

        assertEquals("Klinik Uji", ((TextView) screen.findViewById(R.id.tv_direction_nama_faskes)).getText().toString());
        assertEquals("Jl. Uji 1, Denpasar", ((TextView) screen.findViewById(R.id.tv_direction_alamat_faskes)).getText().toString());
        assertMarker(map.getMarkers().get(0), "Klinik Uji", LAT, LNG);
    }

    @Test
    public void medicalPointMapMarksTheDeviceAndTheFourPoints() {
        MedicalPointActivity screen = Robolectric.buildActivity(MedicalPointActivity.class,
                new Intent(app(), MedicalPointActivity.class)).setup().get();
        GoogleMap map = map(screen.getSupportFragmentManager());
        waitFor(() -> map.getMarkers().size() == 5);

        List<Marker> markers = map.getMarkers();
        // The device marker comes first, at the simulated position, with its info window open.
        assertMarker(markers.get(0), "My Location", LAT + 0.01, LNG);
        assertTrue(markers.get(0).isInfoWindowShown());
        // The camera is centred on the device latitude at zoom 13.
        assertEquals(LAT + 0.01, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(13f, map.getCameraPosition().zoom, 0f);
        // The four points are expected in this fixed order at indexes 1 to 4.
        assertMarker(markers.get(1), "RS Renon", -8.6863, 115.2393);
        assertMarker(markers.get(2), "RS Suli", -8.643135, 115.2239223);
        assertMarker(markers.get(3), "RS Nangka", -8.6428961, 115.2209417);
        assertMarker(markers.get(4), "RS Puputan", -8.6730188, 115.2310745);
    }

    /**
     * Only the name and position vary; address, phone and website are the same for every facility
     * built here.
     */
    private static Faskes faskes(String nama, double lat, double lng) {
        Faskes faskes = new Faskes();
        faskes.setNama(nama);
        faskes.setAlamat("Jl. Uji 1, Denpasar");
        faskes.setNoTelepon("0361 222");
        faskes.setWebsite("http://klinik-uji.test");
        faskes.setAlamatGeo(new GeoPoint(lat, lng));
        return faskes;
    }

    private static DirectLocationFragment openLocationTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_location);
        // Waits until the bottom navigation has swapped the location fragment into main_content.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content)
                instanceof DirectLocationFragment);
        return (DirectLocationFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private static GoogleMap map(FragmentManager fragments) {
        // Holds the map passed to the callback, which may run after getMapAsync returns.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) fragments.findFragmentById(R.id.googlemap)).getMapAsync(map::set);
        waitFor(() -> map.get() != null);
        return map.get();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static Intent click(Activity host, Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        waitFor(() -> true);
        return shadowOf(host).getNextStartedActivity();
    }

    private static void assertMarker(Marker marker, String title, double lat, double lng) {
        assertEquals(title, marker.getTitle());
        // A tolerance of 1e-9 degree, about 0.1 mm, so positions must match almost exactly.
        assertEquals(lat, marker.getPosition().latitude, 1e-9);
        assertEquals(lng, marker.getPosition().longitude, 1e-9);
    }
}
