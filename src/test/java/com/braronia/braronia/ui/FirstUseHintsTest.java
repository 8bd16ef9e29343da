/*
 * Opens each screen that has a first-use hint twice. The first time it waits for the hint with the
 * expected title, dismisses it and checks that the stored first-launch flag is cleared; the second
 * time it lets the screen settle and checks that no hint is shown. Screens that need a signed-in
 * user or a current facility get those first, and the facility's API address refuses connections,
 * so the screens' REST calls fail instead of hanging.
 */
package com.braronia.braronia.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.section.PoliActivity;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirestoreDataLoader;
import com.google.gson.Gson;

import java.io.StringReader;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Each first-use hint shows on its screen once; closing it or tapping its target keeps it away. */
public class FirstUseHintsTest extends AppTestCase {

    @Test
    public void mainDashboardHintShowsOnce() {
        // The main screen opens with a saved white-label package and one app-version document
        // loaded into Firestore.
        await(dataManager().setCustomPackageName(new Gson().fromJson(
                "{\"customApplicationId\":\"com.braronia.aricanti\"}", CustomPackageName.class)));
        FirestoreDataLoader.load(new StringReader("{\"infohaimed\":{\"i\":{\"appVersion\":\"1.0\"}}}"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeHint(main, "Reservasi");
        assertFalse(await(dataManager().isFirstLaunchMainDashboard()));

        assertNoHint(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void poliScreenAndTabHintsShowOnceEvenWhenCallsFail() {
        saveFaskes();
        PoliActivity poli = Robolectric.buildActivity(PoliActivity.class).setup().get();
        // The poli tab's hint follows the screen's hint once the tab has asked for its flag.
        waitFor(() -> !await(dataManager().isFirstLaunchPoliFragment()));
        // The screen's hints come one after another, Menu Tab first and Cari Poli next, so each
        // close waits for the next title.
        closeHint(poli, "Menu Tab");
        closeHint(poli, "Cari Poli");

        TabLayout tabs = poli.findViewById(R.id.tabs);
        // Tab index 2 shows its own Cari Dokter hint, which is closed with its close view.
        tabs.getTabAt(2).select();
        closeHint(poli, "Cari Dokter");
        tabs.getTabAt(1).select();
        // Back on tab 1 another hint titled Cari Dokter appears; tapping its target area instead
        // of closing must also dismiss it and lead on to the Filter hint.
        waitFor(() -> hint(poli, "Cari Dokter") != null);
        hint(poli, "Cari Dokter").getTargetArea().performClick();
        closeHint(poli, "Filter");
        // All three poli flags must be cleared, whether a hint was closed or its target tapped.
        assertFalse(await(dataManager().isFirstLaunchPoliActivity()) || await(dataManager().isFirstLaunchDokterPoli())
                || await(dataManager().isFirstLaunchDokterSpesialis()));

        PoliActivity again = Robolectric.buildActivity(PoliActivity.class).setup().get();
        TabLayout againTabs = again.findViewById(R.id.tabs);
        // Visiting both tabs on a new screen gives every hint a chance to come back.
        againTabs.getTabAt(2).select();
        againTabs.getTabAt(1).select();
        assertNoHint(again);
    }

    @Test
    public void patientListHintShowsOnce() {
        signIn();
        // The patient list needs a signed-in user, so signIn comes first.
        closeHint(Robolectric.buildActivity(ListPasienActivity.class).setup().get(), "Tambah Pasien");
        assertNoHint(Robolectric.buildActivity(ListPasienActivity.class).setup().get());
    }

    @Test
    public void confirmationNewPatientHintShowsOnce() {
        signIn();
        saveFaskes();
        closeHint(openKonfirmasi(), "Tambah Pasien");
        assertFalse(await(dataManager().isFirstLaunchTambahPasienPageKOnfirmasi()));
        assertNoHint(openKonfirmasi());
    }

    @Test
    public void facilityDetailsHintShowsOnce() {
        saveFaskes();
        closeHint(Robolectric.buildActivity(DetailFaskesActivity.class).setup().get(), "Reservasi");
        assertNoHint(Robolectric.buildActivity(DetailFaskesActivity.class).setup().get());
    }

    private static void signIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.co", "secret1");
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
    }

    /** A current faskes whose API address refuses at once, so the REST calls fail fast. */
    private static void saveFaskes() {
        Faskes faskes = new Faskes();
        faskes.setNama("RS Sehat");
        faskes.setDeskripsi("Rumah sakit umum");
        faskes.setApiUrl("http://127.0.0.1:9/");
        await(dataManager().setCurrentFaskes(faskes));
    }

    private static KonfirmasiReservasiActivity openKonfirmasi() {
        JadwalPraktek jadwal = new JadwalPraktek();
        jadwal.setNamaDOkter("dr. Ayu");
        jadwal.setStatusPraktek("Available");
        // A schedule with a doctor name, Available status and a date, passed as the screen's
        // required extra.
        jadwal.setTanggal("2026-12-17T00:00:00");
        Intent intent = new Intent(app(), KonfirmasiReservasiActivity.class)
                .putExtra(KonfirmasiReservasiActivity.EXTRA_JADWAL_PRAKTEK, jadwal);
        return Robolectric.buildActivity(KonfirmasiReservasiActivity.class, intent).setup().get();
    }

    private static BubbleShowCase hint(Activity activity, String title) {
        // find returns the bubble currently shown on the activity, if any; a bubble with another
        // title counts as no hint, so callers wait for a specific one.
        BubbleShowCase shown = BubbleShowCase.find(activity);
        return shown != null && title.equals(shown.getTitle()) ? shown : null;
    }

    private static void closeHint(Activity activity, String title) {
        waitFor(() -> hint(activity, title) != null);
        // Clicking the close view dismisses the hint; the tests then expect that screen's flag to
        // be false.
        hint(activity, title).getCloseView().performClick();
    }

    /** Lets the screen's own loads finish, then checks that no hint came up. */
    private static void assertNoHint(Activity activity) {
        // 300 ms of wall-clock time lets late loads finish, since a hint that only appears after
        // them would otherwise be missed.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(BubbleShowCase.find(activity));
    }
}
