/*
 * Exercises the reservation screens, which are the booking confirmation, the card check, the
 * history list and the reservation detail, under Robolectric. Before each test StandInServers
 * starts from stubs/standin/data.json, and the tests also use Firebase Auth, Firestore and
 * Messaging. Most tests sign in with signIn, add a patient with addPasien, and load a real session
 * through the DataManager with session. They then drive KonfirmasiReservasiActivity through
 * submitOnScreen or bookOnScreen, pressing dialogs that are found by their exact message text. The
 * detail screen is built from the intent that the booking started, and its controller is kept in
 * detailScreens so the @After step can pause and stop each one. Queue updates and cancellations
 * reach the detail screen as local broadcasts sent by broadcast().
 */
package com.braronia.braronia.ui.reservasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.fullscreenimage.ImageDialogFragment;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.ui.pilihpasien.CekNoKartuActivity;
import com.braronia.braronia.ui.registrasiscanner.RegistrasiScannerActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import moe.feng.common.stepperview.VerticalStepperItemView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

/**
 * Booking a session, the BPJS card check, the reservation history, following a reservation and
 * the desk registration (J24-J30), from their screens against the stand-in servers.
 */
public class ReservationScreensTest extends AppTestCase {

    /**
     * Firestore id of the facility every test uses; it also begins the queue topic names that
     * booking subscribes to.
     */
    private static final String MEKAR_SARI = "iQca9EAaAEYUx2R3fKvg";
    /**
     * Phone stored in the profile; awaitForm waits for the confirmation form to show it.
     */
    private static final String PHONE = "+6281234567890";
    /**
     * Token passed as the scanned desk code for registration and reprint.
     */
    private static final String DESK_TOKEN = "MEJA-MS-01";
    /**
     * Dialog texts are matched exactly by dialog(), so any change to the app's wording breaks
     * these waits.
     */
    private static final String SURE = "Apakah Anda yakin untuk melanjutkan reservasi?";
    private static final String BOOKED = "Berhasil melakukan reservasi";

    private final List<ActivityController<DetailReservasiActivity>> detailScreens = new ArrayList<>();

    @Before
    public void startServers() throws Exception {
        // Runs before each test so each one starts from the same data file; one test restarts with
        // a modified copy.
        StandInServers.start(new File("stubs/standin/data.json"));
    }

    @After
    public void stopScreens() {
        // Stopped detail screens let go of the queue broadcast, which outlives the test.
        for (ActivityController<DetailReservasiActivity> screen : detailScreens) {
            // Pause comes before stop, the lifecycle order a real screen follows.
            screen.pause().stop();
        }
    }

    // --- J24 booking a session ---

    @Test
    public void bookingASessionSavesItSubscribesItsQueueAndOpensItsDetail() {
        signIn(PHONE);
        JadwalPraktek session = session("dr-ayu-lestari", 1);
        // The values asserted below come from data.json for this doctor and day.
        KonfirmasiReservasiActivity screen = konfirmasi(session);
        assertEquals("dr. Ayu Lestari", text(screen, R.id.tv_nama_dokter));
        assertEquals("08:00 - 12:00", text(screen, R.id.tv_waktu_praktek));
        assertEquals("R-101", text(screen, R.id.tv_ruang_praktek));
        assertEquals("Available", text(screen, R.id.tv_status_praktek_dokter));
        // The phone is filled from the profile asynchronously.
        waitFor(() -> PHONE.equals(text(screen, R.id.et_telepon)));

        // With no patient yet, this button starts the patient editor for a result.
        screen.findViewById(R.id.btn_new_pasien).performClick();
        ShadowActivity.IntentForResult newPasien = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EditPasienActivity.class.getName(), newPasien.intent.getComponent().getClassName());
        // The patient is written straight to Firestore before RESULT_OK is delivered, so the
        // screen's reload finds it.
        addPasien("p1", "Budi Santoso");
        shadowOf(screen).receiveResult(newPasien.intent, Activity.RESULT_OK, new Intent());
        awaitForm(screen, PHONE);

        screen.findViewById(R.id.et_telepon).performClick();
        ShadowActivity.IntentForResult phone = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChangePhoneNumberActivity.class.getName(), phone.intent.getComponent().getClassName());
        // The number in the result's extra replaces the phone field's text.
        shadowOf(screen).receiveResult(phone.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intent.EXTRA_PHONE_NUMBER, "+6281299998888"));
        assertEquals("+6281299998888", text(screen, R.id.et_telepon));

        // Submitting asks for confirmation first and then shows a success dialog; pressing both
        // leads to the detail screen.
        screen.findViewById(R.id.bt_submit).performClick();
        press(dialog(SURE));
        press(dialog(BOOKED));

        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailReservasiActivity.class.getName(), detail.getComponent().getClassName());
        ReservasiData opened = detail.getParcelableExtra(DetailReservasiActivity.EXTRA_RESERVASI_DATA);
        // Queue number 1 because nobody booked this session earlier; RM-0001 is the record that
        // addPasien wrote.
        assertEquals(1, opened.getNoAntrean());
        assertEquals("RM-0001", opened.getNoRM());
        assertTrue(screen.isFinishing());

        List<DocumentSnapshot> saved = reservations();
        // Exactly one document is saved, and it carries the same reservation number as the detail
        // screen got.
        assertEquals(1, saved.size());
        ReservasiData stored = saved.get(0).toObject(ReservasiData.class);
        assertEquals(opened.getNoReservasi(), stored.getNoReservasi());
        assertEquals("Budi Santoso", stored.getNamaPasien());
        assertEquals("Available", stored.getStatusPraktek());
        // The topic is the facility id, the day as yyyyMMdd, then "dr-ayu-lestari-SEC-UMUM-1", all
        // joined with "-".
        String day = DateTimeUtil.getStringFromDate(day(1).getTime(), "yyyyMMdd");
        assertTrue(FirebaseMessaging.getSubscribedTopics().contains(MEKAR_SARI + "-" + day + "-dr-ayu-lestari-SEC-UMUM-1"));
    }

    @Test
    public void submitAsksForAPatientFirstAndThenForThePhone() {
        // An empty phone and, at first, no patient.
        signIn("");
        KonfirmasiReservasiActivity screen = konfirmasi(session("dr-ayu-lestari", 1));
        // With no patients the submit button reads "Daftarkan Pasien" and opens the patient
        // editor.
        waitFor(() -> "Daftarkan Pasien".equals(text(screen, R.id.bt_submit)));

        screen.findViewById(R.id.bt_submit).performClick();
        assertEquals(EditPasienActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        addPasien("p1", "Budi Santoso");
        // A fresh screen loads the patient that was added after the first screen opened.
        KonfirmasiReservasiActivity again = konfirmasi(session("dr-ayu-lestari", 1));
        awaitForm(again, "");
        again.findViewById(R.id.bt_submit).performClick();
        // A patient is present but the phone is empty: the field gets an error, a dialog explains,
        // and nothing is started.
        assertEquals(again.getString(R.string.error_required_field), ((EditText) again.findViewById(R.id.et_telepon)).getError().toString());
        dialog("Silakan isikan nomer telepon agar bisa melakukan reservasi");
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void signedOutScreenOffersToRegisterAPatientWithoutAnError() {
        // Only a facility is set and no one is signed in.
        app().getComponent().getPrefHelper().setCurrentFaskes(faskes());
        KonfirmasiReservasiActivity screen = konfirmasi(session("dr-ayu-lestari", 1));
        // There is no condition to wait on, so this waits 500 ms of wall time for any late error
        // dialog.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals("Daftarkan Pasien", text(screen, R.id.bt_submit));
        // Any showing dialog other than a progress dialog fails the test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && !(shown instanceof ProgressDialog));
        }
    }

    @Test
    public void pendingSessionShowsItsNoteAndAFullOneSaysSo() throws Exception {
        File small = File.createTempFile("standin", ".json");
        small.deleteOnExit();
        String data = new String(Files.readAllBytes(new File("stubs/standin/data.json").toPath()), StandardCharsets.UTF_8);
        // Setting QuotaAntrian from 12 to 1 lets one booking fill the session; the replace must
        // match this exact text.
        Files.write(small.toPath(), data.replace("\"QuotaAntrian\": 12", "\"QuotaAntrian\": 1").getBytes(StandardCharsets.UTF_8));
        StandInServers.start(small);
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        int weekday = 1;
        // Steps past weekend days: if day(1) is a Saturday, day(2) is a Sunday, so weekday ends at
        // 3.
        while (day(weekday).get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day(weekday).get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            weekday++;
        }
        // The booking made ahead takes the only slot.
        bookAhead(session("dr-komang-dewi", weekday), "other");

        KonfirmasiReservasiActivity screen = konfirmasi(session("dr-komang-dewi", weekday));
        awaitForm(screen, PHONE);
        screen.findViewById(R.id.bt_submit).performClick();
        // The session's note is shown first, and the quota refusal after it.
        press(dialog("Dokter datang terlambat sekitar 30 menit"));
        press(dialog("Jumlah quota antrean sudah terpenuhi, silakan lakukan reservasi pada jadwal berikutnya"));
        assertTrue(screen.isFinishing());
        // The booking ahead was saved at the facility, not under this user, so the user's list
        // stays empty.
        assertTrue(reservations().isEmpty());
    }

    @Test
    public void repeatedClosedAndUnreachableBookingsSaySo() {
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        bookOnScreen(session("dr-ayu-lestari", 1));

        // The same session booked again is refused as a duplicate.
        submitOnScreen(session("dr-ayu-lestari", 1));
        dialog("Reservasi sudah pernah dilakukan");
        // Reservations open seven days ahead.
        submitOnScreen(session("dr-ayu-lestari", 8));
        dialog("Reservasi sudah tutup. Silahkan mendaftar pada jadwal yang lain.");
        // The session is loaded before the servers stop, because session() needs them.
        JadwalPraktek later = session("dr-ayu-lestari", 2);
        StandInServers.stop();
        KonfirmasiReservasiActivity screen = submitOnScreen(later);
        // Waits until neither a progress dialog nor the confirm dialog is the latest one, that is,
        // until the failed request has been answered.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) && !SURE.equals(messageOf(ShadowDialog.getLatestDialog())));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing());
        }
        assertFalse(screen.isFinishing());
        // The failure leaves the screen open and leaves only the first reservation.
        assertEquals(1, reservations().size());
    }

    @Test
    public void aSessionWithNoStatusIsBookedAsAnyOther() {
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        JadwalPraktek session = session("dr-ayu-lestari", 1);
        // A session without a status must still go through to the detail screen.
        session.setStatusPraktek(null);
        Intent detail = bookOnScreen(session);
        assertEquals(DetailReservasiActivity.class.getName(), detail.getComponent().getClassName());
    }

    // --- J25 BPJS card ---

    @Test
    public void cardCheckNamesAnActiveParticipantAndSaysWhenACardIsUnknown() {
        // BpjsModule reads the current faskes once, when the app's DataManager is built.
        app().getComponent().getPrefHelper().setCurrentFaskes(faskes());
        // The screen is built directly, without sign-in.
        CekNoKartuActivity screen = Robolectric.buildActivity(CekNoKartuActivity.class).setup().get();
        EditText noKartu = screen.findViewById(R.id.et_noKartu);

        // A known card number gives the participant's name in a toast.
        noKartu.setText("0001234567890");
        screen.findViewById(R.id.bt_cek).performClick();
        waitFor(() -> "I Made Sudarma".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown number gives the not-found toast.
        noKartu.setText("0009999999999");
        screen.findViewById(R.id.bt_cek).performClick();
        waitFor(() -> "Peserta tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
    }

    // --- J26 history ---

    @Test
    public void historyListsAllOrOnePatientsReservationsNewestFirstAndOpensOne() {
        signIn(PHONE);
        // Written straight to reservasi/{uid}/data, one, three and two days ahead.
        storeReservation("RSV-A", "Budi Santoso", 1);
        storeReservation("RSV-B", "Sari Dewi", 3);
        storeReservation("RSV-C", "Budi Santoso", 2);

        // Newest first puts RSV-B, three days ahead, at the top, then RSV-C, two days ahead.
        RecyclerView all = list("", 3).findViewById(R.id.rv_reservasi);
        assertEquals("Sari Dewi", text(all.getChildAt(0), R.id.tv_nama_pasien));
        assertEquals("Budi Santoso", text(all.getChildAt(1), R.id.tv_nama_pasien));

        // Filtering by name leaves RSV-C and RSV-A; tapping the first row must open RSV-C.
        ListReservasiActivity budi = list("Budi Santoso", 2);
        ((RecyclerView) budi.findViewById(R.id.rv_reservasi)).getChildAt(0).performClick();
        Intent detail = shadowOf(budi).getNextStartedActivity();
        assertEquals(DetailReservasiActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("RSV-C", ((ReservasiData) detail.getParcelableExtra(DetailReservasiActivity.EXTRA_RESERVASI_DATA)).getNoReservasi());
    }

    // --- J27 following a reservation, J30 prescription status ---

    @Test
    public void detailShowsStepsQrRemainingQueueFollowsTheQueueBroadcastAndTakesAReview() throws Exception {
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        JadwalPraktek session = session("dr-ayu-lestari", 1);
        // The booking ahead is registered at the desk, so the queue has started before this user's
        // booking.
        Reservasi ahead = bookAhead(session, "other");
        await(dataManager().postRegistrasi(new RegistrasiInsert(ahead.getNoReservasi(), DESK_TOKEN), faskes()));

        DetailReservasiActivity screen = detail(bookOnScreen(session));
        String noReservasi = text(screen, R.id.tv_no_reservasi);
        String sisa = screen.getString(R.string.lbl_sisa_antrean);
        // Our queue number is 2 and the remaining count ends in 1; after the broadcast moves the
        // current number to 2, it ends in 0.
        waitFor(() -> (sisa + "1").equals(text(screen, R.id.tv_sisa_antrian)));
        assertEquals("2", text(screen, R.id.tv_no_antrian_reservasi));
        assertEquals("Available", text(screen, R.id.tv_status_praktek));
        // The cost is formatted by the screen's own method, and the view's text is trimmed before
        // comparing.
        assertEquals(screen.formatMataUangRupiah(0), text(screen, R.id.tv_total_biaya).trim());
        // Stepper state 0 on the registration step means the booking is not yet registered at the
        // desk.
        assertEquals(0, ((VerticalStepperItemView) screen.findViewById(R.id.stepper_registrasi)).getState());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_registrasi_barcode).getVisibility());
        // The QR encodes the reservation number shown on the screen.
        assertEquals(noReservasi, decodeQr(screen.findViewById(R.id.iv_barcode)));
        // A tap shows the QR full screen, for the desk to scan.
        screen.findViewById(R.id.iv_barcode).performClick();
        // Waits for both the fragment and its view, since the image is read from that view.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("barcode") != null
                && screen.getSupportFragmentManager().findFragmentByTag("barcode").getView() != null);
        ImageDialogFragment full = (ImageDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("barcode");
        assertTrue(full.getDialog().isShowing());
        assertEquals(noReservasi, decodeQr(full.getView().findViewById(R.id.iv_content)));
        full.dismiss();

        // The parcel from the screen's own intent, with the current queue number moved forward.
        ReservasiData moved = screen.getIntent().getParcelableExtra(DetailReservasiActivity.EXTRA_RESERVASI_DATA);
        moved.setNoAntrianSekarang(2);
        broadcast(moved);
        assertEquals(sisa + "0", text(screen, R.id.tv_sisa_antrian));

        screen.findViewById(R.id.btn_status_receipt).performClick();
        // The status dialog's text is two string resources joined together.
        press(dialog(screen.getString(R.string.lbl_status_resep_adalah) + screen.getString(R.string.lbl_belum_dproses)));

        // The review step: a review of the facility, sent with its stars.
        ((EditText) screen.findViewById(R.id.tv_ulasan)).setText("Pelayanan cepat");
        ((MaterialRatingBar) screen.findViewById(R.id.rate_star)).setRating(4);
        // Sends the review; the check below reads the facility's review subcollection, where the
        // text and stars are stored as separate fields.
        screen.findViewById(R.id.rate).performClick();
        dialog(screen.getString(R.string.lbl_ulasan_berhasil_dikirim_thx));
        Task<QuerySnapshot> reviews = FirebaseFirestore.getInstance().collection("faskes").document(MEKAR_SARI)
                .collection("review").get();
        waitFor(reviews::isComplete);
        assertEquals("Pelayanan cepat 4.0", reviews.getResult().getDocuments().get(0).get("review") + " "
                + reviews.getResult().getDocuments().get(0).get("totalStarGiven"));
    }

    @Test
    public void cancelledReservationShowsItsReasonOnceAfterAPauseAndGoesBack() {
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        DetailReservasiActivity screen = detail(bookOnScreen(session("dr-ayu-lestari", 1)));
        // Paused and resumed without a stop, as under a permission dialog.
        detailScreens.get(detailScreens.size() - 1).pause().resume();

        // A copy, as a message brings it: the screen's own object takes the server's load.
        ReservasiData cancelled = reservations().get(0).toObject(ReservasiData.class);
        cancelled.setBatal(true);
        cancelled.setKeteranganBatal("Dokter berhalangan hadir");
        broadcast(cancelled);

        // Counts every dialog with this message, so a second copy raised by the pause and resume
        // would make the count 2.
        int shown = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            shown += "Dokter berhalangan hadir".equals(messageOf(d)) ? 1 : 0;
        }
        assertEquals(1, shown);
        press(dialog("Dokter berhalangan hadir"));
        // Pressing the reason closes the detail screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherReservationsQueueMessageLeavesTheScreenAsItIs() {
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        DetailReservasiActivity screen = detail(bookOnScreen(session("dr-ayu-lestari", 1)));
        String noReservasi = text(screen, R.id.tv_no_reservasi);

        ReservasiData other = reservations().get(0).toObject(ReservasiData.class);
        // A different reservation number, so the screen must ignore this message.
        other.setNoReservasi("RSV-LAIN");
        other.setNamaPasien("Sari Dewi");
        broadcast(other);
        assertEquals(noReservasi, text(screen, R.id.tv_no_reservasi));
        assertEquals("Budi Santoso", text(screen, R.id.tv_pasien));
    }

    @Test
    public void aReviewBeforeTheFacilityIsKnownAsksToWait() {
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        Intent opened = bookOnScreen(session("dr-ayu-lestari", 1));
        // No facility chosen on this device, as when the reservation is opened from the history.
        app().getComponent().getPrefHelper().setCurrentFaskes(null);
        DetailReservasiActivity screen = detail(opened);
        // Waits for whatever toast the load produces.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        ((EditText) screen.findViewById(R.id.tv_ulasan)).setText("Pelayanan cepat");
        ((MaterialRatingBar) screen.findViewById(R.id.rate_star)).setRating(4);
        screen.findViewById(R.id.rate).performClick();
        // Without a facility the review is not sent: a wait toast shows and no progress dialog is
        // left open.
        assertEquals(screen.getString(R.string.lbl_mohon_tunggu), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // --- J28 desk registration, J29 reprint ---

    @Test
    public void scanningTheDeskTokenRegistersTheReservation() {
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        DetailReservasiActivity screen = detail(bookOnScreen(session("dr-ayu-lestari", 1)));

        // First use: the camera is asked for, and granting it opens the scanner.
        screen.findViewById(R.id.btn_registrasi_barcode).performClick();
        // The camera request is answered by hand: the grant is made on the app's shadow and the
        // callback is called with the screen's own request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RegistrasiScannerActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The desk token comes back as the scanner's result.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(RegistrasiScannerActivity.EXTRA_TOKEN, DESK_TOKEN));
        press(dialog(screen.getString(R.string.lbl_message_konfirmasi_registrasi)));
        // A registration number starting with "REG" marks success.
        waitFor(() -> text(screen, R.id.tv_no_registrasi).startsWith("REG"));
        // After registration the reservation step reads state 2 and the registration step reads 1,
        // and none of the queue remains.
        assertEquals(2, ((VerticalStepperItemView) screen.findViewById(R.id.stepper_reservasi)).getState());
        assertEquals(1, ((VerticalStepperItemView) screen.findViewById(R.id.stepper_registrasi)).getState());
        assertEquals(screen.getString(R.string.lbl_sisa_antrean) + "0", text(screen, R.id.tv_sisa_antrian));
    }

    @Test
    public void anUnreachableFacilityIsReportedOnLoadingAndOnRegistration() {
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        Intent opened = bookOnScreen(session("dr-ayu-lestari", 1));
        // The servers are stopped after booking, so both loading and registration fail.
        StandInServers.stop();
        // With the camera granted in advance, the click opens the scanner without asking.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        DetailReservasiActivity screen = detail(opened);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // Cleared so that the next toast wait sees only the registration failure.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_registrasi_barcode).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(RegistrasiScannerActivity.EXTRA_TOKEN, DESK_TOKEN));
        press(dialog(screen.getString(R.string.lbl_message_konfirmasi_registrasi)));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing());
        }
    }

    @Test
    public void reprintWithTheScannedDeskToken() {
        signIn(PHONE);
        addPasien("p1", "Budi Santoso");
        Intent opened = bookOnScreen(session("dr-ayu-lestari", 1));
        ReservasiData reservasi = opened.getParcelableExtra(DetailReservasiActivity.EXTRA_RESERVASI_DATA);
        // Registered beforehand, so the screen loads a registration number and can reprint.
        await(dataManager().postRegistrasi(new RegistrasiInsert(reservasi.getNoReservasi(), DESK_TOKEN), faskes()));
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        DetailReservasiActivity screen = detail(opened);
        waitFor(() -> text(screen, R.id.tv_no_registrasi).startsWith("REG"));

        screen.findViewById(R.id.btn_print_ulang).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RegistrasiScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(RegistrasiScannerActivity.EXTRA_TOKEN, DESK_TOKEN));
        // Confirming the reprint leads to the success dialog.
        press(dialog(screen.getString(R.string.lbl_ingin_mencetak_ulang)));
        dialog(screen.getString(R.string.lbl_berhasil_cetak_ulang));
    }

    // --- helpers ---

    private static Faskes faskes() {
        Task<DocumentSnapshot> doc = FirebaseFirestore.getInstance().collection("faskes").document(MEKAR_SARI).get();
        waitFor(doc::isComplete);
        // withId attaches the document id, which the Faskes object does not get from the fields
        // alone.
        return doc.getResult().toObject(Faskes.class).withId(MEKAR_SARI);
    }

    /** A signed-in user whose profile holds the phone, at Mekar Sari, with the faskes synced as at start-up. */
    private static void signIn(String phone) {
        // Set before the user exists, so everything that reads the current facility finds it.
        app().getComponent().getPrefHelper().setCurrentFaskes(faskes());
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.co", "secret1");
        // The user creation is asynchronous; the profile is written only once a current user
        // exists.
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        Map<String, Object> profile = new HashMap<>();
        profile.put("nama", "Ani");
        profile.put("noHp", phone);
        write(FirebaseFirestore.getInstance().collection("user").document(uid()), profile);
        // Runs the facility sync the app does at start-up.
        await(dataManager().syncFaskes());
    }

    private static String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** A patient of the user, with a medical-record number at Mekar Sari. */
    private static void addPasien(String id, String nama) {
        // The patient lives under user/{uid}/pasien/{id}, and its record number under that
        // patient's faskes/{facility id}.
        DocumentReference pasien = FirebaseFirestore.getInstance().collection("user").document(uid()).collection("pasien").document(id);
        Map<String, Object> fields = new HashMap<>();
        fields.put("nama", nama);
        fields.put("alamat", "Gianyar");
        write(pasien, fields);
        Map<String, Object> record = new HashMap<>();
        record.put("noRm", "RM-0001");
        write(pasien.collection("faskes").document(MEKAR_SARI), record);
    }

    private static void write(DocumentReference doc, Object value) {
        Task<Void> task = doc.set(value);
        // Waits for the write but does not check whether it succeeded.
        waitFor(task::isComplete);
    }

    /** The doctor's session on that day, as the schedule screens load it. */
    private static JadwalPraktek session(String dokterId, int fromToday) {
        String iso = DateTimeUtil.getISOStringFromDate(day(fromToday).getTime());
        // The range runs from and to the same day, with a limit of 10 and offset 0; exactly one
        // session is expected.
        List<JadwalPraktek> sessions = await(dataManager().getJadwalPraktek(faskes(), dokterId, iso, iso, 10, 0, "")).getData();
        assertEquals(1, sessions.size());
        return sessions.get(0);
    }

    /** Someone else's reservation for the session, made at the facility beforehand. */
    private static Reservasi bookAhead(JadwalPraktek session, String pasienId) {
        // Booked through the DataManager with the session's doctor, date, section and time ids, so
        // it takes a place in the same queue.
        Reservasi reservasi = new Reservasi();
        reservasi.setNama("Pasien " + pasienId);
        reservasi.setBraroNiaRelasiId(pasienId);
        reservasi.setDokterID(session.getDokterID());
        reservasi.setTanggal(session.getTanggal());
        reservasi.setUntukSectionID(session.getSectionID());
        reservasi.setWaktuID(session.getWaktuID());
        return await(dataManager().saveReservasi(faskes(), reservasi));
    }

    private static KonfirmasiReservasiActivity konfirmasi(JadwalPraktek session) {
        // The session travels to the screen as an extra, as the schedule screens pass it.
        Intent intent = new Intent(app(), KonfirmasiReservasiActivity.class).putExtra(KonfirmasiReservasiActivity.EXTRA_JADWAL_PRAKTEK, session);
        return Robolectric.buildActivity(KonfirmasiReservasiActivity.class, intent).setup().get();
    }

    /** Waits until the screen has picked the patient and filled the phone. */
    private static void awaitForm(KonfirmasiReservasiActivity screen, String phone) {
        Spinner pasien = screen.findViewById(R.id.spinner_pasien);
        // A selected spinner row means the patients have loaded.
        waitFor(() -> pasien.getSelectedView() != null && phone.equals(text(screen, R.id.et_telepon)));
    }

    /** Opens the session's confirmation screen with the patient and phone loaded, and submits. */
    private static KonfirmasiReservasiActivity submitOnScreen(JadwalPraktek session) {
        KonfirmasiReservasiActivity screen = konfirmasi(session);
        awaitForm(screen, PHONE);
        screen.findViewById(R.id.bt_submit).performClick();
        // Only the confirmation is pressed; the caller decides what to expect next.
        press(dialog(SURE));
        return screen;
    }

    /** Books the session for the patient and gives the detail screen's intent that the success opens. */
    private static Intent bookOnScreen(JadwalPraktek session) {
        KonfirmasiReservasiActivity screen = submitOnScreen(session);
        press(dialog(BOOKED));
        // The intent the success dialog started, from which a test builds the detail screen.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The reservation as the queue messages broadcast it. */
    private static void broadcast(ReservasiData reservasi) {
        // The action and extra key are literals that must match the detail screen's receiver.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("EVENT_RESERVASI_DATA").putExtra("EXTRA_JADWAL_PRAKTEK", reservasi));
        // An always-true wait lets the receiver run before the caller checks the screen.
        waitFor(() -> true);
    }

    private DetailReservasiActivity detail(Intent intent) {
        // The controller is kept so the @After step can stop the screen.
        detailScreens.add(Robolectric.buildActivity(DetailReservasiActivity.class, intent).setup());
        return detailScreens.get(detailScreens.size() - 1).get();
    }

    private static void storeReservation(String noReservasi, String namaPasien, int fromToday) {
        ReservasiData reservasi = new ReservasiData();
        reservasi.setNoReservasi(noReservasi);
        reservasi.setNamaPasien(namaPasien);
        reservasi.setIdFaskes(MEKAR_SARI);
        reservasi.setUntukTanggal(day(fromToday).getTime());
        // Written to the user's own reservation list, the collection the history screen and
        // reservations() read.
        write(FirebaseFirestore.getInstance().collection("reservasi").document(uid()).collection("data").document(noReservasi), reservasi);
    }

    private static List<DocumentSnapshot> reservations() {
        Task<QuerySnapshot> read = FirebaseFirestore.getInstance().collection("reservasi").document(uid()).collection("data").get();
        waitFor(read::isComplete);
        return read.getResult().getDocuments();
    }

    private static ListReservasiActivity list(String namaPasien, int rows) {
        // A plain activity serves only as the caller of start(), whose intent carries the name
        // filter.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        ListReservasiActivity.start(launcher, namaPasien);
        ListReservasiActivity screen = Robolectric.buildActivity(ListReservasiActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_reservasi);
        // Waits for the expected item count and at least two rows laid out.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 1);
        return screen;
    }

    private static String decodeQr(ImageView image) throws Exception {
        // Assumes a BitmapDrawable; the pixels go through ZXing's luminance source and binarizer
        // to the QR reader.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // decode throws when no QR code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits for a showing dialog with this message. */
    private static Dialog dialog(String message) {
        waitFor(() -> showing(message) != null);
        // Looks the dialog up again after the wait, since the wait's result is not kept.
        return showing(message);
    }

    private static Dialog showing(String message) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Only a dialog that is still showing counts, so dismissed dialogs with the same text
            // are skipped.
            if (shown.isShowing() && message.equals(messageOf(shown))) {
                return shown;
            }
        }
        return null;
    }

    private static String messageOf(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Dialogs without a message view give null and never match.
        return message == null ? null : message.getText().toString();
    }

    /** Presses the dialog's positive button. */
    private static void press(Dialog dialog) {
        // button1 is the positive button of an AlertDialog.
        dialog.findViewById(android.R.id.button1).performClick();
        waitFor(() -> true);
    }
}
