/*
 * Drives the app's messaging service directly with hand-built data maps and checks what each
 * message type leads to: posted notifications and the intent each one opens, local broadcasts of
 * queue updates, and entries written to a user's notification collection in Firestore. Each test
 * first puts the app into the state the message needs, such as a sign-in, a saved uid or
 * reservations synced into Room. It then delivers the message through a fresh service instance and
 * polls the notification manager, the broadcast list or Firestore until the expected result
 * appears. Notifications are compared as sorted lists, so the order they are posted in does not
 * matter.
 */
package com.braronia.braronia.pushnotif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages handed to the registered messaging service as the host delivers them. */
public class PushMessageTest extends AppTestCase {

    /**
     * Today's date as the yyyy-MM-dd prefix of the Tanggal fields in the attachments; it is worked
     * out once, when the class loads, in the default time zone, to fall on the same day as the
     * midnight-of-today reservations saved by signInWithReservationNumber.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());

    @Test
    public void queueMessagesNearOwnNumbersEachNotifyTheirReservationAndBroadcast() {
        // Own queue number 15 on both doctors' reservations; current numbers 7 and 8 are expected
        // to notify here, while the next test expects 4 and 16 not to.
        signInWithReservationNumber(15);
        List<ReservasiData> broadcasts = listenForQueue();

        deliver(queueMessage("D1", 7));
        deliver(queueMessage("D2", 8));

        // Each queue message is broadcast whether or not it notifies, so two broadcasts mean both
        // messages were handled before the notifications are read.
        waitFor(() -> broadcasts.size() == 2);
        List<String> opened = new ArrayList<>();
        for (Notification notification : notifications()) {
            Intent tap = tapOf(notification);
            assertEquals(DetailReservasiActivity.class.getName(), tap.getComponent().getClassName());
            ReservasiData reservasi = tap.getParcelableExtra("RESERVASI_DATA");
            // Pairs the reservation number with the current queue number in the tap extra, so each
            // notification must point at the doctor it was sent for and carry that message's
            // number.
            opened.add(reservasi.getNoReservasi() + " " + reservasi.getNoAntrianSekarang());
        }
        Collections.sort(opened);
        assertEquals(List.of("RSV-D1 7", "RSV-D2 8"), opened);
    }

    @Test
    public void queueMessageFarFromOrPastOwnNumberOnlyBroadcasts() {
        signInWithReservationNumber(15);
        List<ReservasiData> broadcasts = listenForQueue();

        // 4 is eleven places before own number 15 and 16 is already past it; both must still be
        // broadcast, but neither may post a notification.
        deliver(queueMessage("D1", 4));
        waitFor(() -> broadcasts.size() == 1);
        deliver(queueMessage("D1", 16));
        waitFor(() -> broadcasts.size() == 2);

        assertTrue(notifications().isEmpty());
    }

    @Test
    public void scheduleStatusMessagesAreStoredAndEachOpensItsDetail() {
        signIn();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        deliver(statusMessage("Praktek batal"));
        // Keeps the first entry's timestamp so the next wait can hold until the clock has moved
        // past it.
        waitFor(() -> notificationsOf(uid).size() == 1);
        long first = notificationsOf(uid).get(0).getCurrentTimeMillis();
        // Delivering the second message only after the clock passes the first one's millisecond
        // gives the two entries different times, so the title-plus-time strings below tell them
        // apart.
        waitFor(() -> System.currentTimeMillis() > first);
        deliver(statusMessage("Praktek diundur"));

        waitFor(() -> notifications().size() == 2);
        List<String> stored = new ArrayList<>();
        // Both entries must be unread and carry the doctor name taken from the NamaDOkter
        // attachment key.
        for (NotifikasiFirestoreModel model : notificationsOf(uid)) {
            assertEquals("dr. Ayu", model.getNamaDokter());
            assertFalse(model.isStatusReadNotification());
            stored.add(model.getTitleNotification() + " " + model.getCurrentTimeMillis());
        }
        List<String> opened = new ArrayList<>();
        for (Notification notification : notifications()) {
            Intent tap = tapOf(notification);
            assertEquals(DetailNotificationActivity.class.getName(), tap.getComponent().getClassName());
            // The tap carries the whole notification model as Gson JSON, so decoding it must give
            // back the same title and time as the entry stored in Firestore.
            NotifikasiFirestoreModel model = new Gson().fromJson(tap.getStringExtra("KEY_NOTIFICATION"), NotifikasiFirestoreModel.class);
            opened.add(model.getTitleNotification() + " " + model.getCurrentTimeMillis());
        }
        Collections.sort(stored);
        Collections.sort(opened);
        assertEquals(2, stored.size());
        // Equal sorted lists show that each posted notification opens the stored entry it was made
        // for.
        assertEquals(stored, opened);
    }

    @Test
    public void scheduleStatusMessageSignedOutIsStoredForLastUserWithoutNotification() {
        // A uid is saved without any Firebase sign-in, so the service sees a signed-out user with
        // a last known uid.
        await(dataManager().saveCurrentUidLogin("U9"));

        deliver(statusMessage("Praktek batal"));

        // The entry lands under the saved uid with the message's text field as its body, while
        // nothing is posted.
        waitFor(() -> notificationsOf("U9").size() == 1);
        assertEquals("Dokter berhalangan", notificationsOf("U9").get(0).getMessageNotification());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void reservationNumberMessagesEachOpenTheirReservationOnAChannel() {
        for (String number : new String[]{"RSV-2", "RSV-4"}) {
            Map<String, String> data = new HashMap<>();
            data.put("type_push_notif", "NoReservasi");
            data.put("title", "Reservasi berhasil");
            data.put("text", "Nomor reservasi " + number);
            // The reservation travels as JSON in the reservasi key; its noReservasi comes back
            // through the tap's parcelable extra below.
            data.put("reservasi", "{\"noReservasi\":\"" + number + "\",\"namaDokter\":\"dr. Ayu\",\"noAntrean\":3}");
            deliver(data);
        }

        List<String> opened = new ArrayList<>();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : notifications()) {
            // Each notification's channel id must name a channel that exists on the manager.
            assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
            Intent tap = tapOf(notification);
            assertEquals(DetailReservasiActivity.class.getName(), tap.getComponent().getClassName());
            String number = ((ReservasiData) tap.getParcelableExtra("RESERVASI_DATA")).getNoReservasi();
            // The content text must be that message's own text, matched through the number the tap
            // opens.
            assertEquals("Nomor reservasi " + number, shadowOf(notification).getContentText().toString());
            opened.add(number);
        }
        Collections.sort(opened);
        assertEquals(List.of("RSV-2", "RSV-4"), opened);
    }

    @Test
    public void messageWithoutTypeIsIgnored() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Halo");

        deliver(data);

        assertTrue(notifications().isEmpty());
    }

    /**
     * Signs a user in and syncs today's reservations with dr. D1 and dr. D2 (own number given for
     * both) into Room, as the splash does.
     */
    private static void signInWithReservationNumber(int noAntrean) {
        // Sign-in comes first because the reservations are written under the current user's uid.
        signIn();
        Calendar today = Calendar.getInstance();
        // Midnight today, so untukTanggal falls on the same day as the TODAY prefix in the queue
        // messages.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        for (String dokter : new String[]{"D1", "D2"}) {
            ReservasiData reservasi = new ReservasiData();
            reservasi.setNoReservasi("RSV-" + dokter);
            reservasi.setIdFaskes("F1");
            // Doctor id, section S1 and time slot 2 match the DokterID, SectionID and WaktuID in
            // queueMessage, so a message for D1 can be tied to reservation RSV-D1.
            reservasi.setIdDokterFaskes(dokter);
            reservasi.setIdSectionFaskes("S1");
            reservasi.setWaktuIdFaskes(2);
            reservasi.setNoAntrean(noAntrean);
            reservasi.setUntukTanggal(today.getTime());
            Task<Void> saved = FirebaseFirestore.getInstance().collection("reservasi")
                    .document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .collection("data").document("R-" + dokter).set(reservasi);
            // Both Firestore writes must complete before the sync reads them.
            waitFor(saved::isComplete);
        }
        // The sync into Room must pick up both of today's reservations; with fewer, a queue
        // message would have no reservation to match.
        assertEquals(2, await(dataManager().syncReservasiDataTanggalSekarang()).size());
    }

    /** Signs a user in and keeps the uid, as the sign-in screens do. */
    private static void signIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.co", "secret1");
        // Account creation is asynchronous, so the uid is read only once a current user exists.
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        await(dataManager().saveCurrentUidLogin(FirebaseAuth.getInstance().getCurrentUser().getUid()));
    }

    private static Map<String, String> queueMessage(String dokter, int noAntrianSaatIni) {
        Map<String, String> data = new HashMap<>();
        data.put("type_push_notif", "AntrianJadwalPraktek");
        data.put("title", "Antrean dr. Ayu");
        data.put("text", "Antrean sekarang " + noAntrianSaatIni);
        // The attachment JSON is built by hand; NoAntrianSaatIni is the current queue number that
        // the tests set against own number 15.
        data.put("attachment", "{\"Tanggal\":\"" + TODAY + "T00:00:00\",\"DokterID\":\"" + dokter + "\",\"SectionID\":\"S1\","
                + "\"WaktuID\":2,\"NoAntrianSaatIni\":" + noAntrianSaatIni + "}");
        return data;
    }

    private static Map<String, String> statusMessage(String title) {
        Map<String, String> data = new HashMap<>();
        data.put("type_push_notif", "StatusJadwalPraktek");
        data.put("title", title);
        data.put("text", "Dokter berhalangan");
        data.put("attachment", "{\"NamaDOkter\":\"dr. Ayu\",\"SpesialisName\":\"Anak\",\"Tanggal\":\"" + TODAY + "T00:00:00\"}");
        return data;
    }

    private static void deliver(Map<String, String> data) {
        // A new service is built and created for every message, and onMessageReceived is called on
        // it directly with a data-only payload.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        waitFor(() -> true);
    }

    private static List<ReservasiData> listenForQueue() {
        List<ReservasiData> received = new ArrayList<>();
        // Only a receiver on the same LocalBroadcastManager sees these broadcasts; it adds each
        // message's parcelable to the returned list, which the tests poll by size.
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getParcelableExtra("EXTRA_JADWAL_PRAKTEK"));
            }
        }, new IntentFilter("EVENT_RESERVASI_DATA"));
        return received;
    }

    private static List<NotifikasiFirestoreModel> notificationsOf(String uid) {
        // Reads user/{uid}/notifikasi once and blocks until the task finishes; an empty collection
        // gives an empty list.
        Task<QuerySnapshot> read = FirebaseFirestore.getInstance().collection("user").document(uid)
                .collection("notifikasi").get();
        waitFor(read::isComplete);
        List<NotifikasiFirestoreModel> stored = new ArrayList<>();
        for (DocumentSnapshot document : read.getResult()) {
            stored.add(document.toObject(NotifikasiFirestoreModel.class));
        }
        return stored;
    }

    private static List<Notification> notifications() {
        // Every notification posted so far, as recorded by Robolectric's shadow of the
        // notification manager.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent tapOf(Notification notification) {
        // The intent saved in the content PendingIntent, which is what tapping the notification
        // would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
