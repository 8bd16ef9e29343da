/*
 * Runs the main screen against local servers seeded from a JSON file and checks which home
 * fragment appears for a saved white-label package and what its parts do: cover slider, first-use
 * hint, update and announcement dialogs, article list and detail, and cards that start other
 * screens or apps. A test writes the data with serve, saves the package and current facility,
 * opens MainActivity and waits for the expected fragment in main_content. It then clicks views and
 * reads each started intent from the activity's shadow. Pictures are small PNG files in the
 * temporary folder. One test swaps Picasso's singleton for one that fetches nothing, and
 * restorePicasso puts the original back after the test.
 */
package com.braronia.braronia.ui.customhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.ui.customhome.aricanti.AriCantiContract;
import com.braronia.braronia.ui.customhome.aricanti.AriCantiFragment;
import com.braronia.braronia.ui.customhome.aricanti.AriCantiPresenter;
import com.braronia.braronia.ui.customhome.primamedika.PrimaMedikaFragment;
import com.braronia.braronia.ui.detailartikel.DetailArtikelActivity;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.informasi.InformasiActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.medicalpoint.MedicalPointActivity;
import com.braronia.braronia.ui.notifikasi.NotificationActivity;
import com.braronia.braronia.ui.section.PoliActivity;
import com.daimajia.slider.library.SliderLayout;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.firebase.ui.auth.SignInActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

/** The white-label home screens (J10-J12), opened from the main screen of a build that saved its package. */
public class WhiteLabelHomeTest extends AppTestCase {

    /**
     * Document id of the one seeded facility; it keys both the Firestore faskes document and the
     * api section holding its articles.
     */
    private static final String ID = "iQca9EAaAEYUx2R3fKvg";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Picasso's original singleton, kept by offline so it can be put back; stays null when a test
     * did not replace it.
     */
    private Object picasso;

    @After
    public void restorePicasso() throws Exception {
        if (picasso != null) {
            // The field is static, so the null target writes the class's singleton; without this a
            // later test would keep the offline Picasso.
            picassoSingleton().set(null, picasso);
        }
    }

    @Test
    public void ariCantiShowsCoversHintAndMenu() throws Exception {
        // These are the same files serve lists as imagecover entries, since cover only creates a
        // file that is missing.
        Set<String> covers = new HashSet<>(Arrays.asList(cover("a.png"), cover("b.png")));
        MainActivity main = open("com.braronia.aricanti", "1.0", false);
        AriCantiFragment home = home(main, AriCantiFragment.class);

        SliderLayout slider = home.getView().findViewById(R.id.slider);
        // Waits until the slider has loaded at least one cover.
        waitFor(() -> slider.getCurrentSlider() != null);
        Set<String> shown = new HashSet<>();
        // Three steps over two slides wrap around, so the set gathers every URL shown and equals
        // the covers only if exactly those two are shown.
        for (int i = 0; i < 3; i++) {
            shown.add(slider.getCurrentSlider().getUrl());
            slider.moveNextPosition(false);
        }
        assertEquals(covers, shown);

        // With the package saved and the dashboard flag still set, the Reservasi hint comes up on
        // the main screen.
        waitFor(() -> BubbleShowCase.find(main) != null);
        assertEquals("Reservasi", BubbleShowCase.find(main).getTitle());
        BubbleShowCase.find(main).getCloseView().performClick();
        assertFalse(await(dataManager().isFirstLaunchMainDashboard()));
        // Version 1.0 with the announcement off must not raise an AlertDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        RecyclerView articles = home.getView().findViewById(R.id.rv_artikel);
        waitFor(() -> articles.getChildCount() == 1);
        // The facility card opens its detail with the name from the seeded document.
        assertEquals("RS Uji", tap(main, home, R.id.ll_detail_faskes, DetailFaskesActivity.class)
                .getStringExtra(DetailFaskesActivity.EXTRA_NAMA_FASKES));
        // With no enabled announcement, the reservation menu goes straight to the poli screen.
        tap(main, home, R.id.ll_reservasi_menu, PoliActivity.class);

        // Before sign-in, the reservation card opens the sign-in form.
        Intent signIn = tap(main, home, R.id.ll_reservasi, SignInActivity.class);
        SignInActivity form = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        ((EditText) form.getWindow().getDecorView().findViewWithTag("email")).setText("a@b.co");
        ((EditText) form.getWindow().getDecorView().findViewWithTag("password")).setText("secret1");
        // The form is filled through its tagged views and submitted, and its finish is awaited
        // before the result is handed back.
        form.getWindow().getDecorView().findViewWithTag("sign_in").performClick();
        waitFor(form::isFinishing);
        // The sign-in result is delivered to main as if returning from the started activity; after
        // it the same card opens the patient list.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, null);
        tap(main, home, R.id.ll_reservasi, ListPasienActivity.class);
        tap(main, home, R.id.ll_notif, NotificationActivity.class);
    }

    @Test
    public void newerVersionAsksToUpdateAndAnnouncementTakesTheReservationMenu() throws Exception {
        // Version 2.0 is seeded with the announcement enabled, so the update dialog appears and
        // its title must end with that version.
        MainActivity main = open("com.braronia.pucukpermatahati", "2.0", true);
        AriCantiFragment home = home(main, AriCantiFragment.class);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = update.findViewById(androidx.appcompat.R.id.alertTitle);
        assertTrue(title.getText().toString().endsWith(" 2.0"));
        // An enabled announcement takes over the reservation menu, which opens InformasiActivity
        // with the announcement as Gson JSON, here titled Libur.
        assertEquals("Libur", new Gson().fromJson(tap(main, home, R.id.ll_reservasi_menu, InformasiActivity.class)
                .getStringExtra(InformasiActivity.EXTRA_INFORMATION), InformasiModel.class).getTitle());

        // Confirming the update starts a view intent on the store page for this package and
        // finishes the main screen.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void ariCantiArticleOpensWithDetailAndShares() throws Exception {
        MainActivity main = open("com.braronia.aricanti", "1.0", false);
        AriCantiFragment home = home(main, AriCantiFragment.class);
        RecyclerView articles = home.getView().findViewById(R.id.rv_artikel);
        waitFor(() -> articles.getChildCount() == 1);
        // The one seeded article is listed by its title.
        assertEquals("Demam Berdarah", text(articles.getChildAt(0), R.id.tv_judul_artikel));

        articles.getChildAt(0).findViewById(R.id.ll_item_artikel).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        DetailArtikelActivity detail = Robolectric.buildActivity(DetailArtikelActivity.class, opened).setup().get();
        View page = detail.getWindow().getDecorView();
        // The detail joins title, author, the date part of published_at and the HTML content as
        // plain text; trim removes the whitespace left around the rendered paragraph.
        assertEquals("Demam Berdarah|Humas|2024-03-04|Nyamuk menggigit.",
                text(page, R.id.tv_judul) + "|" + text(page, R.id.tv_oleh) + "|" + text(page, R.id.tv_tgl)
                        + "|" + text(page, R.id.tv_isi).trim());
        // x.png exists in the folder, so once the loading spinner is gone the failure label must
        // stay hidden.
        waitFor(() -> page.findViewById(R.id.avi_image_artikel).getVisibility() == View.GONE);
        assertEquals(View.GONE, page.findViewById(R.id.tv_gagal_menampilkan_gambar).getVisibility());

        shadowOf(detail).clickMenuItem(R.id.action_share);
        // The share action starts a chooser whose EXTRA_INTENT holds the shared text: the website
        // followed by blog/ and the article's slug.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(folder.getRoot().toURI() + "blog/demam-berdarah", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void primaMedikaCardsOpenDialerMapScheduleAboutMedicalPointAndSignIn() throws Exception {
        // Registering handlers for dial with tel and view with geo lets the cards' implicit
        // intents resolve to an activity.
        handles(new IntentFilter(Intent.ACTION_DIAL), "tel");
        handles(new IntentFilter(Intent.ACTION_VIEW), "geo");
        Set<String> asked = ConcurrentHashMap.newKeySet();
        // Picasso is replaced before the screen opens, so every web picture the fragment asks for
        // is recorded.
        offline(asked);
        MainActivity main = open("com.braronia.primamedika", "1.0", false);
        PrimaMedikaFragment home = home(main, PrimaMedikaFragment.class);
        View page = home.getView();
        // The phone and address labels fill in once the facility has loaded.
        waitFor(() -> text(page, R.id.tv_phone).length() > 0);
        assertEquals("0361123456|Jl. Uji 1", text(page, R.id.tv_phone) + "|" + text(page, R.id.tv_alamat));
        // Three web pictures must be asked for; the assertion message lists them if the expected
        // one is missing.
        waitFor(() -> asked.size() == 3);
        assertTrue(asked.toString(), asked.contains("http://www.uscmed.com/wp-content/uploads/2013/04/"
                + "medical-assistant.jpg"));

        assertEquals("tel:0361123456", tap(main, home, R.id.cv_phone, null).getDataString());
        // The map intent's geo URI is built from the facility's alamatGeo point.
        assertEquals("geo:-8.5,115.2", tap(main, home, R.id.cv_address, null).getDataString());
        assertEquals("RS Uji", tap(main, home, R.id.cv_jadwal_praktek, PoliActivity.class)
                .getStringExtra(PoliActivity.EXTRA_NAMA_FASKES));
        // The about card opens a web address rather than an activity in the app.
        assertTrue(tap(main, home, R.id.cv_about, null).getDataString().startsWith("https://drive.google.com/"));
        tap(main, home, R.id.cv_medical_point, MedicalPointActivity.class);
        tap(main, home, R.id.bt_login, SignInActivity.class);
        tap(main, home, R.id.bt_sign_up, SignInActivity.class);
    }

    @Test
    public void primaMedikaCardsBeforeTheFacilityOpenNothing() throws Exception {
        // The package is saved but no current facility, so the fragment has none to load and a
        // toast appears.
        serve("1.0", false);
        await(dataManager().setCustomPackageName(new Gson().fromJson(
                "{\"customApplicationId\":\"com.braronia.primamedika\"}", CustomPackageName.class)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrimaMedikaFragment home = home(main, PrimaMedikaFragment.class);
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // Without a facility, none of the phone, address or schedule cards may start anything, so
        // tap returns null.
        for (int card : new int[] {R.id.cv_phone, R.id.cv_address, R.id.cv_jadwal_praktek}) {
            assertNull(tap(main, home, card, null));
        }
    }

    @Test
    public void homeCallbackThatThrowsIsNotRunAgainWithoutEnd() throws Exception {
        serve("1.0", false);
        await(dataManager().setCurrentFaskes(faskes()));
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        // The presenter gets a proxy view whose two result callbacks record the call and then
        // throw; every other view method does nothing and returns null.
        AriCantiPresenter presenter = new AriCantiPresenter(dataManager());
        presenter.attachView((AriCantiContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AriCantiContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().matches("onImageCoverLoaded|onCurrentFaskesLoaded")) {
                        calls.add(method.getName());
                        throw new IllegalStateException("view gone");
                    }
                    return null;
                }));
        presenter.getAllImageCover();
        presenter.loadCurrentFaskes();
        // Half a second of wall-clock time lets both loads finish and any repeated call show up.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        Collections.sort(calls);
        // Each callback must have run exactly once, so a throw must not make the presenter call it
        // again.
        assertEquals(Arrays.asList("onCurrentFaskesLoaded", "onImageCoverLoaded"), calls);
    }

    /**
     * Starts the stand-in servers on a facility with two covers and one article, saves the white-label
     * package and that facility as current, and opens the main screen.
     */
    private MainActivity open(String packageId, String appVersion, boolean announcement) throws IOException {
        // Data is served before the package and facility are saved, and both are saved before
        // MainActivity starts, so its first load finds them.
        serve(appVersion, announcement);
        await(dataManager().setCustomPackageName(new Gson().fromJson(
                "{\"customApplicationId\":\"" + packageId + "\"}", CustomPackageName.class)));
        await(dataManager().setCurrentFaskes(faskes()));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The facility's website is the test's folder, which holds its pictures. */
    private void serve(String appVersion, boolean announcement) throws IOException {
        // x.png is the article's image, made before the data is written.
        cover("x.png");
        // The data is written with single quotes, which are swapped for double quotes, so no value
        // may contain a single quote; it seeds the facility with a geo point and two imagecover
        // entries, the version and announcement records, one article under the facility's id and
        // empty bpjs data.
        String data = ("{'firestore':{'faskes':{'" + ID + "':{'nama':'RS Uji','alamat':'Jl. Uji 1',"
                + "'alamatGeo':{'__geo':[-8.5,115.2]},'noTelepon':'0361123456',"
                + "'website':'" + folder.getRoot().toURI() + "',"
                + "'apiUrl':'@STANDIN@faskes/" + ID + "/','apiKey':'k-1','__collections':{'imagecover':{"
                + "'a':{'gambar':'" + cover("a.png") + "'},'b':{'gambar':'" + cover("b.png") + "'}}}}},"
                + "'infohaimed':{'v':{'appVersion':'" + appVersion + "'}},"
                + "'informasi':{'p':{'enable':" + announcement + ",'title':'Libur'}}},"
                + "'api':{'" + ID + "':{'artikel':[{'title':'Demam Berdarah','slug':'demam-berdarah',"
                + "'content':'<p>Nyamuk menggigit.</p>','image':'x.png','image_location':'x.png',"
                + "'user_publish':'Humas',"
                + "'published_at':'2024-03-04 08:00:00'}]}},'bpjs':{'consumers':{},'peserta':{}}}")
                .replace('\'', '"');
        // The JSON goes into a new file in the test folder, which StandInServers.start reads.
        File file = folder.newFile();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        StandInServers.start(file);
    }

    private static Faskes faskes() {
        // Reads the seeded facility back from Firestore and attaches its document id with withId.
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection("faskes").document(ID).get();
        waitFor(read::isComplete);
        return read.getResult().toObject(Faskes.class).withId(ID);
    }

    /** A picture on this machine, made once per test. */
    private String cover(String name) throws IOException {
        // A file is made only when missing, so a repeat call with the same name returns the same
        // URI, and the test and serve agree on the covers.
        File file = new File(folder.getRoot(), name);
        if (!file.exists()) {
            // An 8 by 8 RGB image, all black since new pixels are zero, is enough for the slider
            // and the detail screen to load.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        }
        return file.toURI().toString();
    }

    private static <T extends Fragment> T home(MainActivity main, Class<T> type) {
        // The home fragment is put in place after the activity starts, so this waits until
        // main_content holds the wanted type.
        waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.main_content)));
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.main_content));
    }

    private static Intent tap(Activity main, Fragment home, int id, Class<? extends Activity> expected) {
        // Clicks the view, then takes the next activity the main screen started, or null if it
        // started none.
        home.getView().findViewById(id).performClick();
        waitFor(() -> true);
        Intent started = shadowOf(main).getNextStartedActivity();
        // With a null expected class the intent is returned unchecked, for cards that start other
        // apps or nothing.
        if (expected != null) {
            assertEquals(expected.getName(), started.getComponent().getClassName());
        }
        return started;
    }

    /** The slider's Picasso records each web picture that it is asked for and fetches none. */
    private void offline(Set<String> asked) throws Exception {
        picasso = picassoSingleton().get(null);
        // The new Picasso's downloader records each URI and then fails the request, so nothing is
        // fetched.
        picassoSingleton().set(null, new Picasso.Builder(app()).downloader(new Downloader() {
            @Override
            public Response load(Uri uri, int networkPolicy) throws IOException {
                asked.add(uri.toString());
                throw new IOException("no fetching in tests");
            }

            @Override
            public void shutdown() {
            }
        }).build());
    }

    private static Field picassoSingleton() throws NoSuchFieldException {
        // Picasso keeps its instance in a private static field named singleton, which reflection
        // opens here for reading and replacing.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        return singleton;
    }

    /** Another app on the device that takes the given action and scheme. */
    private static void handles(IntentFilter filter, String scheme) throws Exception {
        // An activity in another package is added to the package manager with the given filter.
        ComponentName other = new ComponentName("org.example." + scheme, "org.example." + scheme + ".Handler");
        filter.addDataScheme(scheme);
        // Implicit intents passed to startActivity only match filters that include
        // CATEGORY_DEFAULT, so the filter needs it to resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(other, filter);
    }

    private static String text(View view, int id) {
        // The id must belong to a TextView under the given view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
