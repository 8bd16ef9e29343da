/*
 * Drives the facility screens under Robolectric against servers started from a JSON data set that
 * each test writes to a fresh file. Before every test the data manager syncs the facilities. Each
 * test then builds MainActivity, DetailFaskesActivity or ListFavoriteFaskesActivity, taps views
 * and waits for asynchronous results. It asserts on views, started intents, dialogs, toasts and
 * stored Firestore documents. Helpers depend on call order: storeFavourite and favourites read the
 * signed-in uid, so signIn comes first, and openDetail stores the current facility before the
 * screen is built.
 */
package com.braronia.braronia.ui.detailfaskes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesFragment;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity;
import com.braronia.braronia.ui.informasi.InformasiActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.section.PoliActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreDataLoader;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

/**
 * The facility jobs from their screens: the home list by distance, the details and their actions,
 * the favourite heart and list, the reviews and the forced-update check, on three facilities due
 * north of the device at 3.5 km, 850 m and 1.2 km, and the directions stand-in.
 */
public class FacilityScreensTest extends AppTestCase {

    /**
     * Device position that openHomeTab gives the location manager. Every facility in DATA shares
     * this longitude, so each distance comes from the latitude gap alone at about 111.2 km per
     * degree: b-dekat is 0.007644° away (850 m), c-sedang 0.010792° (1.2 km) and a-jauh 0.031476°
     * (3.5 km).
     */
    private static final double LAT = -8.65, LNG = 115.2;
    /**
     * Data set written to the temporary file for StandInServers. Only b-dekat carries contacts,
     * BPJS fields, star counts and reviews: 1×3 + 2×4 + 1×5 = 16 over 4 votes gives its
     * bintangTotal of 4.0. c-sedang has no stars or reviews, which the no-data and first-vote
     * tests need, and the announcement starts disabled.
     */
    private static final String DATA = """
            {"firestore": {
              "faskes": {
                "a-jauh": {"nama": "RS Jauh", "alamatGeo": {"__geo": [-8.618524, 115.2]}, "noTelepon": "0361003"},
                "b-dekat": {"nama": "Klinik Dekat", "alamatGeo": {"__geo": [-8.642356, 115.2]},
                  "noTelepon": "0361001", "email": "dekat@klinik.example", "website": "https://dekat.example/",
                  "deskripsi": "Buka 24 jam. Ada IGD", "urlGambar": "", "apiBpjsTersedia": true,
                  "apiBpjsUrl": "https://bpjs.example/", "customerIdBpjs": "21095", "secretKeyBpjs": "k5",
                  "bintang3": 1, "bintang4": 2, "bintang5": 1, "bintangJumlahSuara": 4, "bintangTotal": 4.0,
                  "__collections": {"review": {
                    "r1": {"idUser": "u1", "userName": "Budi", "photoUser": "", "review": "Lama",
                      "totalStarGiven": 3, "timeStamp": {"__date": "2024-01-02T08:00:00Z"}},
                    "r2": {"idUser": "u2", "userName": "Citra", "photoUser": "", "review": "Cepat",
                      "totalStarGiven": 5, "timeStamp": {"__date": "2024-03-04T08:00:00Z"}}}}},
                "c-sedang": {"nama": "Puskesmas Sedang", "alamatGeo": {"__geo": [-8.639208, 115.2]}, "noTelepon": "0361002",
                  "deskripsi": "Poli umum"}},
              "infohaimed": {"versi": {"appVersion": "1.0"}},
              "informasi": {"pengumuman": {"enable": false, "title": "Pemeliharaan", "isi": "Reservasi ditutup"}}},
             "api": {}, "bpjs": {"consumers": {}, "peserta": {}}}
            """;

    /**
     * A new folder for each test, so every test starts from the same data file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startServers() throws Exception {
        File data = folder.newFile("data.json");
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        StandInServers.start(data);
        // Awaited before each test so that the facilities read by openDetail through
        // getAllFaskesLocal are in place.
        await(dataManager().syncFaskes());
    }

    @Test
    public void homeTabListsFacilitiesNearestFirstEachBesideItsOwnDistance() {
        // Three rows expected, one for each facility in DATA.
        RecyclerView list = openHomeTab(3).findViewById(R.id.rv_list_faskes);

        // Nearest first. The expected times fit 40 km/h: 850 m takes about 77 s, shown as 1 min;
        // 1.2 km takes about 108 s, shown as 2 mins; 3.5 km takes about 315 s, shown as 5 mins.
        assertEquals("Klinik Dekat|850 m, 1 min", row(list, 0));
        assertEquals("Puskesmas Sedang|1.2 km, 2 mins", row(list, 1));
        assertEquals("RS Jauh|3.5 km, 5 mins", row(list, 2));
        // With appVersion 1.0 from DATA no dialog appears, unlike in the forced-update test below.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tappingAFacilityMakesItCurrentAndOpensItsDetails() {
        MainActivity main = openHomeTab(3);
        RecyclerView list = main.findViewById(R.id.rv_list_faskes);

        // Row 1 is the second nearest, Puskesmas Sedang.
        list.getChildAt(1).performClick();
        // The start follows an asynchronous step, so the loop peeks until an intent is queued
        // without removing it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailFaskesActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Puskesmas Sedang", detail.getStringExtra(DetailFaskesActivity.EXTRA_NAMA_FASKES));
        // The tap also makes c-sedang the current facility in the data manager.
        assertEquals("c-sedang", await(dataManager().getCurrentFaskes()).getId());
    }

    @Test
    public void anotherAppVersionShowsTheUpdateDialogThatCannotBeCancelled() {
        // Replaces the stored version 1.0 with 2.1 before the home tab opens.
        FirestoreDataLoader.load(new StringReader("{\"infohaimed\": {\"versi\": {\"appVersion\": \"2.1\"}}}"));

        openHomeTab(3);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so the back key cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Pembaruan versi 2.1", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void detailsShowTheFacilityAndOpenItsContactsAndReservation() {
        DetailFaskesActivity activity = openDetail("b-dekat");

        // No one is signed in here and the heart is gone; after signIn the heart test finds it
        // visible.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_actionbar_favorite).getVisibility());
        assertEquals("Klinik Dekat", text(activity, R.id.tv_nama_rumah_sakit));
        assertEquals("dekat@klinik.example", text(activity, R.id.tv_email_faskes_rumah_sakit));
        assertEquals("0361001", text(activity, R.id.tv_telephone_faskes_rumah_sakit));
        assertEquals("https://dekat.example/", text(activity, R.id.tv_website_faskes_rumah_sakit));
        // The description's ". " between sentences becomes a blank line, so "Buka 24 jam. Ada IGD"
        // shows as two paragraphs.
        assertEquals("Buka 24 jam\n\nAda IGD", text(activity, R.id.tv_informasi_umum));
        assertEquals(4.0f, ((MaterialRatingBar) activity.findViewById(R.id.rate_faskes)).getRating(), 0f);
        // The picture arrives asynchronously, so this waits until the view holds a drawable.
        waitFor(() -> ((ImageView) activity.findViewById(R.id.iv_faskes_rumah_sakit)).getDrawable() != null);

        click(activity.findViewById(R.id.ll_email_faskes));
        // Only the scheme-specific part is compared, which is the address without its scheme.
        assertEquals("dekat@klinik.example", shadowOf(app()).getNextStartedActivity().getData().getSchemeSpecificPart());
        click(activity.findViewById(R.id.ll_phone_faskes));
        assertEquals("tel:0361001", shadowOf(app()).getNextStartedActivity().getDataString());
        click(activity.findViewById(R.id.ll_website_faskes));
        assertEquals("https://dekat.example/", shadowOf(app()).getNextStartedActivity().getDataString());

        click(activity.findViewById(R.id.btn_reservasi));
        Intent poli = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoliActivity.class.getName(), poli.getComponent().getClassName());
        // With the announcement disabled in DATA, reservation opens PoliActivity and closes the
        // details screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailTapsBeforeTheFacilityOrOnAWebsiteWithoutSchemeKeepTheScreen() {
        // Signed in, but no current facility is set before the first details screen is built.
        signIn();
        // With this on, Robolectric throws ActivityNotFoundException for an intent that no
        // activity resolves, so an unresolved start would fail the test.
        shadowOf(app()).checkActivities(true);
        // Built without the name extra.
        DetailFaskesActivity empty = Robolectric.buildActivity(DetailFaskesActivity.class,
                new Intent(app(), DetailFaskesActivity.class)).setup().get();
        // Only the toast's presence is awaited; its text is not checked.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        click(empty.findViewById(R.id.ll_website_faskes));
        click(empty.findViewById(R.id.btn_reservasi));
        // Neither tap finished the screen, and neither threw under checkActivities.
        assertFalse(empty.isFinishing());
        Dialog dialog = openReviewDialog(reviewsTab(empty));
        ((EditText) dialog.findViewById(R.id.et_ulasan)).setText("Ramah");
        ((MaterialRatingBar) dialog.findViewById(R.id.rate_star)).setRating(5);
        // Sending here keeps the dialog open and shows the lbl_mohon_tunggu toast.
        dialog.findViewById(R.id.btn_kirim_ulasan).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(app().getString(R.string.lbl_mohon_tunggu), ShadowToast.getTextOfLatestToast());

        // Second part: a real facility whose website has no scheme.
        Faskes faskes = await(dataManager().getAllFaskesLocal()).stream()
                .filter(f -> f.getId().equals("b-dekat")).findFirst().get();
        // No http or https prefix, so the parsed URI has no scheme.
        faskes.setWebsite("dekat.example");
        await(dataManager().setCurrentFaskes(faskes));
        DetailFaskesActivity activity = Robolectric.buildActivity(DetailFaskesActivity.class,
                new Intent(app(), DetailFaskesActivity.class)).setup().get();
        // Waiting for the changed text shows that the screen read the edited copy stored as
        // current.
        waitFor(() -> "dekat.example".equals(text(activity, R.id.tv_website_faskes_rumah_sakit)));
        click(activity.findViewById(R.id.ll_website_faskes));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reservationOpensTheAnnouncementWhileOneIsEnabled() {
        // An enabled announcement replaces the disabled one from DATA.
        FirestoreDataLoader.load(new StringReader(
                "{\"informasi\": {\"pengumuman\": {\"enable\": true, \"title\": \"Pemeliharaan\", \"isi\": \"Reservasi ditutup\"}}}"));
        DetailFaskesActivity activity = openDetail("b-dekat");

        click(activity.findViewById(R.id.btn_reservasi));

        Intent informasi = shadowOf(activity).getNextStartedActivity();
        assertEquals(InformasiActivity.class.getName(), informasi.getComponent().getClassName());
        // Only containment is checked, so the extra may carry more than the isi text.
        assertTrue(informasi.getStringExtra(InformasiActivity.EXTRA_INFORMATION).contains("Reservasi ditutup"));
        // Unlike the PoliActivity path, the details screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void heartAddsTheFavouriteAndATapMoreRemovesIt() {
        signIn();
        DetailFaskesActivity activity = openDetail("b-dekat");
        View heart = activity.findViewById(R.id.iv_actionbar_favorite);
        assertEquals(View.VISIBLE, heart.getVisibility());

        heart.performClick();
        // With no entry stored, the first tap adds one bookmarked entry for b-dekat.
        waitFor(() -> favourites().size() == 1);
        assertEquals("b-dekat", favourites().get(0).getIdFaskes());
        assertTrue(favourites().get(0).isBookmark());

        // Waits until the latest dialog has closed before tapping again.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        heart.performClick();
        // A tap on an existing bookmark removes the entry entirely rather than only clearing its
        // flag.
        waitFor(() -> favourites().isEmpty());
    }

    @Test
    public void aStoredUnbookmarkedFavouriteIsFlippedBackNotAddedAgain() {
        signIn();
        // Stores an entry for b-dekat with bookmark false under the signed-in user before the
        // screen opens.
        storeFavourite("b-dekat", false);
        DetailFaskesActivity activity = openDetail("b-dekat");

        click(activity.findViewById(R.id.iv_actionbar_favorite));

        // The tap sets the stored flag back to true, and a size of 1 shows that no second entry
        // was added.
        waitFor(() -> favourites().get(0).isBookmark());
        assertEquals(1, favourites().size());
    }

    @Test
    public void homeRowHeartAddsRemovesAndAddsTheFavouriteAgain() {
        signIn();
        RecyclerView list = openHomeTab(3).findViewById(R.id.rv_list_faskes);

        // Expected favourite count after each of three taps. This int shares its name with the
        // favourites() method; Java keeps variables and methods apart.
        for (int favourites : new int[]{1, 0, 1}) {
            // Row 0 is b-dekat, the nearest facility, as the final assertion checks.
            list.getChildAt(0).findViewById(R.id.btn_favorite_rumah_sakit).performClick();
            // Filled heart while it is a favourite, outline otherwise.
            int icon = favourites == 1 ? R.drawable.ic_favorite : R.drawable.ic_favorite_border;
            // The stored count and the row's icon must both match before the next tap;
            // getCreatedFromResId gives the resource the drawable was loaded from.
            waitFor(() -> favourites().size() == favourites && icon == shadowOf(((ImageView) list.getChildAt(0)
                    .findViewById(R.id.btn_favorite_rumah_sakit)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("b-dekat", favourites().get(0).getIdFaskes());
    }

    @Test
    public void favouritesListShowsTheBookmarkedFacilitiesEachBesideItsOwnDistance() {
        signIn();
        // Adds d-selatan on the same longitude, 0.031476° south of the device, so it is 3.5 km
        // away like RS Jauh. The earlier facilities stay in place, and the rows for a-jauh and
        // b-dekat rely on that.
        FirestoreDataLoader.load(new StringReader(
                "{\"faskes\": {\"d-selatan\": {\"nama\": \"RS Selatan\", \"alamatGeo\": {\"__geo\": [-8.681476, 115.2]}}}}"));
        // Synced again so that the local store includes d-selatan.
        await(dataManager().syncFaskes());
        storeFavourite("a-jauh", true);
        // c-sedang is stored unbookmarked and is absent from the three expected rows.
        storeFavourite("c-sedang", false);
        storeFavourite("b-dekat", true);
        storeFavourite("d-selatan", true);
        // Sets the device position and waits for all four facilities on the home list before the
        // favourites screen is built.
        openHomeTab(4);

        ListFavoriteFaskesActivity activity = Robolectric.buildActivity(ListFavoriteFaskesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list_favorite_faskes);
        waitFor(() -> list.getChildCount() == 3);

        // Rows are sorted before comparing, so their order is not tested; RS Jauh and RS Selatan
        // tie at 3.5 km.
        assertEquals(List.of("Klinik Dekat|850 m, 1 min", "RS Jauh|3.5 km, 5 mins", "RS Selatan|3.5 km, 5 mins"),
                List.of(row(list, 0), row(list, 1), row(list, 2)).stream().sorted().toList());
    }

    @Test
    public void favouritesListWithoutFavouritesSaysNoData() {
        signIn();

        ListFavoriteFaskesActivity activity = Robolectric.buildActivity(ListFavoriteFaskesActivity.class).setup().get();

        waitFor(() -> activity.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // The empty result must also stop the refresh indicator.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_favorite_faskes)).isRefreshing());
    }

    @Test
    public void reviewsTabShowsTheSummaryAndTheNewestReviewFirst() {
        View tab = reviewsTab(openDetail("b-dekat"));
        RecyclerView list = tab.findViewById(R.id.recyclerview_review);
        waitFor(() -> list.getChildCount() == 2);

        // "4.0" comes from bintangTotal and "4 total" from bintangJumlahSuara.
        assertEquals("4.0", text(tab, R.id.tv_total_number_rating));
        assertEquals("4 total", text(tab, R.id.tv_total_pemberi_bintang));
        // Each bar is its star count over 4 votes: 5 stars 1/4 = 25, 4 stars 2/4 = 50, 3 stars 1/4
        // = 25, and 0 for 2 stars and 1 star.
        assertEquals(List.of(25, 50, 25, 0, 0), List.of(progress(tab, R.id.progress_5), progress(tab, R.id.progress_4),
                progress(tab, R.id.progress_3), progress(tab, R.id.progress_2), progress(tab, R.id.progress_1)));
        // r2 has the later timestamp, so its reviewer comes first.
        assertEquals("Citra", text(list.getChildAt(0), R.id.tv_nama_pasien));
        assertEquals("Budi", text(list.getChildAt(1), R.id.tv_nama_pasien));
    }

    @Test
    public void reviewsTabSaysNoDataWithoutReviews() {
        View tab = reviewsTab(openDetail("c-sedang"));

        // c-sedang has no reviews, so the label shows and the progress bar is hidden.
        waitFor(() -> tab.findViewById(R.id.tv_tidak_ada_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void aReviewIsStoredAndUpdatesTheRatingKeepingTheFacilitysOtherValues() {
        signIn();
        View tab = reviewsTab(openDetail("b-dekat"));
        RecyclerView list = tab.findViewById(R.id.recyclerview_review);
        // Waits for the two existing reviews first, so that the count can be seen to go from 2 to
        // 3.
        waitFor(() -> list.getChildCount() == 2);

        Dialog dialog = openReviewDialog(tab);
        ((EditText) dialog.findViewById(R.id.et_ulasan)).setText("Ramah");
        ((MaterialRatingBar) dialog.findViewById(R.id.rate_star)).setRating(5);
        dialog.findViewById(R.id.btn_kirim_ulasan).performClick();

        // One more 5-star vote gives (16 + 5) / (4 + 1) = 21 / 5 = 4.2.
        waitFor(() -> list.getChildCount() == 3 && "4.2".equals(text(tab, R.id.tv_total_number_rating)));
        assertEquals("Ramah", text(list.getChildAt(0), R.id.tv_desc_review));
        // The newest review comes first and carries the name that signIn stored for the user.
        assertEquals("Ani", text(list.getChildAt(0), R.id.tv_nama_pasien));
        // Read directly from Firestore to check what the rating update wrote.
        DocumentSnapshot faskes = read("b-dekat");
        assertEquals(4.2, (Double) faskes.get("bintangTotal"), 1e-9);
        assertEquals(5L, (long) faskes.getLong("bintangJumlahSuara"));
        // bintang5 goes from 1 to 2.
        assertEquals(2L, (long) faskes.getLong("bintang5"));
        // The BPJS fields survive the rating update.
        assertEquals("https://bpjs.example/", faskes.get("apiBpjsUrl"));
        assertEquals("k5", faskes.get("secretKeyBpjs"));
        // A field absent from DATA is still absent after the write.
        assertNull(faskes.get("apiUrlAntrean"));
    }

    @Test
    public void aReviewNeedsItsTextAndStarsAndAFirstVoteGivesItsOwnRating() {
        signIn();
        View tab = reviewsTab(openDetail("c-sedang"));
        Dialog dialog = openReviewDialog(tab);
        EditText text = dialog.findViewById(R.id.et_ulasan);
        MaterialRatingBar stars = dialog.findViewById(R.id.rate_star);
        View send = dialog.findViewById(R.id.btn_kirim_ulasan);

        // Stars without text fail on the empty field, and the dialog stays open.
        stars.setRating(3);
        send.performClick();
        assertEquals(app().getString(R.string.error_required_field), text.getError().toString());
        assertTrue(dialog.isShowing());

        text.setText("Bersih");
        // Text without stars shows a toast, and the dialog stays open.
        stars.setRating(0);
        send.performClick();
        assertEquals("Rating harus di isi", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        stars.setRating(3);
        send.performClick();
        // With both given, the first vote on c-sedang gives 3 / 1 = 3.0 from one vote, and the
        // dialog closes.
        waitFor(() -> "1 total".equals(text(tab, R.id.tv_total_pemberi_bintang)));
        assertFalse(dialog.isShowing());
        assertEquals("3.0", text(tab, R.id.tv_total_number_rating));
    }

    private static MainActivity openHomeTab(int rows) {
        // Granted before MainActivity is built.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LNG);
        // The fix time is set to now, so the simulated location is current.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_list_faskes);
        // Waits for both the expected adapter count and at least one laid-out row, because row()
        // reads views, not adapter items.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return main;
    }

    private static DetailFaskesActivity openDetail(String faskesId) {
        // Taken from the local store filled before each test; get() throws NoSuchElementException
        // for an unknown id.
        Faskes faskes = await(dataManager().getAllFaskesLocal()).stream()
                .filter(f -> f.getId().equals(faskesId)).findFirst().get();
        // Stored as current before the build. The screen reads it: the second details screen in
        // the tap test has no extra and still shows the website.
        await(dataManager().setCurrentFaskes(faskes));
        Intent intent = new Intent(app(), DetailFaskesActivity.class)
                .putExtra(DetailFaskesActivity.EXTRA_NAMA_FASKES, faskes.getNama());
        DetailFaskesActivity activity = Robolectric.buildActivity(DetailFaskesActivity.class, intent).setup().get();
        // The name on screen shows that the facility has loaded.
        waitFor(() -> faskes.getNama().equals(text(activity, R.id.tv_nama_rumah_sakit)));
        return activity;
    }

    /**
     * Returns the view of the first ReviewFaskesFragment among the activity's fragments; that view
     * is null if the fragment has not created one.
     */
    private static View reviewsTab(AppCompatActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReviewFaskesFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no reviews tab");
    }

    /**
     * Uses click() so the main looper runs after the tap, then fails unless the latest dialog is
     * showing.
     */
    private static Dialog openReviewDialog(View tab) {
        click(tab.findViewById(R.id.fab_add_review));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void signIn() {
        // Creating the account also signs it in, but asynchronously, hence the wait.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.co", "secret1");
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        // Gives the new uid a user document whose name appears on reviews it sends.
        FirestoreDataLoader.load(new StringReader("{\"user\": {\"" + FirebaseAuth.getInstance().getUid()
                + "\": {\"nama\": \"Ani\", \"urlGambar\": \"\"}}}"));
    }

    private static void storeFavourite(String faskesId, boolean bookmark) {
        // Writes directly to user/<uid>/favorite with an auto id, without going through the app.
        Task<?> added = FirebaseFirestore.getInstance().collection("user").document(FirebaseAuth.getInstance().getUid())
                .collection("favorite").add(Map.of("idFaskes", faskesId, "bookmark", bookmark));
        waitFor(added::isComplete);
    }

    private static List<UserFavorit> favourites() {
        // toSingle with an empty list as its default turns an empty result into an empty list, so
        // favourites().isEmpty() can be polled.
        return await(dataManager().getAllFaskesFavorited().toSingle(Collections.emptyList()));
    }

    private static DocumentSnapshot read(String faskesId) {
        // Reads the facility document directly and waits for the task, so getResult does not run
        // on an unfinished read.
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection("faskes").document(faskesId).get();
        waitFor(read::isComplete);
        return read.getResult();
    }

    /** ButterKnife takes one click until a post on the main looper lets the next one through. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins a row's name and distance as "name|distance" so that one string can be compared.
     */
    private static String row(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        return text(row, R.id.tv_nama_rumah_sakit) + "|" + text(row, R.id.tv_jarak_rumah_sakit);
    }

    private static int progress(View tab, int id) {
        return ((ProgressBar) tab.findViewById(id)).getProgress();
    }

    /**
     * parent must be a View or an AppCompatActivity; any other type throws ClassCastException.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id)
                : ((AppCompatActivity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
