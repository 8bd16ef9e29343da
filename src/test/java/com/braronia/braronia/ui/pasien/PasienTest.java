/*
 * Covers the patient screens against the signed-in user's data: the patient list with its hint,
 * refresh, search, sort and row buttons; the add and edit form and how its result reaches the
 * list; the per-facility records screen; and the patient picker dialog. Patients are seeded
 * through dataManager() or by writing Firestore documents directly. The checks read back both what
 * the views show and what is stored. The helpers at the bottom lay out a RecyclerView at a fixed
 * size so its rows exist, then read texts off those rows; most waits compare against names.
 */
package com.braronia.braronia.ui.pasien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.pilihpasien.PilihPasienFragment;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Patients: the list (J32), add and edit (J33), records per facility (J34), picking one (J35). */
public class PasienTest extends AppTestCase {

    /**
     * Holds the picture file written for the facility test; JUnit removes it after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.co", "secret1");
        // Idling the main looper lets the sign-in finish before tests read the current user.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileListsMyPatientsWithHintRefreshAndRowButtons() {
        // The returned patient carries the id that the row buttons must pass on.
        UserPasien budi = await(dataManager().addUserPasien(new UserPasien("Budi")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_pasien).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The list is started from the intent the profile button sent, so the test follows the
        // screen's real navigation.
        ListPasienActivity list = Robolectric.buildActivity(ListPasienActivity.class, opened).setup().get();
        waitFor(() -> names(list).equals(Arrays.asList("Budi")));

        // The hint bubble appears on the first visit; closing it is expected to be remembered,
        // which the last check of this test confirms.
        BubbleShowCase hint = BubbleShowCase.find(list);
        assertNotNull(hint);
        hint.getCloseView().performClick();
        assertNull(BubbleShowCase.find(list));

        await(dataManager().addUserPasien(new UserPasien("Ani")));
        SwipeRefreshLayout refresh = list.findViewById(R.id.sr_pasien);
        refresh.setRefreshing(true);
        // The refresh is triggered by calling the layout's own listener, read from its private
        // mListener field, as a swipe would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // Ani now sorts before Budi, so Budi moves to position 1, which the button checks below
        // rely on.
        waitFor(() -> names(list).equals(Arrays.asList("Ani", "Budi")));
        // Reloading must also clear the spinner that was switched on above.
        assertFalse(refresh.isRefreshing());

        row(list, 1).findViewById(R.id.btn_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(EditPasienActivity.class.getName(), edit.getComponent().getClassName());
        // The edit form gets the patient as a Parcelable under PASIEN, matched here by id.
        assertEquals(budi.getId(), edit.<UserPasien>getParcelableExtra("PASIEN").getId());
        // The adapter keeps the facility button hidden; its listener is wired all the same.
        row(list, 1).findViewById(R.id.btn_detail_rs).performClick();
        Intent faskes = shadowOf(list).getNextStartedActivity();
        assertEquals(ListPasienFaskesActivity.class.getName(), faskes.getComponent().getClassName());
        assertEquals(budi.getId(), faskes.<UserPasien>getParcelableExtra("USER_PASIEN").getId());
        row(list, 1).findViewById(R.id.btn_detail_reservasi).performClick();
        Intent reservasi = shadowOf(list).getNextStartedActivity();
        assertEquals(ListReservasiActivity.class.getName(), reservasi.getComponent().getClassName());
        assertEquals("Budi", reservasi.getStringExtra("NAMA_PASIEN"));

        // A fresh list for the same account shows no hint, since the hint was closed above.
        ListPasienActivity again = Robolectric.buildActivity(ListPasienActivity.class).setup().get();
        waitFor(() -> names(again).size() == 2);
        assertNull(BubbleShowCase.find(again));
    }

    @Test
    public void searchMatchesAnyCaseAndAnyPartOfTheName() {
        await(dataManager().addUserPasien(new UserPasien("Ani Putri")));
        await(dataManager().addUserPasien(new UserPasien("Budi")));
        ListPasienActivity list = Robolectric.buildActivity(ListPasienActivity.class).setup().get();
        waitFor(() -> names(list).size() == 2);
        SearchView search = list.findViewById(R.id.searchview_pasien);

        // PUT matches the middle of Ani Putri in a different case; the false argument sets the
        // query without submitting it.
        search.setQuery("PUT", false);
        assertEquals(Arrays.asList("Ani Putri"), names(list));
        search.setQuery("zz", false);
        // With no match the no-data view is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_data).getVisibility());
        search.setQuery("", false);
        assertEquals(Arrays.asList("Ani Putri", "Budi"), names(list));
    }

    @Test
    public void listSortsByFirstLetterAndKeepsArrivalOrderWithinALetter() {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Written in the order Bima, Andi, Badu, Ayu under ids p1 to p4. The expected order puts A
        // names before B names, and within each letter keeps p2 before p4 and p1 before p3. Bima
        // staying ahead of Badu shows that second letters are not compared.
        String[][] docs = {{"p1", "Bima"}, {"p2", "Andi"}, {"p3", "Badu"}, {"p4", "Ayu"}};
        for (String[] doc : docs) {
            // These writes are not awaited; the wait below covers them.
            FirebaseFirestore.getInstance().collection("user").document(uid).collection("pasien")
                    .document(doc[0]).set(new UserPasien(doc[1]));
        }
        ListPasienActivity list = Robolectric.buildActivity(ListPasienActivity.class).setup().get();
        waitFor(() -> names(list).equals(Arrays.asList("Andi", "Ayu", "Bima", "Badu")));
    }

    @Test
    public void addsThenEditsAPatientAndTheListShowsIt() {
        ListPasienActivity list = Robolectric.buildActivity(ListPasienActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        // Add is started for a result, and the form is built from that exact intent so it can hand
        // a result back.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        EditPasienActivity form = Robolectric.buildActivity(EditPasienActivity.class, add.intent).setup().get();
        type(form, R.id.et_nama_lengkap, "Budi Santoso");
        type(form, R.id.et_nik, "5171010101900001");
        type(form, R.id.et_tempat_lahir, "Denpasar");
        type(form, R.id.et_alamat, "Jl. Kenanga 5");
        form.findViewById(R.id.et_tanggal_lahir).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picked date comes back in the field as day-month-year, 17-05-1990, with May written
        // as 05 although Calendar.MAY is 4.
        picker.updateDate(1990, Calendar.MAY, 17);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("17-05-1990", text(form, R.id.et_tanggal_lahir));
        form.findViewById(R.id.rb_female).performClick();
        form.findViewById(R.id.btn_simpan).performClick();
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The two screens are separate controllers, so the form's result is handed to the list by
        // hand. The name is checked at once, with no wait, so the list updates from the result
        // itself.
        shadowOf(list).callOnActivityResult(add.requestCode, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals(Arrays.asList("Budi Santoso"), names(list));

        UserPasien saved = await(dataManager().getListUserPasien()).get(0);
        assertEquals("5171010101900001", saved.getNik());
        assertEquals("Denpasar", saved.getTempatLahir());
        assertEquals("Jl. Kenanga 5", saved.getAlamat());
        // Female is stored as 1; the edit below switches to male, which is stored as 0.
        assertEquals(1, saved.getJenisKelamin());
        Calendar born = Calendar.getInstance();
        born.setTime(saved.getTanggalLahir());
        assertEquals(1990, born.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, born.get(Calendar.MONTH));
        assertEquals(17, born.get(Calendar.DAY_OF_MONTH));

        row(list, 0).findViewById(R.id.btn_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        EditPasienActivity editForm = Robolectric.buildActivity(EditPasienActivity.class, edit.intent).setup().get();
        // The edit form opens filled in from the stored patient, here its address.
        assertEquals("Jl. Kenanga 5", text(editForm, R.id.et_alamat));
        type(editForm, R.id.et_nama_lengkap, "Budi S.");
        editForm.findViewById(R.id.rb_male).performClick();
        editForm.findViewById(R.id.btn_simpan).performClick();
        waitFor(editForm::isFinishing);
        shadowOf(list).callOnActivityResult(edit.requestCode, Activity.RESULT_OK, shadowOf(editForm).getResultIntent());
        assertEquals(Arrays.asList("Budi S."), names(list));

        List<UserPasien> stored = await(dataManager().getListUserPasien());
        // Editing updates the same record rather than adding one, and fields the edit left alone,
        // such as the birthplace, stay as they were.
        assertEquals(1, stored.size());
        assertEquals("Budi S.", stored.get(0).getNama());
        assertEquals(0, stored.get(0).getJenisKelamin());
        assertEquals("Denpasar", stored.get(0).getTempatLahir());
    }

    @Test
    public void editSavedWhileTheListWasRecreatedKeepsThePictureAndShowsTheName() {
        UserPasien budi = new UserPasien("Budi");
        // The picture URL is set only in storage and the form never touches it, so it must survive
        // the edit.
        budi.setUrlGambar("file:///budi.png");
        await(dataManager().addUserPasien(budi));
        ActivityController<ListPasienActivity> screen = Robolectric.buildActivity(ListPasienActivity.class).setup();
        waitFor(() -> names(screen.get()).equals(Arrays.asList("Budi")));
        row(screen.get(), 0).findViewById(R.id.btn_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen.get()).getNextStartedActivityForResult();
        EditPasienActivity form = Robolectric.buildActivity(EditPasienActivity.class, edit.intent).setup().get();
        type(form, R.id.et_nama_lengkap, "Budi S.");
        form.findViewById(R.id.btn_simpan).performClick();
        waitFor(form::isFinishing);

        // The list was turned while the form was open.
        screen.recreate();
        // The result goes to the new list instance, which never saw the edit start; it must still
        // show the new name and keep the stored picture URL.
        shadowOf(screen.get()).callOnActivityResult(edit.requestCode, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        waitFor(() -> names(screen.get()).equals(Arrays.asList("Budi S.")));
        assertEquals("file:///budi.png", await(dataManager().getListUserPasien()).get(0).getUrlGambar());
    }

    @Test
    public void scrollingWhileTheListRefreshesDoesNotCrash() {
        for (String name : new String[] {"Ani", "Budi", "Citra"}) {
            await(dataManager().addUserPasien(new UserPasien(name)));
        }
        ListPasienActivity list = Robolectric.buildActivity(ListPasienActivity.class).setup().get();
        waitFor(() -> names(list).size() == 3);
        RecyclerView rows = list.findViewById(R.id.rv_pasien);
        // At 100 pixels high the list shows only part of the three rows, so the scroll by 1000 has
        // rows to move through while the refresh reloads the data.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 100);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(list.findViewById(R.id.sr_pasien), "mListener").onRefresh();
        rows.scrollBy(0, 1000);
        // Passing means the reload finished with all three names and nothing crashed during the
        // scroll.
        waitFor(() -> names(list).equals(Arrays.asList("Ani", "Budi", "Citra")));
    }

    @Test
    public void failedLoadAddAndUpdateSayWhy() {
        await(dataManager().addUserPasien(new UserPasien("Budi")));
        ListPasienActivity list = Robolectric.buildActivity(ListPasienActivity.class).setup().get();
        waitFor(() -> names(list).size() == 1);
        row(list, 0).findViewById(R.id.btn_edit).performClick();
        // The edit intent is taken while still signed in, so the form built from it later still
        // carries Budi.
        Intent edit = shadowOf(list).getNextStartedActivity();
        // The session ends, so the patients can no longer be read or written.
        FirebaseAuth.getInstance().signOut();

        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(list.findViewById(R.id.sr_pasien), "mListener").onRefresh();
        // Each failure shows one toast: the refresh makes the count one, adding makes it two and
        // updating makes it three.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        // Built with no intent, the form adds a new patient.
        EditPasienActivity add = Robolectric.buildActivity(EditPasienActivity.class).setup().get();
        type(add, R.id.et_nama_lengkap, "Ani");
        add.findViewById(R.id.btn_simpan).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        EditPasienActivity form = Robolectric.buildActivity(EditPasienActivity.class, edit).setup().get();
        form.findViewById(R.id.btn_simpan).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        // Neither form closes when its save fails.
        assertFalse(add.isFinishing() || form.isFinishing());
    }

    @Test
    public void emptyNameShowsTheRequiredErrorAndSavesNothing() {
        Intent add = new Intent(app(), EditPasienActivity.class);
        EditPasienActivity form = Robolectric.buildActivity(EditPasienActivity.class, add).setup().get();
        // Only the NIK is filled in, so the required name is the only thing missing.
        type(form, R.id.et_nik, "5171");
        form.findViewById(R.id.btn_simpan).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextInputLayout name = form.findViewById(R.id.til_nama_lengkap);
        assertNotNull(name.getError());
        assertFalse(form.isFinishing());
        // Nothing was written, so the stored list is still empty.
        assertTrue(await(dataManager().getListUserPasien()).isEmpty());
    }

    @Test
    public void facilityRecordsShowTheWhiteLabelFacilityWithItsPicture() throws Exception {
        UserPasien budi = await(dataManager().addUserPasien(new UserPasien("Budi")));
        // Budi has records at two facilities, F1 and F2.
        record(budi, "F1", "RS Sehat", "Jl. Sehat 1", "RM-0007");
        record(budi, "F2", "RS Lain", "Jl. Lain 2", "RM-0100");
        File picture = folder.newFile("f1.png");
        // A real 4x4 PNG, so loading the F1 picture can succeed.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        // F10 points at a file that does not exist, so the picture checks below pass only if F1's
        // own entry is the one used.
        await(dataManager().insertFaskesLocal(Arrays.asList(
                faskes("F10", folder.getRoot() + "/missing.png"), faskes("F1", picture.getPath()))));
        // The custom package name fixes the facility to F1, which is why only one of the two
        // records is listed.
        await(dataManager().setCustomPackageName(
                new Gson().fromJson("{\"idFaskesPasien\":\"F1\"}", CustomPackageName.class)));

        Intent intent = new Intent(app(), ListPasienFaskesActivity.class)
                .putExtra(ListPasienFaskesActivity.EXTRA_USER_PASIEN, budi);
        ListPasienFaskesActivity screen =
                Robolectric.buildActivity(ListPasienFaskesActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_pasien_faskes);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Rows exist only after layout, so the list is laid out before the first row is read.
        View row = laidOut(rows).getChildAt(0);
        assertEquals("RS Sehat", text(row, R.id.tv_nama_rumah_sakit));
        assertEquals("Jl. Sehat 1", text(row, R.id.tv_alamat_rumah_sakit));
        // The name appears as record wrote it, upper-cased.
        assertEquals("BUDI", text(row, R.id.tv_nama_pasien));
        assertEquals("RM-0007", text(row, R.id.tv_nrm));
        // Once the loading indicator is gone, the hidden failure text and the set drawable show
        // that the picture loaded.
        waitFor(() -> row.findViewById(R.id.avi_load_image_faskes).getVisibility() == View.GONE);
        assertEquals(View.GONE, row.findViewById(R.id.tv_gagal_menampilkan_gambar).getVisibility());
        assertNotNull(((ImageView) row.findViewById(R.id.iv_icon_rumah_sakit)).getDrawable());
    }

    @Test
    public void pickPatientGivesThePatientWithTheChosenType() {
        await(dataManager().addUserPasien(new UserPasien("Budi")));
        ListPasienActivity host = Robolectric.buildActivity(ListPasienActivity.class).setup().get();
        PilihPasienFragment dialog = PilihPasienFragment.newInstance(null);
        List<UserPasien> picked = new ArrayList<>();
        // Each patient the dialog hands to its listener is collected into picked.
        dialog.setPasienClickListener(picked::add);
        dialog.show(host.getSupportFragmentManager(), "pilih");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = dialog.getView().findViewById(R.id.rv_pilih_pasien);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // Pairs each radio button with the type the picked patient should carry.
        int[][] types = {{R.id.rb_umum, UserPasien.TIPE_PASIEN_UMUM},
                {R.id.rb_pks, UserPasien.TIPE_PASIEN_PKS}, {R.id.rb_bpjs, UserPasien.TIPE_PASIEN_BPJS}};
        for (int[] type : types) {
            dialog.getView().findViewById(type[0]).performClick();
            // Idling lets the type change reach the list before the row is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            laidOut(rows).getChildAt(0).performClick();
            // Each tap adds one pick, so the last entry is the pick for the current type.
            UserPasien last = picked.get(picked.size() - 1);
            assertEquals("Budi", last.getNama());
            assertEquals(type[1], last.getTipePasien());
        }
    }

    @Test
    public void pickPatientWithNoPatientsAsksForIdentityFirst() {
        ListPasienActivity host = Robolectric.buildActivity(ListPasienActivity.class).setup().get();
        PilihPasienFragment dialog = PilihPasienFragment.newInstance(null);
        dialog.show(host.getSupportFragmentManager(), "pilih");
        // With no patients stored, the dialog shows this toast and removes itself, so isAdded is
        // false afterwards.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please input your identity first.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    /**
     * Writes a facility record at user/{uid}/pasien/{id}/faskes/{faskesId}, with the patient's
     * name upper-cased. The write is not awaited; only the main looper is idled.
     */
    private void record(UserPasien pasien, String faskesId, String nama, String alamat, String noRm) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("nama", nama);
        doc.put("alamat", alamat);
        doc.put("namaPasienFaskes", pasien.getNama().toUpperCase());
        doc.put("noRm", noRm);
        FirebaseFirestore.getInstance().collection("user")
                .document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .collection("pasien").document(pasien.getId())
                .collection("faskes").document(faskesId).set(doc);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id doubles as the name; only the id and the picture matter to the facility test.
     */
    private static Faskes faskes(String id, String urlGambar) {
        Faskes faskes = new Faskes();
        faskes.setId(id);
        faskes.setNama(id);
        faskes.setUrlGambar(urlGambar);
        return faskes;
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the list at 1080 by 4000 pixels, tall enough for every row in these
     * tests, so row views and view holders exist for the lookups that follow.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(ListPasienActivity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row that has no view, hence the layout
        // first.
        return laidOut(activity.findViewById(R.id.rv_pasien))
                .findViewHolderForAdapterPosition(position).itemView;
    }

    /** The names the patient list shows, top to bottom; empty while it shows "no data". */
    private static List<String> names(ListPasienActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_pasien);
        List<String> names = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) {
            return names;
        }
        // The count comes from the adapter, not from the child views, and each row is read through
        // row, which lays the list out first.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(activity, i), R.id.tv_nama_pasien));
        }
        return names;
    }
}
