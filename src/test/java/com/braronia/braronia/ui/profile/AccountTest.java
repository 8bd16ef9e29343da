/*
 * Drives the main screen's profile tab under Robolectric against Firebase Auth, Firestore, Storage
 * and Messaging, covering sign-in, sign-out, profile editing, photo upload, password change and
 * phone change. Every test first builds MainActivity through openProfileTab. It then signs in
 * through submitSignIn, which clicks the login button, fills the sign-in screen's tagged fields
 * and hands the result back while the main screen is paused. Screens started along the way are
 * followed in a chain: open takes the next started intent from the starting activity's shadow and
 * builds that screen, and handBack waits for the screen to finish and delivers its result code and
 * intent to the screen that started it. Async work is awaited with waitFor from AppTestCase, and
 * completes and userDoc block on Tasks the same way. The one shared field, mainScreen, is set by
 * openProfileTab and is needed by submitSignIn to pause and resume the main screen.
 */
package com.braronia.braronia.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.changepassword.ChangePasswordActivity;
import com.braronia.braronia.ui.editprofile.EditProfileActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberActivity;
import com.firebase.ui.auth.SignInActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sign-in and sign-out, and the account jobs J36 to J40, run from the profile tab. */
public class AccountTest extends AppTestCase {

    @Test
    public void firstSignInMakesProfileAndPatient() {
        MainActivity main = openProfileTab();
        // No account is prepared beforehand, so this is a first sign-in and the name typed on the
        // sign-in form is the only source of the profile name.
        signIn(main, "ana@example.com", "rahasia1", "Ana Lestari");

        String uid = FirebaseAuth.getInstance().getUid();
        assertEquals("Ana Lestari", userDoc(uid).get("nama"));
        // The list printing as "[Ana Lestari]" means exactly one patient was made on first
        // sign-in, named after the form's name.
        assertEquals("[Ana Lestari]", await(dataManager().getListUserPasien()).toString());
        // The uid the app stores locally as the current login must match Firebase's signed-in uid.
        assertEquals(uid, await(dataManager().getCurrentUidLogin()));
        // No phone number was given for this account, so the phone card stays hidden;
        // profileShowsAccount checks the opposite case.
        assertEquals(View.GONE, main.findViewById(R.id.cv_telepon).getVisibility());
    }

    @Test
    public void signOutFromMenuShowsLoginCardAndLeavesPendingTopic() {
        // The pending topic is stored before sign-in so that signing in subscribes to it, which
        // the next check relies on.
        await(dataManager().setTopikReservasiDokterPending("pending-dokter-7"));
        MainActivity main = openProfileTab();
        signIn(main, "ana@example.com", "rahasia1", "Ana");
        assertTrue(FirebaseMessaging.getSubscribedTopics().contains("pending-dokter-7"));

        // Sign-out is asynchronous, so the test waits for the login card instead of asserting at
        // once.
        shadowOf(main).clickMenuItem(R.id.action_logout);
        waitFor(() -> main.findViewById(R.id.cv_login).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, main.findViewById(R.id.linear_profile).getVisibility());
        assertFalse(menu(main, R.id.action_logout).isVisible());
        // The unsubscribe may finish after the login card shows, so it gets its own wait.
        waitFor(() -> !FirebaseMessaging.getSubscribedTopics().contains("pending-dokter-7"));
        // Sign-out must also clear the locally cached profile.
        assertNull(dataManager().getLocalUserProfile());
    }

    @Test
    public void leavingTheProfileTabWhileSignInLoadsDoesNotCrash() {
        MainActivity main = openProfileTab();
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver are collected here instead of being thrown, so a
        // result that arrives after the profile view is gone gets recorded, and the final
        // assertion requires that there are none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // submitSignIn rather than signIn, because signIn would wait for the profile to show,
            // and that wait is exactly what this test interrupts.
            submitSignIn(main, "ana@example.com", "rahasia1", "Ana");
            BottomNavigationView tabs = main.findViewById(R.id.navigation);
            tabs.setSelectedItemId(R.id.navigation_more);
            // A null login card means the profile tab's view has been torn down while the sign-in
            // result is still loading.
            waitFor(() -> main.findViewById(R.id.cv_login) == null);
            tabs.setSelectedItemId(R.id.navigation_profile);
            waitFor(() -> main.findViewById(R.id.linear_profile) != null
                    && main.findViewById(R.id.linear_profile).getVisibility() == View.VISIBLE);
        } finally {
            // Resetting in finally restores RxJava's default handling for later tests even if a
            // wait here fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing the printed list with "[]" puts any collected errors into the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void profileShowsAccount() {
        account("budi@example.com", "rahasia1", "Budi", "+6281234567890");
        MainActivity main = openProfileTab();
        // An empty name on the form means the shown name "Budi" can only come from the profile
        // that account stored.
        signIn(main, "budi@example.com", "rahasia1", "");

        assertEquals("budi@example.com", text(main, R.id.tv_email));
        assertEquals("+6281234567890", text(main, R.id.tv_phone));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cv_telepon).getVisibility());
        assertEquals("Budi", ((CollapsingToolbarLayout) main.findViewById(R.id.collapsing_toolbar)).getTitle());
        // A password account gets the change-password item beside edit and logout.
        assertTrue(menu(main, R.id.action_change_password).isVisible());
        assertTrue(menu(main, R.id.action_edit_profile).isVisible());
    }

    @Test
    public void editProfileSavesName() {
        String uid = account("budi@example.com", "rahasia1", "Budi", "+6281234567890");
        // Extra fields are merged into the existing document, so nama and noHp stay; the test
        // later checks that saving the form leaves these fields untouched.
        Map<String, Object> kept = new HashMap<>();
        kept.put("createDate", new Date(1577836800000L));
        kept.put("alamatGeo", new GeoPoint(-8.65, 115.21));
        completes(FirebaseFirestore.getInstance().collection("user").document(uid).set(kept, SetOptions.merge()));
        MainActivity main = openProfileTab();
        signIn(main, "budi@example.com", "rahasia1", "");
        shadowOf(main).clickMenuItem(R.id.action_edit_profile);
        EditProfileActivity edit = open(main, EditProfileActivity.class);
        TextInputLayout name = edit.findViewById(R.id.til_nama_lengkap);

        // An empty name is refused: the field gets an error and the screen does not finish.
        name.getEditText().setText("");
        shadowOf(edit).clickMenuItem(R.id.action_result_ok);
        assertNotNull(name.getError());
        assertFalse(edit.isFinishing());

        name.getEditText().setText("Budi Santoso");
        shadowOf(edit).clickMenuItem(R.id.action_result_ok);
        // Delivering the edit screen's result lets the main screen update its collapsing toolbar
        // title, which the next wait polls.
        handBack(main, edit);

        waitFor(() -> "Budi Santoso".equals(
                ((CollapsingToolbarLayout) main.findViewById(R.id.collapsing_toolbar)).getTitle()));
        assertEquals("Budi Santoso", userDoc(uid).get("nama"));
        assertEquals("+6281234567890", userDoc(uid).get("noHp"));
        assertEquals(new Date(1577836800000L), userDoc(uid).get("createDate"));
        assertEquals(new GeoPoint(-8.65, 115.21), userDoc(uid).get("alamatGeo"));
        // The save also updates the Auth user's display name, not only the Firestore document.
        assertEquals("Budi Santoso", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
    }

    @Test
    public void profilePhotoIsCroppedUploadedAndShown() throws Exception {
        String uid = account("budi@example.com", "rahasia1", "Budi", "+6281234567890");
        MainActivity main = openProfileTab();
        signIn(main, "budi@example.com", "rahasia1", "");
        shadowOf(main).clickMenuItem(R.id.action_edit_profile);
        EditProfileActivity edit = open(main, EditProfileActivity.class);

        // Tapping the photo starts the cropper.
        edit.findViewById(R.id.iv_profile_image).performClick();
        CropImageActivity crop = open(edit, CropImageActivity.class);
        // A 400x300 PNG in the cache directory stands as the picked image.
        File photo = new File(edit.getCacheDir(), "photo.png");
        Bitmap picked = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropper first starts a picker of its own; answering that with the file's Uri lets it
        // go on to crop.
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        handBack(edit, crop);
        // The form shows the uploaded photo and stays open until it is saved.
        ImageView shown = edit.findViewById(R.id.iv_profile_image);
        // The form sets CENTER_CROP on the image view once it shows the new photo, so this waits
        // for that change.
        waitFor(() -> shown.getScaleType() == ImageView.ScaleType.CENTER_CROP);
        shadowOf(edit).clickMenuItem(R.id.action_result_ok);
        handBack(main, edit);

        // The photo is stored at users/{uid}/user-profile.jpg, and its download URL must end up
        // both in the user document and in the local profile.
        Task<Uri> stored = FirebaseStorage.getInstance().getReference()
                .child("users/" + uid + "/user-profile.jpg").getDownloadUrl();
        waitFor(stored::isComplete);
        String url = stored.getResult().toString();
        assertEquals(url, userDoc(uid).get("urlGambar"));
        assertEquals(url, dataManager().getLocalUserProfile().getUrlGambar());
        // The crop that the screen asked for: 1:1 at 1280 pixels.
        Bitmap uploaded = BitmapFactory.decodeFile(stored.getResult().getPath());
        // The 400x300 input comes out 1280x1280, which shows the crop enforced both the ratio and
        // the size.
        assertEquals(1280, uploaded.getWidth());
        assertEquals(1280, uploaded.getHeight());
        // The spinner hidden and the failure label hidden together mean the main tab loaded the
        // new photo.
        waitFor(() -> main.findViewById(R.id.avi_load_image_photo_profile).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.tv_gagal_menampilkan_gambar).getVisibility());
    }

    @Test
    public void changePasswordLetsUserSignInWithTheNewOneOnly() {
        MainActivity main = openProfileTab();
        signIn(main, "ana@example.com", "rahasia1", "Ana");
        shadowOf(main).clickMenuItem(R.id.action_change_password);
        ChangePasswordActivity screen = open(main, ChangePasswordActivity.class);

        fillPasswords(screen, "rahasia1", "baru12345", "baru12345");
        // A successful change closes the screen.
        waitFor(screen::isFinishing);

        assertEquals(screen.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // completes returns isSuccessful, so a rejected sign-in with the old password yields false
        // here rather than throwing.
        assertFalse(completes(auth.signInWithEmailAndPassword("ana@example.com", "rahasia1")));
        assertTrue(completes(auth.signInWithEmailAndPassword("ana@example.com", "baru12345")));
    }

    @Test
    public void changePasswordRefusesWrongOldShortNewAndDifferentRepeat() {
        MainActivity main = openProfileTab();
        signIn(main, "ana@example.com", "rahasia1", "Ana");
        shadowOf(main).clickMenuItem(R.id.action_change_password);
        ChangePasswordActivity screen = open(main, ChangePasswordActivity.class);

        fillPasswords(screen, "salah123", "baru12345", "baru12345");
        // A wrong old password only raises a toast and leaves the screen open.
        waitFor(() -> ShadowToast.showedToast("The password is invalid."));
        // Saripaar's @Password asks for six characters at least.
        fillPasswords(screen, "rahasia1", "baru1", "baru1");
        // A new password that is too short is caught on the form itself, before anything is sent.
        assertNotNull(((EditText) screen.findViewById(R.id.etNewPassword)).getError());
        fillPasswords(screen, "rahasia1", "baru12345", "baru54321");
        // A repeated password that differs sets an error on the repeat field.
        assertNotNull(((EditText) screen.findViewById(R.id.etRePassword)).getError());

        // An always-true wait lets any late work run, so a wrongful finish would be visible to the
        // next assertion.
        waitFor(() -> true);
        assertFalse(screen.isFinishing());
        // The old password still signs in, so none of the three attempts changed it.
        assertTrue(completes(FirebaseAuth.getInstance().signInWithEmailAndPassword("ana@example.com", "rahasia1")));
    }

    @Test
    public void changePhoneNumberVerifiesCodeAndReturnsNumber() {
        String uid = account("budi@example.com", "rahasia1", "Budi", "+6281234567890");
        MainActivity main = openProfileTab();
        signIn(main, "budi@example.com", "rahasia1", "");
        shadowOf(main).clickMenuItem(R.id.action_edit_profile);
        EditProfileActivity edit = open(main, EditProfileActivity.class);
        // Tapping the phone field opens the change-number screen rather than editing the field in
        // place.
        edit.findViewById(R.id.et_telepon).performClick();
        ChangePhoneNumberActivity change = open(edit, ChangePhoneNumberActivity.class);

        ((EditText) change.findViewById(R.id.et_telepon)).setText("+6285700001111");
        change.findViewById(R.id.btn_kirim_kode).performClick();
        // The code sent to the new number is read back through getLastSentCode so the test can
        // type it.
        waitFor(() -> PhoneAuthProvider.getLastSentCode("+6285700001111") != null);
        VerifyPhoneNumberActivity verify = open(change, VerifyPhoneNumberActivity.class);
        ((EditText) verify.findViewById(R.id.et_kode)).setText(PhoneAuthProvider.getLastSentCode("+6285700001111"));
        verify.findViewById(R.id.btn_verifikasi).performClick();
        // Results flow back in order: the verify screen to the change screen, then the change
        // screen to the edit form.
        handBack(change, verify);
        handBack(edit, change);

        assertEquals("+6285700001111", text(edit, R.id.et_telepon));
        // The new number must reach the form, the Auth user and the user document.
        assertEquals("+6285700001111", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertEquals("+6285700001111", userDoc(uid).get("noHp"));
    }

    @Test
    public void phoneNumberOfAnotherUserIsRefused() {
        // Budi's account owns this number; Ana then signs in and tries to take it.
        account("budi@example.com", "rahasia1", "Budi", "+6281234567890");
        MainActivity main = openProfileTab();
        signIn(main, "ana@example.com", "rahasia1", "Ana");
        shadowOf(main).clickMenuItem(R.id.action_edit_profile);
        EditProfileActivity edit = open(main, EditProfileActivity.class);
        edit.findViewById(R.id.et_telepon).performClick();
        ChangePhoneNumberActivity change = open(edit, ChangePhoneNumberActivity.class);

        EditText phone = change.findViewById(R.id.et_telepon);
        phone.setText("+6281234567890");
        change.findViewById(R.id.btn_kirim_kode).performClick();
        // The refusal arrives asynchronously as an error on the phone field.
        waitFor(() -> phone.getError() != null);

        assertEquals(change.getString(R.string.lbl_nomor_telepon_sudah_digunakan), phone.getError().toString());
        // When a number is refused, no code is sent and no verify screen is started.
        assertNull(PhoneAuthProvider.getLastSentCode("+6281234567890"));
        assertNull(shadowOf(change).getNextStartedActivity());
    }

    /** Makes an e-mail account with its user/{uid} profile in the stand-ins, signed out; gives its uid. */
    private static String account(String email, String password, String name, String phone) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(email, password);
        String uid = auth.getUid();
        Map<String, Object> profile = new HashMap<>();
        profile.put("nama", name);
        profile.put("email", email);
        profile.put("noHp", phone);
        // The profile write is awaited before sign-out, so the document exists when the test signs
        // in through the app.
        completes(FirebaseFirestore.getInstance().collection("user").document(uid).set(profile));
        // The account is left signed out so that the test's own sign-in goes through the app's UI.
        auth.signOut();
        return uid;
    }

    /**
     * The controller of the main screen that openProfileTab built; submitSignIn pauses and resumes
     * it around the sign-in screen.
     */
    private ActivityController<MainActivity> mainScreen;

    private MainActivity openProfileTab() {
        // setup() runs create, start and resume.
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        // The tab switch needs the first fragment attached, so the test waits for it.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) != null);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
        // Returning only once the login card shows means every caller starts signed out on the
        // profile tab.
        waitFor(() -> main.findViewById(R.id.cv_login) != null
                && main.findViewById(R.id.cv_login).getVisibility() == View.VISIBLE);
        return main;
    }

    private void signIn(MainActivity main, String email, String password, String name) {
        submitSignIn(main, email, password, name);
        // Sign-in counts as done when the profile layout becomes visible.
        waitFor(() -> main.findViewById(R.id.linear_profile).getVisibility() == View.VISIBLE);
    }

    /** The profile's login button, the sign-in screen, and the result back to the profile tab. */
    private void submitSignIn(MainActivity main, String email, String password, String name) {
        main.findViewById(R.id.bt_login).performClick();
        // The main screen is paused while the sign-in screen is in front, as it would be on a
        // device.
        mainScreen.pause();
        SignInActivity screen = open(main, SignInActivity.class);
        View form = screen.getWindow().getDecorView();
        ((EditText) form.findViewWithTag("email")).setText(email);
        ((EditText) form.findViewWithTag("password")).setText(password);
        ((EditText) form.findViewWithTag("name")).setText(name);
        form.findViewWithTag("sign_in").performClick();
        // The result is handed back before resume, matching Android's order of onActivityResult
        // before onResume.
        handBack(main, screen);
        mainScreen.resume();
    }

    private static void fillPasswords(ChangePasswordActivity screen, String old, String fresh, String repeat) {
        ((EditText) screen.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.etNewPassword)).setText(fresh);
        ((EditText) screen.findViewById(R.id.etRePassword)).setText(repeat);
        screen.findViewById(R.id.bt_submit).performClick();
    }

    /** Starts the screen that the last one asked for. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // The start may be posted asynchronously, so this waits with peek, which leaves the intent
        // in place for the get that follows.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // This fails when the screen that was started is not the one the caller expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built with the very intent that was started, so its extras reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the screen to finish and hands its result to the one that started it. */
    private static void handBack(Activity to, Activity screen) {
        waitFor(screen::isFinishing);
        // The screen's own intent is passed back so the receiver matches it to the request that
        // started it.
        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        // An always-true wait lets work posted by the result handler run before the caller checks
        // anything.
        waitFor(() -> true);
    }

    private static boolean completes(Task<?> task) {
        waitFor(task::isComplete);
        // Failure returns false instead of throwing, which the password tests rely on.
        return task.isSuccessful();
    }

    private static DocumentSnapshot userDoc(String uid) {
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection("user").document(uid).get();
        waitFor(task::isComplete);
        // getResult throws when the read failed, so a failed read stops the test here.
        return task.getResult();
    }

    private static String text(Activity activity, int id) {
        // Casting to TextView throws if the id is missing or is not a text view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static android.view.MenuItem menu(MainActivity main, int id) {
        // Items are looked up on the toolbar's menu, where isVisible reflects what the screen has
        // shown or hidden.
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }
}
