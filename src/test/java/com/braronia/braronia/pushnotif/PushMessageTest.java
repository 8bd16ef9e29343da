package com.braronia.braronia.pushnotif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages handed to the registered messaging service as the host delivers them. */
public class PushMessageTest extends AppTestCase {

    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());

    @Test
    public void queueMessageNearOwnNumberNotifiesAndBroadcasts() {
        signInWithReservationNumber(15);
        List<ReservasiData> broadcasts = listenForQueue();

        deliver(queueMessage(7));

        waitFor(() -> broadcasts.size() == 1);
        assertEquals(7, broadcasts.get(0).getNoAntrianSekarang());
        Intent tap = tapOf(onlyNotification());
        assertEquals(DetailReservasiActivity.class.getName(), tap.getComponent().getClassName());
        ReservasiData opened = tap.getParcelableExtra("RESERVASI_DATA");
        assertEquals("RSV-1", opened.getNoReservasi());
        assertEquals(7, opened.getNoAntrianSekarang());
    }

    @Test
    public void queueMessageFarFromOrPastOwnNumberOnlyBroadcasts() {
        signInWithReservationNumber(15);
        List<ReservasiData> broadcasts = listenForQueue();

        deliver(queueMessage(4));
        waitFor(() -> broadcasts.size() == 1);
        deliver(queueMessage(16));
        waitFor(() -> broadcasts.size() == 2);

        assertTrue(notifications().isEmpty());
    }

    @Test
    public void scheduleStatusMessageIsStoredAndOpensItsDetail() {
        signIn();

        deliver(statusMessage());

        waitFor(() -> !notifications().isEmpty());
        List<NotifikasiFirestoreModel> stored = notificationsOf(FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals(1, stored.size());
        assertEquals("dr. Ayu", stored.get(0).getNamaDokter());
        assertFalse(stored.get(0).isStatusReadNotification());
        Intent tap = tapOf(onlyNotification());
        assertEquals(DetailNotificationActivity.class.getName(), tap.getComponent().getClassName());
        NotifikasiFirestoreModel opened = new Gson().fromJson(tap.getStringExtra("KEY_NOTIFICATION"), NotifikasiFirestoreModel.class);
        assertEquals("Praktek batal", opened.getTitleNotification());
        assertEquals(stored.get(0).getCurrentTimeMillis(), opened.getCurrentTimeMillis());
    }

    @Test
    public void scheduleStatusMessageSignedOutIsStoredForLastUserWithoutNotification() {
        await(dataManager().saveCurrentUidLogin("U9"));

        deliver(statusMessage());

        waitFor(() -> notificationsOf("U9").size() == 1);
        assertEquals("Dokter berhalangan", notificationsOf("U9").get(0).getMessageNotification());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void reservationNumberMessageOpensTheReservation() {
        Map<String, String> data = new HashMap<>();
        data.put("type_push_notif", "NoReservasi");
        data.put("title", "Reservasi berhasil");
        data.put("text", "Nomor reservasi RSV-2");
        data.put("reservasi", "{\"noReservasi\":\"RSV-2\",\"namaDokter\":\"dr. Ayu\",\"noAntrean\":3}");

        deliver(data);

        Notification notification = onlyNotification();
        assertEquals("Nomor reservasi RSV-2", shadowOf(notification).getContentText().toString());
        Intent tap = tapOf(notification);
        assertEquals(DetailReservasiActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("RSV-2", ((ReservasiData) tap.getParcelableExtra("RESERVASI_DATA")).getNoReservasi());
    }

    @Test
    public void messageWithoutTypeIsIgnored() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Halo");

        deliver(data);

        assertTrue(notifications().isEmpty());
    }

    /** Signs a user in and syncs today's reservation (own number given) into Room, as the splash does. */
    private static void signInWithReservationNumber(int noAntrean) {
        signIn();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        ReservasiData reservasi = new ReservasiData();
        reservasi.setNoReservasi("RSV-1");
        reservasi.setIdFaskes("F1");
        reservasi.setIdDokterFaskes("D1");
        reservasi.setIdSectionFaskes("S1");
        reservasi.setWaktuIdFaskes(2);
        reservasi.setNoAntrean(noAntrean);
        reservasi.setUntukTanggal(today.getTime());
        Task<Void> saved = FirebaseFirestore.getInstance().collection("reservasi")
                .document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .collection("data").document("R1").set(reservasi);
        waitFor(saved::isComplete);
        assertEquals(1, await(dataManager().syncReservasiDataTanggalSekarang()).size());
    }

    /** Signs a user in and keeps the uid, as the sign-in screens do. */
    private static void signIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.co", "secret1");
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        await(dataManager().saveCurrentUidLogin(FirebaseAuth.getInstance().getCurrentUser().getUid()));
    }

    private static Map<String, String> queueMessage(int noAntrianSaatIni) {
        Map<String, String> data = new HashMap<>();
        data.put("type_push_notif", "AntrianJadwalPraktek");
        data.put("title", "Antrean dr. Ayu");
        data.put("text", "Antrean sekarang " + noAntrianSaatIni);
        data.put("attachment", "{\"Tanggal\":\"" + TODAY + "T00:00:00\",\"DokterID\":\"D1\",\"SectionID\":\"S1\","
                + "\"WaktuID\":2,\"NoAntrianSaatIni\":" + noAntrianSaatIni + "}");
        return data;
    }

    private static Map<String, String> statusMessage() {
        Map<String, String> data = new HashMap<>();
        data.put("type_push_notif", "StatusJadwalPraktek");
        data.put("title", "Praktek batal");
        data.put("text", "Dokter berhalangan");
        data.put("attachment", "{\"NamaDOkter\":\"dr. Ayu\",\"SpesialisName\":\"Anak\",\"Tanggal\":\"" + TODAY + "T00:00:00\"}");
        return data;
    }

    private static void deliver(Map<String, String> data) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        waitFor(() -> true);
    }

    private static List<ReservasiData> listenForQueue() {
        List<ReservasiData> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getParcelableExtra("EXTRA_JADWAL_PRAKTEK"));
            }
        }, new IntentFilter("EVENT_RESERVASI_DATA"));
        return received;
    }

    private static List<NotifikasiFirestoreModel> notificationsOf(String uid) {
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
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Notification onlyNotification() {
        assertEquals(1, notifications().size());
        return notifications().get(0);
    }

    private static Intent tapOf(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
