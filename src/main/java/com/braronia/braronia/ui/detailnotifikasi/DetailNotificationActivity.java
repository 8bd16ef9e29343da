/*
 * Shows one notification handed over as JSON in the launching Intent, marks it as read through the
 * presenter if it was unread, and lets the user delete it after a confirmation. start() writes the
 * model with Gson under KEY_NOTIFICATION, and onCreate reads it back from the same extra. The
 * presenter is attached in onCreate and detached in onDestroy. In between, its callbacks close the
 * progress dialog and open the success or error dialogs. Views must be bound before initData
 * copies the model's text into them.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

public class DetailNotificationActivity extends BaseActivity implements DetailNotificationContract.View{
    /**
     * Extra key shared by start() and onCreate; its value is a Gson JSON string of the model.
     */
    public static final String KEY_NOTIFICATION = "KEY_NOTIFICATION";
    /**
     * Model rebuilt in onCreate; used for display and passed as is to the delete request.
     */
    private NotifikasiFirestoreModel notifikasiFirestoreModel;

    /**
     * Launches this screen with the model serialized to JSON, so the receiving side needs no
     * Parcelable support on the model.
     */
    public static void start(Context context, NotifikasiFirestoreModel model) {
        Intent starter = new Intent(context, DetailNotificationActivity.class);
        starter.putExtra(KEY_NOTIFICATION, new Gson().toJson(model));
        context.startActivity(starter);
    }

    @Inject
    DetailNotificationPresenter presenter;
    @BindView(R.id.tv_nama_dokter)
    TextView tvNamaDokter;
    @BindView(R.id.tv_spesialisasi_dokter)
    TextView tvSpesialisasiDokter;
    @BindView(R.id.tv_status_praktek_dokter)
    TextView tvStatusPraktekDokter;
    @BindView(R.id.tv_keterangan_status_dokter)
    TextView tvKeteranganStatusDokter;
    @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
    AVLoadingIndicatorView aviLoadImageDokterJadwalPraktek;
    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvGagalMenampilkanGambar;
    @BindView(R.id.iv_dokter)
    ImageView ivDokter;
    @BindView(R.id.btn_hapus_notifikasi)
    Button btnHapusNotifikasi;
    /**
     * Shown while a delete request runs, and dismissed by both delete callbacks.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_notification);
        // Binding must come after setContentView, because the binding looks views up in the
        // window, and before initData, which writes into them.
        ButterKnife.bind(this);
        // The presenter field is only set by this injection, so attachView must follow it.
        activityComponent().inject(this);
        presenter.attachView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(DetailNotificationActivity.this);
        notifikasiFirestoreModel = new Gson().fromJson(getIntent().getStringExtra(KEY_NOTIFICATION), NotifikasiFirestoreModel.class);
        // Only an unread notification triggers a backend update; a notification already read opens
        // without a network call.
        if (!notifikasiFirestoreModel.isStatusReadNotification()){
            updateNotification(notifikasiFirestoreModel);
        }
        initData();
    }

    /**
     * Builds a new model from the photo URL, specialisation, name, timestamp, message and title,
     * with the read flag forced to true. The displayed model keeps its original flag.
     */
    private void updateNotification(NotifikasiFirestoreModel model) {
        NotifikasiFirestoreModel readModel = new NotifikasiFirestoreModel();
        readModel.setUrlPhotoDokter(model.getUrlPhotoDokter());
        readModel.setSpesialisasi(model.getSpesialisasi());
        readModel.setNamaDokter(model.getNamaDokter());
        readModel.setStatusReadNotification(true);
        readModel.setCurrentTimeMillis(model.getCurrentTimeMillis());
        readModel.setMessageNotification(model.getMessageNotification());
        readModel.setTitleNotification(model.getTitleNotification());
        presenter.updateStatusRead(readModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.dettachView();
    }

    /**
     * The title goes to tvStatusPraktekDokter and the message to tvKeteranganStatusDokter.
     */
    private void initData() {
        tvNamaDokter.setText(notifikasiFirestoreModel.getNamaDokter());
        tvSpesialisasiDokter.setText(notifikasiFirestoreModel.getSpesialisasi());
        tvStatusPraktekDokter.setText(notifikasiFirestoreModel.getTitleNotification());
        tvKeteranganStatusDokter.setText(notifikasiFirestoreModel.getMessageNotification());
        // On a null URL the fallback text is set first, and GlideCustomLoading is still called
        // with that null URL and the same views.
        if(notifikasiFirestoreModel.getUrlPhotoDokter()==null){
            tvGagalMenampilkanGambar.setText("Tidak ada photo dokter");
        }
        GlideCustomLoading.setImageFromURL(this,
                notifikasiFirestoreModel.getUrlPhotoDokter(),
                aviLoadImageDokterJadwalPraktek,
                ivDokter,
                tvGagalMenampilkanGambar);
    }

    /**
     * Reached through the debouncing click listener set up by the view binding; the delete button
     * is the only id handled.
     */
    @OnClick(R.id.btn_hapus_notifikasi)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_hapus_notifikasi:
                alertDialogKonfirmessi();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The action bar's up arrow acts like back; the event still goes on to super, whose
            // result is returned.
            case android.R.id.home :onBackPressed();
                break;
            default: break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletion starts only after Yes. The progress dialog is shown before the presenter call so it
     * is visible while the request runs; Cancel only closes the dialog.
     */
    private void alertDialogKonfirmessi(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(DetailNotificationActivity.this)
                .setTitle("Konfirmasi")
                .setMessage("Anda yakin ingin menghapus notifikasi?")
                .setPositiveButton("Yes", (di, i) -> {
                    di.dismiss();
                    progressDialog.setMessage("Menghapus Notifikasi ....");
                    progressDialog.show();
                    presenter.deleteNotification(notifikasiFirestoreModel);
                })
                .setNegativeButton("Cancel", ((di, which) -> {
                    di.dismiss();
                }));
        alertDialog.show();
    }

    /**
     * Called only from onNotificationDeleted, after the progress dialog is gone; OK leaves the
     * screen through onBackPressed.
     */
    private void deleteNotificationSuccess() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(DetailNotificationActivity.this)
                .setTitle("Sukses")
                .setMessage("Notifikasi berhasil dihapus")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                        onBackPressed();
                    }
                });
        alertDialog.show();

    }

    @Override
    public void onReadUpdated() {

    }

    @Override
    public void onReadFailedUpdate(String message) {
        // The error text arrives already prefixed by the presenter, for example "Error : timeout".
        showAlertDialogOk("Error", message);
    }

    @Override
    public void onNotificationDeleted() {
        // Closed before the success dialog so the two do not overlap.
        progressDialog.dismiss();
        deleteNotificationSuccess();
    }

    @Override
    public void onNotificationFailDeleted(String message) {
        progressDialog.dismiss();
        showAlertDialogOk("Error", message);
    }
}
