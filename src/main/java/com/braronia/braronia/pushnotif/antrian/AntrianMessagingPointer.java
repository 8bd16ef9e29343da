/*
 * Handles queue-related pushes and branches on type_push_notif. An AntrianJadwalPraktek message
 * updates the current queue number of the matching local reservation. When the patient is at most
 * ten places away, it also posts a reservation notification, and it broadcasts the reservation
 * locally. A StatusJadwalPraktek message becomes a NotifikasiFirestoreModel stored through the
 * data manager. With no Firebase user it is stored under the fetched uid; otherwise it goes
 * through insertNotification and is shown. Data calls run on Schedulers.io and their results are
 * handled on the main thread, where failures show as Toasts or Timber logs.
 */
package com.braronia.braronia.pushnotif.antrian;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.injection.annotation.ServiceContext;
import com.braronia.braronia.pushnotif.MyFirebaseMessagingService;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AntrianMessagingPointer implements MyFirebaseMessagingService.MessagingPointer{

    /**
     * Shared by both notification paths, so queue and status notifications use one channel with
     * one set of user settings.
     */
    private static final String CHANNEL_ID = "ChannelJadwalPraktek";
    private static final String CHANNEL_NAME = "Channel Name";

    private final Gson gson;
    /**
     * Injected with the ServiceContext qualifier; used for notifications, Toasts and the local
     * broadcast.
     */
    private final Context context;
    private final DataManager dataManager;

    @Inject
    public AntrianMessagingPointer(Gson gson,
                                   @ServiceContext Context context,
                                   DataManager dataManager) {
        this.gson = gson;
        this.context = context;
        this.dataManager = dataManager;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Pushes whose data map is empty are ignored.
        if (remoteMessage.getData().size() > 0) {
            String title = remoteMessage.getData().get("title");
            String text = remoteMessage.getData().get("text");
            String typePushNotification = remoteMessage.getData().get("type_push_notif");
            // attachment carries a JadwalPraktek as JSON; a missing key gives null, and Gson's
            // fromJson returns null for a null string.
            String attachment = remoteMessage.getData().get("attachment");

            if ("AntrianJadwalPraktek".equals(typePushNotification)) {
                // syncing data Reservasi Data
                JadwalPraktek jadwalPraktek = gson.fromJson(attachment, JadwalPraktek.class);
                syncReservasiData(jadwalPraktek, title, text);

            } else if ("StatusJadwalPraktek".equals(typePushNotification)) {
                JadwalPraktek jadwalPraktek = new Gson().fromJson(attachment, JadwalPraktek.class);
                NotifikasiFirestoreModel notifikasiFirestoreModel = new NotifikasiFirestoreModel();
                notifikasiFirestoreModel.setTitleNotification(title);
                // A null text is stored as "--" so the message is never null; the title is stored
                // as received.
                if (text == null){
                    notifikasiFirestoreModel.setMessageNotification("--");
                } else {
                    notifikasiFirestoreModel.setMessageNotification(text);
                }
                notifikasiFirestoreModel.setStatusReadNotification(false);
                notifikasiFirestoreModel.setNamaDokter(jadwalPraktek.getNamaDOkter());
                notifikasiFirestoreModel.setSpesialisasi(jadwalPraktek.getSpesialisName());
                notifikasiFirestoreModel.setUrlPhotoDokter(jadwalPraktek.getPhotoDokter());
                // This timestamp later also serves as notification id and request code in
                // sendNotifTitleMessage.
                notifikasiFirestoreModel.setCurrentTimeMillis(System.currentTimeMillis());

                // Hands off to the async chain that fetches the uid and then stores the
                // notification, showing it only when a Firebase user is signed in.
                getCurrentUidLogin(notifikasiFirestoreModel);

            } else if ("AntrianJadwalPraktek".equals(typePushNotification)){
                JadwalPraktek jadwalPraktek = new Gson().fromJson(attachment, JadwalPraktek.class);
                loadDataReservasi(jadwalPraktek);
            }
        }
    }


    private void loadDataReservasi(final JadwalPraktek jadwalPraktek){
        final DataManager dataManager = App.getInstance().getComponent().getDataManager();
        dataManager.getListReservasiDataAktif()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reservasiDataList -> {
                    dataManager.getTopicReservasi()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(topic -> {
                                checkUntuk10AntreanTerakhir(topic, jadwalPraktek, reservasiDataList);
                            }, throwable -> {});

                }, throwable -> {
                });

    }

    private void checkUntuk10AntreanTerakhir(String topic, JadwalPraktek jadwalPraktek, List<ReservasiData> reservasiDataList){
        String datePraktek = DateTimeUtil.getStringFromISODateString(jadwalPraktek.getTanggal(), "yyyyMMdd");
        String topicPut = datePraktek+"-"+jadwalPraktek.getDokterID()+"-"+jadwalPraktek.getSectionID()+"-"+jadwalPraktek.getWaktuID();
        String currentTopicReservasi = null;
        String[] strArray = topic.split("-");
        for(int i = 0; i < strArray.length; i++) {
            currentTopicReservasi = strArray[1]+"-"+strArray[2]+"-"+strArray[3]+"-"+strArray[4];

        }
        topicPut.equals(currentTopicReservasi);
    }

    /**
     * The uid comes from the data manager, while the signed-in check reads FirebaseAuth directly;
     * the branch is decided when the uid arrives on the main thread.
     */
    private void getCurrentUidLogin(final NotifikasiFirestoreModel notifikasiFirestoreModel){
        App.getInstance().getComponent()
                .getDataManager().getCurrentUidLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uid -> {
                    // With no Firebase user the model is only stored under the fetched uid and
                    // nothing is posted; with a signed-in user it is inserted and then posted.
                    if (FirebaseAuth.getInstance().getCurrentUser() == null){
                        saveNotificationToFirestoreWithNoLogin(notifikasiFirestoreModel, uid);
                    } else {
                        showNotification(notifikasiFirestoreModel);
                    }
                }, throwable -> Toast.makeText(context, "Failed get currentFaskes", Toast.LENGTH_SHORT).show());
    }

    /**
     * Inserts first and posts only on success, passing on the model emitted by insertNotification
     * rather than the local one; on failure only a Toast appears.
     */
    private void showNotification(final NotifikasiFirestoreModel notifikasiFirestoreModel){
        App.getInstance().getComponent()
                .getDataManager().insertNotification(notifikasiFirestoreModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    sendNotifTitleMessage(
                            notifikasiFirestoreModel.getTitleNotification(),
                            notifikasiFirestoreModel.getMessageNotification(),
                            s
                    );
                }, throwable -> Toast.makeText(context, "Gagal insert notifikasi", Toast.LENGTH_SHORT).show());
    }

    /**
     * The model reaches DetailNotificationActivity as a JSON string under KEY_NOTIFICATION, so the
     * receiving side has to parse it back.
     */
    private void sendNotifTitleMessage(String title, String message, NotifikasiFirestoreModel model) {
        Intent intent = new Intent(context, DetailNotificationActivity.class);
        intent.putExtra("KEY_NOTIFICATION", new Gson().toJson(model));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            // The channel is shared, so each call overwrites its description with the current
            // message text.
            notificationChannel.setDescription(message);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // The default notification sound is played by hand on top of the notification; any
        // exception, such as from a null Ringtone, is only printed.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(FacebookSdk.getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_ari_canti_round)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(Notification.PRIORITY_HIGH);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);

        // Each message has its own request code and notification id, its time, so a tap opens its
        // own message.
        int requestCode = (int) model.getCurrentTimeMillis();
        // The cast keeps the low 32 bits of the millisecond time. For example, 1,700,000,000,000
        // becomes -807,049,216. Ids repeat only for times exactly 2^32 ms, about 49.7 days, apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        mNotificationManager.notify(requestCode, builder.build());
    }

    /**
     * Stores the notification under the given uid without posting anything; success needs no
     * handling, and failure shows a Toast.
     */
    private void saveNotificationToFirestoreWithNoLogin(NotifikasiFirestoreModel model, String currentUserId){
        App.getInstance().getComponent()
                .getDataManager().insertNotificationWithNoLogin(model,
                        currentUserId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedModel -> {

                }, throwable ->
                        Toast.makeText(context, "Failed insert notification to firestore", Toast.LENGTH_SHORT).show());
    }



    /**
     * Looks up the local reservation for this schedule. It is updated and saved only when its id
     * is non-empty and its current queue number differs from the pushed one; otherwise it passes
     * on unchanged. Either way the result reaches onReservasiDataSynced on the main thread, and
     * errors are only logged.
     */
    private void syncReservasiData(JadwalPraktek jadwalPraktek, String title, String message) {
        dataManager.getReservasiDataLocal(jadwalPraktek)
                .flatMap(reservasiData -> {
                    if (reservasiData.getId() != null && !reservasiData.getId().isEmpty()) {
                        // Skipping the save when the number is unchanged means a repeated push
                        // causes no write.
                        if (reservasiData.getNoAntrianSekarang() != jadwalPraktek.getNoAntrianSaatIni()) {
                            reservasiData.setNoAntrianSekarang(jadwalPraktek.getNoAntrianSaatIni());
                            return dataManager.saveReservasiData(reservasiData);
                        }
                    }
                    return Single.just(reservasiData);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReservasiData>() {
                    @Override
                    public void accept(ReservasiData reservasiData) throws Exception {
                        onReservasiDataSynced(reservasiData, jadwalPraktek, title, message);
                    }
                }, throwable -> Timber.e(throwable));
    }

    public void onReservasiDataSynced(ReservasiData reservasiData, JadwalPraktek praktek, String title, String message) {
        // Example: own number 25 while 17 is served gives 8, inside 0..10, so a notification is
        // posted. Serving 12 gives 13 and serving 26 gives -1, and neither notifies.
        int placesAhead = reservasiData.getNoAntrean() - praktek.getNoAntrianSaatIni();

        boolean sendNotif = false;
        if (placesAhead >= 0 && placesAhead <= 10) {
            sendNotif = true;
        }

        // Just triggered whe have a data Reservasi
        if (reservasiData.getId() != null && !reservasiData.getId().isEmpty()) {
            if (sendNotif) {
                sendNotification(title, message, reservasiData);
            }

            // Sent for every reservation with an id, near or not, so screens listening for
            // EVENT_RESERVASI_DATA can refresh. The EXTRA_JADWAL_PRAKTEK extra holds the
            // ReservasiData, not a JadwalPraktek.
            Intent intent = new Intent("EVENT_RESERVASI_DATA");
            intent.putExtra("EXTRA_JADWAL_PRAKTEK", reservasiData);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        }
    }

    /**
     * Same channel, sound and style as sendNotifTitleMessage, but a tap opens
     * DetailReservasiActivity with the ReservasiData extra.
     */
    private void sendNotification(String messageTitle, String messageBody, ReservasiData reservasiData) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(messageBody);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(FacebookSdk.getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_ari_canti_round)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setPriority(Notification.PRIORITY_HIGH);

        Intent intent = new Intent(context, DetailReservasiActivity.class);
        intent.putExtra("RESERVASI_DATA", reservasiData);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);

        // Each reservation has its own request code and notification id, so a tap opens its own.
        int requestCode = reservasiData.getId().hashCode();
        // Example: repeated queue updates for one reservation id share a hashCode, so each new
        // notification replaces the previous one and FLAG_UPDATE_CURRENT swaps in the fresh
        // ReservasiData. The id is non-empty here because onReservasiDataSynced checked it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        mNotificationManager.notify(requestCode, builder.build());
    }
}
