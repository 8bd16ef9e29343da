/*
 * Receives Firebase Cloud Messaging pushes and fans each one out. Every registered
 * MessagingPointer gets the message first. Then the service handles data messages of type
 * NoReservasi itself: it parses the reservasi JSON and posts a notification that opens
 * DetailReservasiActivity. onCreate must build the Dagger ServiceComponent and inject before
 * registerPointers runs, because the only pointer is the injected AntrianMessagingPointer.
 */
package com.braronia.braronia.pushnotif;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.injection.component.DaggerServiceComponent;
import com.braronia.braronia.injection.component.ServiceComponent;
import com.braronia.braronia.injection.module.ServiceModule;
import com.braronia.braronia.pushnotif.antrian.AntrianMessagingPointer;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private static final String CHANNEL_ID = "ChannelReservasi";

    /**
     * Built in onCreate from the application component and kept for the life of the service.
     */
    private ServiceComponent serviceComponent;

    @Inject
    AntrianMessagingPointer notifAntrianService;

    /**
     * Filled once in onCreate; its handlers run in insertion order for every incoming message.
     */
    private List<MessagingPointer> messagingPointerList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The component depends on the application component, so App must already be set up;
        // ServiceModule receives this service.
        serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(App.get(this).getComponent())
                .serviceModule(new ServiceModule(this))
                .build();
        serviceComponent.inject(this);
        // Must come after inject. Otherwise a null notifAntrianService would be added, and
        // runPointers would throw on the first message.
        registerPointers();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Pointers run for every message, including ones with an empty data map, and before the
        // check below; each pointer filters for itself.
        runPointers(remoteMessage);


        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // A missing key yields null, and title and text are passed to the notification
            // unchanged.
            String title = remoteMessage.getData().get("title");
            String text = remoteMessage.getData().get("text");
            String typePushNotification = remoteMessage.getData().get("type_push_notif");

            String reservasiData = remoteMessage.getData().get("reservasi");

            // Other types, such as the ones AntrianMessagingPointer handles, are left to the
            // pointers and ignored here.
            if ("NoReservasi".equals(typePushNotification)){
                // A fresh default Gson is used here, so the DateFormat.LONG setting of the
                // injected Gson does not apply to this payload.
                ReservasiData data = new Gson().fromJson(reservasiData, ReservasiData.class);
                sendNotificationToReservasi(title, text, data);
            }

        }
    }

    /**
     * Contract for extra push handlers: each receives the raw RemoteMessage and decides for itself
     * whether the message concerns it.
     */
    public interface MessagingPointer {
        void onMessageReceived(RemoteMessage message);
    }

    private void registerPointers() {
        messagingPointerList.add(notifAntrianService);
    }

    private void runPointers(RemoteMessage remoteMessage) {
        for (MessagingPointer pointer : messagingPointerList) {
            pointer.onMessageReceived(remoteMessage);
        }
    }

    /**
     * Posts a high-priority notification for one reservation. Tapping it opens
     * DetailReservasiActivity with the ReservasiData as an extra; FLAG_ACTIVITY_CLEAR_TOP closes
     * any activities above an existing instance.
     */
    private void sendNotificationToReservasi(String messageTitle, String messageBody, ReservasiData reservasiData) {

        Intent intent = new Intent(this, DetailReservasiActivity.class);
        intent.putExtra("RESERVASI_DATA", reservasiData);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each reservation has its own request code and notification id, so a tap opens its own.
        int requestCode = reservasiData.getNoReservasi().hashCode();
        // Example: two pushes for the same reservation number share one code, so the second
        // notification replaces the first and FLAG_UPDATE_CURRENT puts the newer extras into the
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel with an existing id does not reset the user's settings for it,
            // so this can run for every message.
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Reservasi", NotificationManager.IMPORTANCE_HIGH));
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_ari_canti_round)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        // "msg" is the value of Notification.CATEGORY_MESSAGE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            notificationBuilder.setCategory("msg");
        }

        notificationManager.notify(requestCode, notificationBuilder.build());
    }
}
