/*
 * Drives the poli hub, the doctor list, the practice schedule, the doctor detail, favourites and
 * reviews through Robolectric, against a small facility that startServers writes to a temporary
 * file and hands to StandInServers before each test. The facility JSON is built from DATA, the
 * dokter and jadwal helpers, and optional extra schedules. It is followed by the section,
 * specialisation and current-facility steps that the screens read from. Each test sets up
 * activities, acts on their views and follows the next started intent into the next screen,
 * asserting on rows read from RecyclerView children or adapters. Firestore, FirebaseAuth and
 * FirebaseMessaging are used directly to seed and check user data, and several helpers reach
 * private fields by reflection to fire listeners or read adapter state.
 */
package com.braronia.braronia.ui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterActivity;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity;
import com.braronia.braronia.ui.informasi.InformasiActivity;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliPaginationAdapter;
import com.braronia.braronia.utils.DateTimeUtil;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.firebase.ui.auth.SignInActivity;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

/**
 * Polis, specialisations, doctors and their practice schedules (J14-J23), from the screens, on a
 * small facility of the test's own: two polis and two specialisations that the API and the local
 * tables name under ids where one contains the other, fourteen doctors, two of them with a
 * BraroNia profile kept under an id other than the API's, and schedules that are
 * open, full (quota 0) and closed (closing at midnight) every day, with dr. Dewi on Mon/Wed/Fri.
 */
public class PoliDokterJadwalTest extends AppTestCase {

    /**
     * Template with five %s slots, which String.format in startServers fills in order: the doctor
     * array, then four schedules, the fourth of which also carries any extra schedules. Because
     * the template goes through String.format, any literal percent sign added here must be written
     * as %%. The LAB section and specialisation have no SectionIdBraroNia or
     * SpesialisasiIdBraroNia and no local document, so the screens are expected to drop them. The
     * announcement starts disabled; the favourites test turns it on.
     */
    private static final String DATA = """
            {"firestore": {
              "faskes": {"fk-uji": {"nama": "Klinik Uji", "alamat": "Jl. Uji 1", "alamatGeo": {"__geo": [-8.6, 115.2]},
                "deskripsi": "Klinik uji.", "noTelepon": "0361000", "email": "uji@klinik.example", "urlGambar": "",
                "website": "@STANDIN@faskes/fk-uji/", "apiUrl": "@STANDIN@faskes/fk-uji/",
                "apiUrlAntrean": "@STANDIN@faskes/fk-uji/", "apiKey": "kunci-uji", "bintangTotal": 0}},
              "dokter": {
                "bn-ayu-1": {"dokterId": "bn-ayu-1", "namaLengkap": "dr. Ayu Satu, M.Kes", "spesialisasi": "Dokter Umum", "rating": 4},
                "bn-dewi": {"dokterId": "bn-dewi", "namaLengkap": "dr. Dewi Lestari, Sp.B", "spesialisasi": "Spesialis Bedah", "rating": 4.5}},
              "sections": {"bedah-umum": {"aktif": true, "namaSection": "Poli Bedah Umum"}, "umum": {"aktif": true, "namaSection": "Poli Umum"}},
              "spesialisasi": {"bedah-umum": {"namaSpesialisasi": "Spesialis Bedah"}, "umum": {"namaSpesialisasi": "Dokter Umum"}},
              "informasi": {"pengumuman": {"enable": false, "title": "Pemeliharaan", "isi": "Reservasi ditutup.", "urlGambar": ""}}},
             "api": {"fk-uji": {"deskToken": "MEJA",
              "sections": [{"SectionID": "SEC-U", "SectionName": "UMUM", "SectionIdBraroNia": "umum"},
                {"SectionID": "SEC-B", "SectionName": "BEDAH", "SectionIdBraroNia": "bedah-umum"}, {"SectionID": "SEC-L", "SectionName": "LAB"}],
              "spesialisasi": [{"SpesialisasiID": "SP-U", "SpesialisasiName": "UMUM", "SpesialisasiIdBraroNia": "umum"},
                {"SpesialisasiID": "SP-B", "SpesialisasiName": "BEDAH", "SpesialisasiIdBraroNia": "bedah-umum"}, {"SpesialisasiID": "SP-L", "SpesialisasiName": "LAB"}],
              "dokter": [%s],
              "jadwal": [%s, %s, %s, %s]}},
             "bpjs": {"consumers": {}, "peserta": {}}}
            """;

    /**
     * A fresh folder per test: startServers writes the facility JSON into a new file in it on each
     * run, so a second call within one test gets its own file.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Every test starts on the four base schedules; a test that needs more calls startServers
     * again with its own extra entries.
     */
    @Before
    public void startServers() throws Exception {
        startServers("");
    }

    /** Starts the stand-ins on the data above, with more schedules after its four. */
    private void startServers(String moreSchedules) throws Exception {
        // Eleven doctors dr-ayu-1 to dr-ayu-11, then dr-budi, dr-citra and dr-dewi, fourteen in
        // all. The tests expect a first page of ten, which leaves four for the next page, and a
        // search for ayu that finds eleven. Only dr-ayu-1 and dr-dewi carry a BraroNia id,
        // matching the local profiles bn-ayu-1 and bn-dewi; the rest pass an empty string.
        List<String> doctors = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            doctors.add(dokter("dr-ayu-" + i, "dr. Ayu " + i, "SP-U", i == 1 ? "bn-ayu-1" : ""));
        }
        doctors.add(dokter("dr-budi", "dr. Budi", "SP-U", ""));
        doctors.add(dokter("dr-citra", "dr. Citra", "SP-U", ""));
        doctors.add(dokter("dr-dewi", "dr. Dewi", "SP-B", "bn-dewi"));
        File data = temp.newFile();
        // The four schedules fill the last four slots: dr-ayu-1 every day with quota 5, dr-budi
        // every day with quota 0, dr-citra every day closing at 00:00, and dr-dewi on days 1, 3
        // and 5 in section SEC-B. moreSchedules is joined straight onto the fourth schedule's
        // text, so it must start with a comma to keep the array valid; an empty string adds
        // nothing.
        Files.write(data.toPath(), String.format(DATA, String.join(",", doctors),
                jadwal("dr-ayu-1", "SEC-U", 1, "1,2,3,4,5,6,7", "08:00", 5, "23:59"),
                jadwal("dr-budi", "SEC-U", 2, "1,2,3,4,5,6,7", "13:00", 0, "23:59"),
                jadwal("dr-citra", "SEC-U", 3, "1,2,3,4,5,6,7", "16:00", 5, "00:00"),
                jadwal("dr-dewi", "SEC-B", 1, "1,3,5", "09:00", 5, "23:59") + moreSchedules).getBytes(StandardCharsets.UTF_8));
        StandInServers.start(data);
        // As the splash screen does: the local sections and specialisations, and the facility.
        await(dataManager().syncSection());
        await(dataManager().syncDokterSpesialisasi());
        // faskes() reads the fk-uji document back from Firestore, so this step must run after
        // StandInServers.start has loaded DATA.
        await(dataManager().setCurrentFaskes(faskes()));
    }

    // --- J14 ---

    @Test
    public void facilityDetailsOpenTheHubWithThreeTabsAndItsHintOnce() {
        // Opens the facility detail by name, then waits until the latest dialog exists and is no
        // longer showing before tapping, so the tap lands after that dialog's work.
        DetailFaskesActivity detail = Robolectric.buildActivity(DetailFaskesActivity.class,
                new Intent().putExtra(DetailFaskesActivity.EXTRA_NAMA_FASKES, "Klinik Uji")).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The reservation button starts the hub and finishes the detail screen; the started intent
        // is kept so the hub can be opened twice from it.
        detail.findViewById(R.id.btn_reservasi).performClick();
        Intent hub = shadowOf(detail).getNextStartedActivity();
        assertTrue(detail.isFinishing());

        PoliActivity poli = Robolectric.buildActivity(PoliActivity.class, hub).setup().get();
        assertEquals("Klinik Uji", poli.getSupportActionBar().getTitle());
        assertEquals(3, ((TabLayout) poli.findViewById(R.id.tabs)).getTabCount());
        waitFor(() -> BubbleShowCase.find(poli) != null);

        // A second hub from the same intent: waiting for both poli rows gives it the time it would
        // take to show a hint, and none appears, so the hint is shown once across hub openings.
        PoliActivity again = Robolectric.buildActivity(PoliActivity.class, hub).setup().get();
        waitFor(() -> rows(again, R.id.rv_poli, R.id.tv_poli).size() == 2);
        assertNull(BubbleShowCase.find(again));
    }

    // --- J15, J16: the ids of the API rows match local ids exactly, not as a part of them ---

    @Test
    public void poliGridSearchesRefreshesAndOpensTheSchedule() throws Exception {
        PoliActivity poli = openHub();
        waitFor(() -> rows(poli, R.id.rv_poli, R.id.tv_poli).size() == 2);
        // LAB has no local section: it is left out. The names come from the local sections.
        assertEquals(List.of("Poli Umum", "Poli Bedah Umum"), rows(poli, R.id.rv_poli, R.id.tv_poli));

        ((SearchView) poli.findViewById(R.id.searchview_poli)).setQuery("bed", false);
        // The query bed matches only the Poli Bedah Umum name.
        waitFor(() -> rows(poli, R.id.rv_poli, R.id.tv_poli).equals(List.of("Poli Bedah Umum")));
        // A refresh, fired straight through the layout's listener, brings back both polis even
        // though the query bed was set just before.
        pullToRefresh(poli.findViewById(R.id.sr_poli));
        // The cell at index 1 is Poli Bedah Umum because the API lists SEC-U before SEC-B and the
        // grid keeps that order.
        waitFor(() -> rows(poli, R.id.rv_poli, R.id.tv_poli).size() == 2);

        ((RecyclerView) poli.findViewById(R.id.rv_poli)).getChildAt(1).findViewById(R.id.linear_poli).performClick();
        // The schedule opens with the poli's local name as its title, not the API name BEDAH.
        JadwalPraktekActivity jadwal = Robolectric.buildActivity(JadwalPraktekActivity.class,
                shadowOf(poli).getNextStartedActivity()).setup().get();
        assertEquals("Poli Bedah Umum", jadwal.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void polisAndSpecialisationsSayWhenTheServerCannotBeReached() throws Exception {
        // Stopping the servers before the hub opens makes each API call it makes fail.
        StandInServers.stop();
        PoliActivity poli = openHub();
        waitFor(() -> poli.findViewById(R.id.tv_tidak_ada_data).getVisibility() == View.VISIBLE);
        SwipeRefreshLayout polis = poli.findViewById(R.id.sr_poli);
        // Set by hand because pullToRefresh only calls the listener and does not turn the spinner
        // on. The wait below then shows that the failed load turns it off again.
        polis.setRefreshing(true);
        pullToRefresh(polis);
        waitFor(() -> !polis.isRefreshing());
        // The doctors tab's refresh also ends after the failure.
        waitFor(() -> !((SwipeRefreshLayout) poli.findViewById(R.id.swipe_refresh_dokter_poli)).isRefreshing());

        ((TabLayout) poli.findViewById(R.id.tabs)).getTabAt(2).select();
        // Tab index 2 holds the specialisations; after its failed load the spinner stops and the
        // list view is gone.
        SwipeRefreshLayout specialisations = poli.findViewById(R.id.swipe_refresh_dokter_spesialis);
        waitFor(() -> !specialisations.isRefreshing());
        assertEquals(View.GONE, poli.findViewById(R.id.rv_dokter_spesialis).getVisibility());
    }

    @Test
    public void searchHintOfThePoliTabIsNotShownOnceItsViewIsGone() {
        PoliActivity poli = openHub();
        waitFor(() -> rows(poli, R.id.rv_poli, R.id.tv_poli).size() == 2);
        // The first hint to appear is the one on the tab menu.
        BubbleShowCase tabs = BubbleShowCase.find(poli);
        assertEquals("Menu Tab", tabs.getTitle());
        // The pager settled on the third tab, where the first one's view is gone.
        ((ViewPager) poli.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        // Moving the pager makes the next hint, Cari Dokter, replace the tab hint.
        waitFor(() -> "Cari Dokter".equals(BubbleShowCase.find(poli).getTitle()));
        // Closing the old tab hint through click runs the main looper, so any hint the close would
        // lead to would already be up; the Cari Dokter hint stays.
        click(tabs.getCloseView());
        assertEquals("Cari Dokter", BubbleShowCase.find(poli).getTitle());
    }

    @Test
    public void specialisationsSearchAndOpenTheirSchedules() {
        PoliActivity poli = openHub();
        ((TabLayout) poli.findViewById(R.id.tabs)).getTabAt(2).select();
        // Two rows using the local namaSpesialisasi values in API order; SP-L has no local id and
        // is left out.
        waitFor(() -> rows(poli, R.id.rv_dokter_spesialis, R.id.tv_dokter_spesialisasi).size() == 2);
        assertEquals(List.of("Dokter Umum", "Spesialis Bedah"), rows(poli, R.id.rv_dokter_spesialis, R.id.tv_dokter_spesialisasi));

        ((SearchView) poli.findViewById(R.id.searchview_dokter_spesialis)).setQuery("umu", false);
        // umu matches Dokter Umum only.
        waitFor(() -> rows(poli, R.id.rv_dokter_spesialis, R.id.tv_dokter_spesialisasi).equals(List.of("Dokter Umum")));
        ((RecyclerView) poli.findViewById(R.id.rv_dokter_spesialis)).getChildAt(0)
                .findViewById(R.id.linear_dokter_spesialisasi).performClick();

        // The schedule of the specialisation: its doctors' open sessions of today.
        JadwalPraktekActivity jadwal = Robolectric.buildActivity(JadwalPraktekActivity.class,
                shadowOf(poli).getNextStartedActivity()).setup().get();
        assertEquals("Dokter Umum", jadwal.getSupportActionBar().getTitle().toString());
        // dr-citra is dropped because its session closes at 00:00, and dr-dewi belongs to SP-B.
        // dr-budi stays even though its quota is 0.
        waitFor(() -> rows(jadwal, R.id.rv_jadwal_praktek, R.id.tv_nama_dokter).equals(List.of("dr. Ayu 1", "dr. Budi")));
    }

    // --- J17: paging, paged search and the doctors practising today ---

    @Test
    public void doctorsArePagedSearchedFilteredToTodayAndOpened() {
        PoliActivity poli = openHub();
        ((TabLayout) poli.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab index 1 is the doctors tab; its adapter is a DokterPoliPaginationAdapter, read
        // through doctors().
        RecyclerView list = poli.findViewById(R.id.rv_dokter);
        // Fourteen doctors: ten on the first page, and the last four once scrolling to the end
        // loads the next page.
        waitFor(() -> doctors(list).size() == 10);
        scrollToEnd(list);
        waitFor(() -> doctors(list).size() == 14);

        ((SearchView) poli.findViewById(R.id.searchview_dokter_poli)).setQuery("ayu", false);
        // Eleven doctors match ayu, so paging splits them ten and one, with dr. Ayu 11 last and no
        // name appended twice.
        waitFor(() -> doctors(list).size() == 10);
        scrollToEnd(list);
        waitFor(() -> doctors(list).size() == 11);
        assertEquals("dr. Ayu 11", doctors(list).get(10));
        assertEquals(11, doctors(list).stream().distinct().count());

        ((SearchView) poli.findViewById(R.id.searchview_dokter_poli)).setQuery("", false);
        // Clearing the query returns to the first page of all doctors before the date filter is
        // turned on.
        waitFor(() -> doctors(list).size() == 10);
        poli.findViewById(R.id.filter_tanggal_jadwal_praktek).performClick();
        // The expected list depends on the weekday the test runs on: dr-dewi's schedule has days
        // 1, 3 and 5 and is expected only on Monday, Wednesday or Friday. dr-citra is expected
        // even though its session has closed, and dr-budi even though it is full.
        boolean dewiToday = List.of(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY)
                .contains(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        List<String> today = new ArrayList<>(List.of("dr. Ayu 1", "dr. Budi", "dr. Citra"));
        if (dewiToday) {
            today.add("dr. Dewi");
        }
        waitFor(() -> doctors(list).equals(today));

        // Index 1 of the filtered list is dr-budi; the detail intent carries its DokterApi under
        // ExtraDokter.
        list.getChildAt(1).findViewById(R.id.carview_item_dokter).performClick();
        Intent detail = shadowOf(poli).getNextStartedActivity();
        assertEquals(DetailDokterPraktekActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("dr-budi", ((DokterApi) detail.getParcelableExtra("ExtraDokter")).getDokterID());
    }

    @Test
    public void doctorsPractisingTodayArePagedAndSearchedAndARefreshLoadsThemOnce() throws Exception {
        // Nine more every-day schedules for dr-ayu-2 to dr-ayu-10, each joined with a leading
        // comma so the array in DATA stays valid. With them, twelve doctors practise every day,
        // which is enough for a second page of today's doctors, while dr-ayu-11 still has no
        // schedule.
        StringBuilder more = new StringBuilder();
        for (int i = 2; i <= 10; i++) {
            more.append(", ").append(jadwal("dr-ayu-" + i, "SEC-U", 1, "1,2,3,4,5,6,7", "08:00", 5, "23:59"));
        }
        // Runs after the @Before method has already started the servers once; the hub opened below
        // is meant to read the data of this second start.
        startServers(more.toString());
        PoliActivity poli = openHub();
        ((TabLayout) poli.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = poli.findViewById(R.id.rv_dokter);
        SwipeRefreshLayout refresh = poli.findViewById(R.id.swipe_refresh_dokter_poli);
        waitFor(() -> doctors(list).size() == 10);
        // Filter on: the next page of today's doctors is appended.
        poli.findViewById(R.id.filter_tanggal_jadwal_praktek).performClick();
        // With the filter on, the first page still holds ten of today's doctors.
        waitFor(() -> doctors(list).size() == 10 && !refresh.isRefreshing());
        scrollToEnd(list);
        // dr-citra comes only with the second page of today's doctors, and no name repeats after
        // the append.
        waitFor(() -> doctors(list).contains("dr. Citra"));
        assertEquals(doctors(list).size(), doctors(list).stream().distinct().count());
        // A search with the filter on starts at its first page, and its next page keeps to both.
        ((SearchView) poli.findViewById(R.id.searchview_dokter_poli)).setQuery("ayu", false);
        // The filtered search restarts at ten. Its next page cannot bring dr-ayu-11, which matches
        // ayu but has no schedule.
        waitFor(() -> doctors(list).size() == 10 && !refresh.isRefreshing());
        scrollToEnd(list);
        waitFor(() -> !refresh.isRefreshing());
        assertFalse(doctors(list).contains("dr. Ayu 11"));

        // A refresh with a search in the box loads the whole list once, and paging starts anew.
        pullToRefresh(refresh);
        waitFor(() -> doctors(list).size() == 10);
        scrollToEnd(list);
        // Fourteen distinct names after scrolling show that paging restarted from the first page
        // with neither filter nor query in force.
        waitFor(() -> doctors(list).size() == 14);
        assertEquals(14, doctors(list).stream().distinct().count());
        ((SearchView) poli.findViewById(R.id.searchview_dokter_poli)).setQuery("ayu", false);
        // Searching and then clearing each go back to a first page of ten, and paging after the
        // clear still reaches fourteen.
        waitFor(() -> doctors(list).size() == 10);
        ((SearchView) poli.findViewById(R.id.searchview_dokter_poli)).setQuery("", false);
        waitFor(() -> doctors(list).size() == 10);
        scrollToEnd(list);
        waitFor(() -> doctors(list).size() == 14);
    }

    // --- J18: a day's sessions, closed and full ones, and what a tap on a session asks for ---

    @Test
    public void scheduleOfAPickedDayIsFilteredMarkedAndTappedThroughSignInAndPhone() {
        // openSchedule opens Poli Umum, whose sessions are those of dr-ayu-1, dr-budi and dr-citra
        // in SEC-U.
        JadwalPraktekActivity jadwal = openSchedule();
        // Today dr. Citra's session has closed (it is dropped) and dr. Budi's is full (quota 0).
        waitFor(() -> rows(jadwal, R.id.rv_jadwal_praktek, R.id.tv_nama_dokter).equals(List.of("dr. Ayu 1", "dr. Budi")));
        View budi = row(jadwal, R.id.rv_jadwal_praktek, "dr. Budi");
        // A full session shows the lbl_kaps_penuh label and its row is disabled, so it takes no
        // taps.
        assertEquals(jadwal.getString(R.string.lbl_kaps_penuh), text(budi, R.id.tv_label_antrian));
        assertFalse(budi.isEnabled());
        assertTrue(row(jadwal, R.id.rv_jadwal_praktek, "dr. Ayu 1").isEnabled());

        // Tomorrow all three are open; the name filter keeps to the picked day.
        assertEquals(startOfDay(0).getTimeInMillis(), pickDate(jadwal, 1), 1000);
        // The assertion above compares the picker's minimum date with today within 1000 ms, so
        // past days cannot be picked.
        waitFor(() -> ((RecyclerView) jadwal.findViewById(R.id.rv_jadwal_praktek)).getAdapter().getItemCount() == 3);
        ((SearchView) jadwal.findViewById(R.id.searchview_jadwal_praktek_poli)).setQuery("citra", false);
        // The name search runs over the rows of the picked day only.
        waitFor(() -> rows(jadwal, R.id.rv_jadwal_praktek, R.id.tv_nama_dokter).equals(List.of("dr. Citra")));
        // A search that finds nothing leaves no row behind.
        ((SearchView) jadwal.findViewById(R.id.searchview_jadwal_praktek_poli)).setQuery("zaenal", false);
        // With no match the no-data view shows and every row is removed, not just hidden.
        waitFor(() -> jadwal.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        waitFor(() -> rows(jadwal, R.id.rv_jadwal_praktek, R.id.tv_nama_dokter).isEmpty());
        // Today still is the first day the picker offers.
        assertEquals(startOfDay(0).getTimeInMillis(), pickDate(jadwal, 0), 1000);
        // The rows are rebuilt from today's schedule, so the closed session stays out again.
        waitFor(() -> rows(jadwal, R.id.rv_jadwal_praktek, R.id.tv_nama_dokter).size() == 2);
        assertEquals(DateTimeUtil.getStringFromDate(new Date(), "EEEE, dd MMMM yyyy"),
                ((EditText) jadwal.findViewById(R.id.et_pilih_tanggal)).getText().toString());

        // Signed out, a tap asks to sign in; once signed in the tap goes on to ask for the phone
        // number the account lacks, and the pending reservation topic is followed as after any sign-in.
        await(dataManager().setTopikReservasiDokterPending("topik-pending"));
        // Signed out, a tap on an open session starts SignInActivity.
        row(jadwal, R.id.rv_jadwal_praktek, "dr. Ayu 1").performClick();
        Intent signIn = shadowOf(jadwal).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // signIn creates the user directly, so the result sent back to the schedule is a bare
        // RESULT_OK intent.
        String uid = signIn();
        shadowOf(jadwal).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        // The sign-in result continues the tapped session's flow; the new account has no phone
        // number, so the flow goes straight on to ChangePhoneNumberActivity.
        assertEquals(ChangePhoneNumberActivity.class.getName(),
                shadowOf(jadwal).getNextStartedActivity().getComponent().getClassName());
        // After sign-in the login uid is stored and the topic saved before the tap is subscribed.
        waitFor(() -> uid.equals(app().getComponent().getPrefHelper().getCurrentLoginUid()));
        assertTrue(FirebaseMessaging.getSubscribedTopics().contains("topik-pending"));

        // Signed in without a phone number, a tap asks for one; with it, the reservation opens.
        row(jadwal, R.id.rv_jadwal_praktek, "dr. Ayu 1").performClick();
        // A second tap, still without a phone number, asks for one again.
        Intent phone = shadowOf(jadwal).getNextStartedActivity();
        assertEquals(ChangePhoneNumberActivity.class.getName(), phone.getComponent().getClassName());
        // The number is set on the Firebase user itself and the result intent also carries it;
        // only after both does the tap reach the reservation screen.
        givePhoneNumber("+6281234567890");
        shadowOf(jadwal).receiveResult(phone, Activity.RESULT_OK,
                new Intent().putExtra(Intent.EXTRA_PHONE_NUMBER, "+6281234567890"));
        row(jadwal, R.id.rv_jadwal_praktek, "dr. Ayu 1").performClick();
        // The confirmation screen gets the JadwalPraktek of dr-ayu-1.
        assertKonfirmasi(shadowOf(jadwal).getNextStartedActivity(), "dr-ayu-1");
    }

    @Test
    public void scheduleWithoutItsIdFinishes() {
        // Only create() runs: an intent with no extras makes the activity finish during creation.
        assertTrue(Robolectric.buildActivity(JadwalPraktekActivity.class, new Intent()).create().get().isFinishing());
    }

    // --- J19 ---

    @Test
    public void doctorDetailShowsProfileCalendarAndTheSessionsOfAPickedDay() throws Exception {
        signIn();
        // openDetail searches the API for dewi and passes the first DokterApi. The full name and
        // the 4.5 rating checked below come from the local profile bn-dewi, reached through
        // DokterIdBraroNia.
        DetailDokterPraktekActivity detail = openDetail("dewi");
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_nama_dokter)).getText().toString().equals("dr. Dewi Lestari, Sp.B"));
        assertEquals(4.5f, ((MaterialRatingBar) detail.findViewById(R.id.rate_dokter)).getRating(), 0.01);

        // The month's calendar marks Mondays, Wednesdays and Fridays.
        CompactCalendarView calendar = detail.findViewById(R.id.calendarview_jadwal_praktek_dokter);
        // Starts at the first day of the current month and walks each day of it, checking the
        // weekday against the events the calendar holds for that day.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // The day-by-day checks wait until the month's events have loaded.
        waitFor(() -> !calendar.getEventsForMonth(day.getTime()).isEmpty());
        int month = day.get(Calendar.MONTH);
        for (; day.get(Calendar.MONTH) == month; day.add(Calendar.DAY_OF_MONTH, 1)) {
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            boolean practises = weekday == Calendar.MONDAY || weekday == Calendar.WEDNESDAY || weekday == Calendar.FRIDAY;
            // The day's toString is the failure message, so a failure names the day that broke the
            // pattern.
            assertEquals(day.getTime().toString(), practises, !calendar.getEvents(day.getTime()).isEmpty());
        }

        // nextDay starts from tomorrow, so this Monday may fall in the next month. pickCalendarDay
        // passes it straight to the listener, whatever month the view shows.
        Calendar monday = nextDay(Calendar.MONDAY);
        pickCalendarDay(calendar, monday.getTime());
        // The session row shows the API section name BEDAH, not the local poli name.
        waitFor(() -> rows(detail, R.id.rv_jadwal_praktek, R.id.tv_section).equals(List.of("BEDAH")));
        View session = ((RecyclerView) detail.findViewById(R.id.rv_jadwal_praktek)).getChildAt(0);
        // 09:00 to 11:00 because jadwal() sets the end two hours after the start hour.
        assertEquals("09:00 - 11:00", text(session, R.id.tv_waktu_praktek));
        session.performClick();
        Intent konfirmasi = shadowOf(detail).getNextStartedActivity();
        assertKonfirmasi(konfirmasi, "dr-dewi");
        // The confirmation's JadwalPraktek carries the picked Monday as an ISO date, not today.
        assertEquals(DateTimeUtil.getISOStringFromDate(monday.getTime()),
                ((JadwalPraktek) konfirmasi.getParcelableExtra("JadwalPraktek")).getTanggal());
        pickCalendarDay(calendar, nextDay(Calendar.TUESDAY).getTime());
        // Tuesday is not among days 1, 3 and 5, so the no-schedule view shows.
        waitFor(() -> detail.findViewById(R.id.tv_no_jadwal_praktek).getVisibility() == View.VISIBLE);
    }

    // --- J20 ---

    @Test
    public void heartFavouritesAndUnfavouritesADoctorFromTheListAndTheDetail() throws Exception {
        String uid = signIn();
        PoliActivity poli = openHub();
        ((TabLayout) poli.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = poli.findViewById(R.id.rv_dokter);
        // The first row is dr-ayu-1, the first doctor of the first page.
        waitFor(() -> doctors(list).size() == 10);
        // On, off and on again: after the last favourite is gone the next tap adds one again.
        for (int expected : new int[]{1, 0, 1}) {
            list.getChildAt(0).findViewById(R.id.btn_favorite_dokter).performClick();
            // Each tap must change both the Firestore collection user/{uid}/dokter and the
            // adapter's favourite list, by one document each way: 1 after the first tap, 0 after
            // the second, 1 after the third.
            waitFor(() -> favourites(uid).size() == expected && heartsOn(list) == expected);
        }
        // The favourite stores the API id, the bookmark flag and the BraroNia id taken from the
        // API row.
        Map<String, Object> favourite = favourites(uid).get(0).getData();
        assertEquals("dr-ayu-1", favourite.get("idDokter"));
        assertEquals(true, favourite.get("statusBookmark"));
        assertEquals("bn-ayu-1", favourite.get("dokterIdBraroNia"));

        // The detail screen's action bar heart works on the same collection: off removes the
        // document and on adds one back.
        DetailDokterPraktekActivity detail = openDetail("ayu 1");
        View heart = detail.findViewById(R.id.iv_actionbar_favorite);
        heart.performClick();
        waitFor(() -> favourites(uid).isEmpty());
        heart.performClick();
        waitFor(() -> favourites(uid).size() == 1);
    }

    // --- J21 ---

    @Test
    public void favouriteDoctorsListOpensTheDoctorOrTheAnnouncementAndDropsAnUnfavouritedOne() throws Exception {
        String uid = signIn();
        // The favourite document is built from the API row of dr-ayu-1, with empty strings for the
        // other text fields and true for the flags.
        Map<String, Object> favourite = new HashMap<>();
        DokterApi ayu = doctor("ayu 1");
        favourite.put("statusBookmark", true);
        favourite.put("idDokter", ayu.getDokterID());
        favourite.put("namaDokter", ayu.getNamaDOkter());
        for (String field : new String[]{"alamat", "subSpesialisID", "subSpesialisName", "spesialisName", "spesialisasiID", "noKontak", "kategoriName", "photoUrl"}) {
            favourite.put(field, "");
        }
        favourite.put("active", true);
        favourite.put("tetap", true);
        favourite.put("dokterIdBraroNia", ayu.getDokterIdBraroNia());
        // add() is not awaited; the list activity below waits for the row instead.
        FirebaseFirestore.getInstance().collection("user").document(uid).collection("dokter").add(favourite);

        ListFavoriteDokterActivity favourites = Robolectric.buildActivity(ListFavoriteDokterActivity.class).setup().get();
        waitFor(() -> rows(favourites, R.id.rv_dokter, R.id.tv_nama_dokter).equals(List.of("dr. Ayu 1")));
        // The tap waits until the latest dialog is no longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = favourites.findViewById(R.id.rv_dokter);
        list.getChildAt(0).findViewById(R.id.carview_item_dokter).performClick();
        // The doctor opens with the profile kept under its BraroNia id.
        DetailDokterPraktekActivity detail = Robolectric.buildActivity(DetailDokterPraktekActivity.class,
                shadowOf(favourites).getNextStartedActivity()).setup().get();
        // The name shown is the bn-ayu-1 profile's, not the API's dr. Ayu 1.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_nama_dokter)).getText().toString().equals("dr. Ayu Satu, M.Kes"));

        // The heart in the favourites list deletes the document and removes the row, which leaves
        // the no-data view.
        list.getChildAt(0).findViewById(R.id.btn_favorite_dokter).performClick();
        waitFor(() -> favourites.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertTrue(favourites(uid).isEmpty());

        // With enable set to true, a tap on a favourite opens InformasiActivity instead of the
        // doctor.
        Map<String, Object> announcement = new HashMap<>();
        announcement.put("enable", true);
        announcement.put("title", "Pemeliharaan");
        announcement.put("isi", "Reservasi ditutup.");
        FirebaseFirestore.getInstance().collection("informasi").document("pengumuman").set(announcement);
        // The favourite is added back and a new list activity is opened, so the list loads with
        // the announcement already enabled.
        FirebaseFirestore.getInstance().collection("user").document(uid).collection("dokter").add(favourite);
        ListFavoriteDokterActivity closed = Robolectric.buildActivity(ListFavoriteDokterActivity.class).setup().get();
        waitFor(() -> rows(closed, R.id.rv_dokter, R.id.tv_nama_dokter).size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        ((RecyclerView) closed.findViewById(R.id.rv_dokter)).getChildAt(0).findViewById(R.id.carview_item_dokter).performClick();
        assertEquals(InformasiActivity.class.getName(), shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
    }

    // --- J22 ---

    @Test
    public void reviewsOfADoctorAreListedAndWrittenBySignedInUsers() throws Exception {
        DokterApi ayu = doctor("ayu 1");
        ReviewDokterActivity signedOut = openReviews(ayu);
        // Signed out, no reviews exist yet and the write section is hidden.
        waitFor(() -> signedOut.findViewById(R.id.tv_tidak_ada_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, signedOut.findViewById(R.id.ll_tulis_ulasan).getVisibility());

        String uid = signIn();
        Map<String, Object> profile = new HashMap<>();
        // The user document holds nama, which the written review shows as the patient name.
        profile.put("nama", "Ani");
        FirebaseFirestore.getInstance().collection("user").document(uid).set(profile);
        ReviewDokterActivity reviews = openReviews(ayu);
        EditText ulasan = reviews.findViewById(R.id.et_ulasan);
        // An empty review is rejected with the required-field error on the text box.
        click(reviews.findViewById(R.id.btn_kirim_ulasan));
        assertEquals(reviews.getString(R.string.error_required_field), ulasan.getError().toString());
        ulasan.setText("Ramah dan teliti");
        // With text but a rating of zero, the send is refused with a toast.
        click(reviews.findViewById(R.id.btn_kirim_ulasan));
        assertEquals(reviews.getString(R.string.lbl_rating_harus_diisi), ShadowToast.getTextOfLatestToast());
        ((MaterialRatingBar) reviews.findViewById(R.id.rate_star)).setRating(4);
        // With text and a rating of 4, the review is sent and listed with the user's name and four
        // stars.
        click(reviews.findViewById(R.id.btn_kirim_ulasan));

        waitFor(() -> rows(reviews, R.id.recyclerview_review, R.id.tv_desc_review).equals(List.of("Ramah dan teliti")));
        View review = ((RecyclerView) reviews.findViewById(R.id.recyclerview_review)).getChildAt(0);
        assertEquals("Ani", text(review, R.id.tv_nama_pasien));
        assertEquals(4f, ((MaterialRatingBar) review.findViewById(R.id.total_star_rating)).getRating(), 0.01);
        // The doctor's profile is still read from its document afterwards.
        DetailDokterPraktekActivity detail = openDetail("ayu 1");
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_nama_dokter)).getText().toString().equals("dr. Ayu Satu, M.Kes"));
    }

    // --- J23 ---

    @Test
    @Config(qualifiers = "h1600dp") // all three sessions of the day in view, two of them opened
    public void queuesOfTwoOpenSessionsEachKeepTheirOwnNumbers() {
        // Three reservations for tomorrow in SEC-U, each with its own BraroNiaRelasiId, are saved
        // before the schedule opens: two for dr-ayu-1 session 1 and one for dr-citra session 3.
        Faskes faskes = faskes();
        String tomorrow = DateTimeUtil.getISOStringFromDate(startOfDay(1).getTime());
        String[][] bookings = {{"dr-ayu-1", "1", "p1"}, {"dr-ayu-1", "1", "p2"}, {"dr-citra", "3", "p3"}};
        for (String[] booking : bookings) {
            Reservasi reservasi = new Reservasi();
            reservasi.setDokterID(booking[0]);
            reservasi.setUntukSectionID("SEC-U");
            reservasi.setWaktuID(Integer.parseInt(booking[1]));
            reservasi.setTanggal(tomorrow);
            reservasi.setBraroNiaRelasiId(booking[2]);
            await(dataManager().saveReservasi(faskes, reservasi));
        }
        JadwalPraktekActivity jadwal = openSchedule();
        // Tomorrow dr-citra's session is open, so all three rows show.
        pickDate(jadwal, 1);
        RecyclerView list = jadwal.findViewById(R.id.rv_jadwal_praktek);
        waitFor(() -> rows(jadwal, R.id.rv_jadwal_praktek, R.id.tv_nama_dokter).size() == 3);
        // dr-budi's full session has no button to open a queue panel.
        assertEquals(View.GONE, row(jadwal, R.id.rv_jadwal_praktek, "dr. Budi").findViewById(R.id.btn_show_hide_detail).getVisibility());

        row(jadwal, R.id.rv_jadwal_praktek, "dr. Ayu 1").findViewById(R.id.btn_show_hide_detail).performClick();
        // Opening the dr-ayu-1 panel lists two queue numbers, its own two bookings.
        waitFor(() -> queueNumbers(jadwal, "dr. Ayu 1") == 2);
        row(jadwal, R.id.rv_jadwal_praktek, "dr. Citra").findViewById(R.id.btn_show_hide_detail).performClick();
        // Opening the dr-citra panel lists one, and it neither adds to nor takes from the dr-ayu-1
        // panel.
        waitFor(() -> queueNumbers(jadwal, "dr. Citra") == 1);
        // Binding every row again and laying the list out checks that both panels stay open and
        // keep their own counts.
        list.getAdapter().notifyDataSetChanged();
        layOut(list);
        View ayu = row(jadwal, R.id.rv_jadwal_praktek, "dr. Ayu 1");
        assertEquals(View.VISIBLE, ayu.findViewById(R.id.ll_show_hide_antrian_warna_warni).getVisibility());
        assertEquals(2, queueNumbers(jadwal, "dr. Ayu 1"));
        // The waiting-count label ends with the count in ( n ) form: 2 for dr-ayu-1 and 1 for
        // dr-citra.
        assertTrue(text(ayu, R.id.tv_number_pasien_belum_datang).endsWith("( 2 )"));
        assertTrue(text(row(jadwal, R.id.rv_jadwal_praktek, "dr. Citra"), R.id.tv_number_pasien_belum_datang).endsWith("( 1 )"));
        // A second tap on the button closes the panel.
        ayu.findViewById(R.id.btn_show_hide_detail).performClick();
        assertEquals(View.GONE, ayu.findViewById(R.id.ll_show_hide_antrian_warna_warni).getVisibility());
    }

    // --- helpers ---

    private static String dokter(String id, String nama, String spesialisasi, String braroNia) {
        // Builds one API doctor object. spesialisasi fills both SpesialisasiID and SpesialisName,
        // for example SP-U twice, and an empty braroNia leaves DokterIdBraroNia empty.
        return String.format("{\"DokterID\": \"%s\", \"NamaDOkter\": \"%s\", \"SpesialisasiID\": \"%s\", \"SpesialisName\": \"%s\","
                        + " \"SubSpesialisasiID\": \"\", \"SubSpesialisName\": \"\", \"Alamat\": \"Gianyar\", \"Active\": true, \"Tetap\": true,"
                        + " \"NoKontak\": \"0812\", \"Kategori_Name\": \"Dokter Tetap\", \"DokterIdBraroNia\": \"%s\", \"PhotoUrl\": \"\"}",
                id, nama, spesialisasi, spesialisasi, braroNia);
    }

    private static String jadwal(String dokter, String section, int waktu, String hari, String dari, int kuota, String tutup) {
        // The end hour is the start hour plus two, zero-padded: 08 gives 10:00, 16 gives 18:00 and
        // 09 gives 11:00. Only the first two characters of dari are read, so it must start with a
        // two-digit hour.
        String sampai = String.format("%02d:00", Integer.parseInt(dari.substring(0, 2)) + 2);
        // hari goes in without quotes, so 1,3,5 becomes the array [1,3,5]; bukaHariSebelum is 7
        // for each schedule.
        return String.format("{\"DokterID\": \"%s\", \"SectionID\": \"%s\", \"WaktuID\": %d, \"hari\": [%s], \"FromJam\": \"%s\","
                        + " \"ToJam\": \"%s\", \"NoRuang\": \"R1\", \"QuotaAntrian\": %d, \"bukaHariSebelum\": 7, \"tutupJam\": \"%s\","
                        + " \"StatusPraktek\": \"Available\", \"KeteranganStatusPraktek\": \"\"}",
                dokter, section, waktu, hari, dari, sampai, kuota, tutup);
    }

    private static Faskes faskes() {
        // Reads the facility document from Firestore on each call and waits for the task, then
        // tags the object with the id fk-uji through withId.
        Task<DocumentSnapshot> doc = FirebaseFirestore.getInstance().collection("faskes").document("fk-uji").get();
        waitFor(doc::isComplete);
        return doc.getResult().toObject(Faskes.class).withId("fk-uji");
    }

    private static DokterApi doctor(String name) {
        // Takes the first doctor getListDokter returns for that name, with 10 and 0 as its last
        // arguments; a name that matches nothing fails on get(0). The name ayu 1 also matches dr.
        // Ayu 10 and 11, so the callers rely on dr-ayu-1 coming first.
        return await(dataManager().getListDokter(faskes(), name, 10, 0)).getData().get(0);
    }

    private static String signIn() {
        // Creates one fixed account and waits for it to become the current user; the uid is read
        // after that wait, so it is the new user's.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.co", "secret1");
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        return FirebaseAuth.getInstance().getUid();
    }

    /** Puts a verified number on the signed-in user, as the phone number screens do. */
    private static void givePhoneNumber(String number) {
        // The verification id arrives through onCodeSent; the other two callbacks record nothing.
        AtomicReference<String> verification = new AtomicReference<>();
        // A null activity is passed, and the 60-second timeout is not waited out: the wait below
        // ends as soon as a code has been sent.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS, null,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                    }

                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        verification.set(id);
                    }
                });
        waitFor(() -> verification.get() != null);
        // The credential pairs the verification id with the code PhoneAuthProvider.getLastSentCode
        // reports for the number, and the test waits for the update task to complete.
        Task<Void> update = FirebaseAuth.getInstance().getCurrentUser().updatePhoneNumber(
                PhoneAuthProvider.getCredential(verification.get(), PhoneAuthProvider.getLastSentCode(number)));
        waitFor(update::isComplete);
    }

    private static List<DocumentSnapshot> favourites(String uid) {
        // Reads the user's favourite collection fresh on each call, so repeated polling sees each
        // add and delete.
        Task<QuerySnapshot> query = FirebaseFirestore.getInstance().collection("user").document(uid).collection("dokter").get();
        waitFor(query::isComplete);
        return query.getResult().getDocuments();
    }

    private static PoliActivity openHub() {
        // Each test opens the hub the same way, by facility name.
        return Robolectric.buildActivity(PoliActivity.class,
                new Intent().putExtra(PoliActivity.EXTRA_NAMA_FASKES, "Klinik Uji")).setup().get();
    }

    /** The schedule of Poli Umum, opened from its cell in the poli grid. */
    private static JadwalPraktekActivity openSchedule() {
        PoliActivity poli = openHub();
        waitFor(() -> rows(poli, R.id.rv_poli, R.id.tv_poli).size() == 2);
        ((RecyclerView) poli.findViewById(R.id.rv_poli)).getChildAt(0).findViewById(R.id.linear_poli).performClick();
        return Robolectric.buildActivity(JadwalPraktekActivity.class, shadowOf(poli).getNextStartedActivity()).setup().get();
    }

    private static DetailDokterPraktekActivity openDetail(String name) {
        return Robolectric.buildActivity(DetailDokterPraktekActivity.class,
                new Intent().putExtra("ExtraDokter", doctor(name))).setup().get();
    }

    private static ReviewDokterActivity openReviews(DokterApi dokter) {
        // ReviewDokterActivity.start needs a host activity. A plain one is set up only to capture
        // the intent it starts, and that intent then builds the review screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewDokterActivity.start(host, dokter);
        return Robolectric.buildActivity(ReviewDokterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static void assertKonfirmasi(Intent intent, String dokterId) {
        assertNotNull(intent);
        assertEquals(KonfirmasiReservasiActivity.class.getName(), intent.getComponent().getClassName());
        // Checks the doctor through the JadwalPraktek extra, the schedule entry of the tapped
        // session.
        assertEquals(dokterId, ((JadwalPraktek) intent.getParcelableExtra("JadwalPraktek")).getDokterID());
    }

    /**
     * Reads only the children the RecyclerView has laid out, so rows off screen are missing. A
     * child without the text view is skipped, and a missing list gives an empty result.
     */
    private static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Finds a laid-out row by its tv_nama_dokter text. Each child must hold that view, and a name
     * not on screen throws an AssertionError.
     */
    private static View row(Activity activity, int listId, String doctorName) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_nama_dokter).equals(doctorName)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(doctorName + " is not listed");
    }

    /** A tap, and the main thread's work after it (a bound button takes one tap a frame). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** All the doctors the doctors tab holds, scrolled into view or not. */
    private static List<String> doctors(RecyclerView list) {
        // Reads the adapter rather than the children, so rows off screen count too. The loop stops
        // one short of getItemCount, so the last position is never read as a doctor.
        DokterPoliPaginationAdapter adapter = (DokterPoliPaginationAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            names.add(adapter.getItem(i).getNamaDOkter());
        }
        return names;
    }

    /** How many doctors the doctors tab shows with a filled heart. */
    private static int heartsOn(RecyclerView list) throws Exception {
        // Reflects into the adapter's listUserFavoriteDokter field. A null list counts as zero,
        // and only entries with statusBookmark set are counted.
        Field field = DokterPoliPaginationAdapter.class.getDeclaredField("listUserFavoriteDokter");
        field.setAccessible(true);
        List<?> favourites = (List<?>) field.get(list.getAdapter());
        return favourites == null ? 0 : (int) favourites.stream()
                .filter(f -> ((UserFavoriteDokter) f).isStatusBookmark()).count();
    }

    /** The queue numbers the open panel of a doctor's row shows. */
    private static int queueNumbers(Activity activity, String doctorName) {
        // Counts the children of the row's rv_total_antrian list, so only numbers already laid out
        // there are counted.
        return ((RecyclerView) row(activity, R.id.rv_jadwal_praktek, doctorName).findViewById(R.id.rv_total_antrian)).getChildCount();
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scrolling to the last position is what makes the list ask for its next page.
        // RecyclerView applies scrollToPosition on its next layout pass, so the manual layout
        // applies it at once.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layOut(list);
    }

    private static void layOut(RecyclerView list) {
        // Measures at exactly the current width and height and lays out at the current bounds, so
        // the list keeps its size and only its children are rebuilt.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // on it runs the screen's refresh without a drag and without changing isRefreshing.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Picks the day so many days from today in the schedule's date picker; gives its first day. */
    private static long pickDate(JadwalPraktekActivity jadwal, int fromToday) {
        jadwal.findViewById(R.id.et_pilih_tanggal).performClick();
        // The click opens the DatePickerDialog, which is then taken as the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Read before the date changes, this is the earliest day the picker allows.
        long minDate = picker.getDatePicker().getMinDate();
        Calendar day = startOfDay(fromToday);
        // Calendar months are zero-based, as updateDate expects.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the date, as a user confirming it would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return minDate;
    }

    /** A tap on a day of the calendar, as the calendar view reports it to its listener. */
    private static void pickCalendarDay(CompactCalendarView calendar, Date day) throws Exception {
        // The listener sits on the view's private controller, two private fields deep.
        Field controllerField = CompactCalendarView.class.getDeclaredField("compactCalendarController");
        controllerField.setAccessible(true);
        Object controller = controllerField.get(calendar);
        Field listener = controller.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        ((CompactCalendarView.CompactCalendarViewListener) listener.get(controller)).onDayClick(day);
    }

    private static Calendar startOfDay(int fromToday) {
        // Takes day(fromToday) from the base test case and only zeroes its milliseconds; the
        // assertions that compare against it allow 1000 ms.
        Calendar day = day(fromToday);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** The first such weekday after today. */
    private static Calendar nextDay(int weekday) {
        // Starts tomorrow, so a weekday equal to today's gives the same day next week, and
        // tomorrow counts if it matches.
        Calendar day = startOfDay(1);
        // Adds at most six days.
        while (day.get(Calendar.DAY_OF_WEEK) != weekday) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }
}
