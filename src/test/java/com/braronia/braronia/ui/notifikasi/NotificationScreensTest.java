/*
 * Exercises the notification list and the notification detail screen against Firestore documents
 * stored under the signed-in user. Each test starts by creating an account in signIn. It then
 * writes notifications with store, whose document id is the notification's timestamp, so read can
 * fetch the same document later to check what the screen changed. The list test checks order,
 * unread badges and the JSON extra handed to the detail. The detail tests check its text, the read
 * flag, the confirm-then-delete flow, and that tearing the screen down mid-write reports no Rx
 * errors.
 */
package com.braronia.braronia.ui.notifikasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The notification list, one notification's detail and its deletion, from their screens. */
public class NotificationScreensTest extends AppTestCase {

    @Before
    public void signIn() {
        // Every document path below uses the current user's uid, so the account must exist before
        // any store or read.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.co", "secret1");
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
    }

    @Test
    public void listShowsNewestFirstMarksUnreadAndOpensDetail() {
        // The older notification is read and the newer one unread, so order and badge are checked
        // on rows that differ in both.
        store(notification(1000L, "Praktek dibuka", true));
        store(notification(2000L, "Praktek batal", false));

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_notifikasi);
        waitFor(() -> list.getChildCount() == 2);

        View newest = list.getChildAt(0);
        assertEquals("Praktek batal", text(newest, R.id.tv_title_notifikasi));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.tv_belum_dibaca).getVisibility());
        assertEquals("Praktek dibuka", text(list.getChildAt(1), R.id.tv_title_notifikasi));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_belum_dibaca).getVisibility());

        newest.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailNotificationActivity.class.getName(), opened.getComponent().getClassName());
        // The detail receives the model as Gson JSON under KEY_NOTIFICATION; decoding it and
        // comparing the timestamp shows that the tapped row, 2000, is the one sent.
        assertEquals(2000L, new Gson().fromJson(opened.getStringExtra(DetailNotificationActivity.KEY_NOTIFICATION),
                NotifikasiFirestoreModel.class).getCurrentTimeMillis());
    }

    @Test
    public void detailShowsNotificationAndMarksItRead() {
        NotifikasiFirestoreModel model = notification(3000L, "Praktek batal", false);
        store(model);

        DetailNotificationActivity activity = openDetail(model);

        assertEquals("dr. Ayu", ((TextView) activity.findViewById(R.id.tv_nama_dokter)).getText().toString());
        assertEquals("Praktek batal", ((TextView) activity.findViewById(R.id.tv_status_praktek_dokter)).getText().toString());
        assertEquals("Dokter berhalangan", ((TextView) activity.findViewById(R.id.tv_keterangan_status_dokter)).getText().toString());
        // The model was stored unread, so the flag turning true in the stored document shows that
        // opening the detail wrote it.
        waitFor(() -> Boolean.TRUE.equals(read(3000L).getBoolean("statusReadNotification")));
    }

    @Test
    public void deleteAfterConfirmationRemovesNotificationAndCloses() {
        NotifikasiFirestoreModel model = notification(4000L, "Praktek batal", true);
        store(model);
        DetailNotificationActivity activity = openDetail(model);

        activity.findViewById(R.id.btn_hapus_notifikasi).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Anda yakin ingin menghapus notifikasi?", shadowOf(confirm).getMessage().toString());
        // Confirming starts the deletion; the dialog that follows reports how it went.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The progress dialog shown meanwhile is an AlertDialog too, so the wait looks past it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Notifikasi berhasil dihapus", shadowOf(done).getMessage().toString());
        // The document at 4000 is gone by the time the success message appears.
        assertFalse(read(4000L).exists());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void closingTheDetailWhileItsWritesAreUnderwayDoesNotCrash() {
        NotifikasiFirestoreModel model = notification(5000L, "Praktek batal", false);
        store(model);
        List<Throwable> crashes = new ArrayList<>();
        // Work sent to the io scheduler is held on this TestScheduler until triggerActions, so the
        // writes can be made to run only after the screen is destroyed.
        TestScheduler io = new TestScheduler();
        // Errors that Rx cannot deliver are collected in this list instead of being thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            Intent intent = new Intent(app(), DetailNotificationActivity.class)
                    .putExtra(DetailNotificationActivity.KEY_NOTIFICATION, new Gson().toJson(model));
            ActivityController<DetailNotificationActivity> screen = Robolectric.buildActivity(DetailNotificationActivity.class, intent).setup();
            screen.get().findViewById(R.id.btn_hapus_notifikasi).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The screen is torn down while the delete's work is still queued.
            screen.pause().stop().destroy();
            io.triggerActions();
            waitFor(() -> true);
        } finally {
            // Both hooks are global, so they are reset here even when the test fails, to keep them
            // out of later tests.
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(null);
        }
        // An empty list prints as [], and comparing strings puts any collected error into the
        // failure message.
        assertEquals("[]", crashes.toString());
    }

    private static NotifikasiFirestoreModel notification(long millis, String title, boolean read) {
        NotifikasiFirestoreModel model = new NotifikasiFirestoreModel();
        model.setCurrentTimeMillis(millis);
        model.setTitleNotification(title);
        model.setMessageNotification("Dokter berhalangan");
        model.setNamaDokter("dr. Ayu");
        model.setSpesialisasi("Anak");
        model.setUrlPhotoDokter("");
        model.setStatusReadNotification(read);
        return model;
    }

    /**
     * Notifications live at user/{uid}/notifikasi/{millis}, so two models with the same timestamp
     * share one document and the later store overwrites the earlier one.
     */
    private static DocumentReference document(long millis) {
        return FirebaseFirestore.getInstance().collection("user")
                .document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .collection("notifikasi").document(String.valueOf(millis));
    }

    private static void store(NotifikasiFirestoreModel model) {
        // set returns a Task, and the wait ends when it completes, whether or not it succeeded.
        Task<Void> saved = document(model.getCurrentTimeMillis()).set(model);
        waitFor(saved::isComplete);
    }

    private static DocumentSnapshot read(long millis) {
        Task<DocumentSnapshot> read = document(millis).get();
        waitFor(read::isComplete);
        // The result is read only after completion; a missing document still yields a snapshot,
        // with exists false, which the delete test relies on.
        return read.getResult();
    }

    private static DetailNotificationActivity openDetail(NotifikasiFirestoreModel model) {
        // Builds the detail the way the list opens it, with the model as JSON under
        // KEY_NOTIFICATION.
        Intent intent = new Intent(app(), DetailNotificationActivity.class)
                .putExtra(DetailNotificationActivity.KEY_NOTIFICATION, new Gson().toJson(model));
        return Robolectric.buildActivity(DetailNotificationActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
