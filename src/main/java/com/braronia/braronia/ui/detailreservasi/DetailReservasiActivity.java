/*
 * Shows the detail screen for one reservation and moves it through four stepper stages:
 * reservation, registration, payment and review. onCreate binds the reservation parcel from the
 * launching intent straight away. It then asks the presenter to reload the reservation and to load
 * the current user and facility. The answers come back through the View callbacks, which update
 * the shared reservasiData and bind it again. A granted camera permission opens the scanner, and
 * the scanned token leads to either a registration or a reprint. One ProgressDialog is shown
 * before each presenter call and dismissed by the matching success or failure callback.
 */
package com.braronia.braronia.ui.detailreservasi;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.fullscreenimage.ImageDialogFragment;
import com.braronia.braronia.ui.registrasiscanner.RegistrasiScannerActivity;
import com.braronia.braronia.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import moe.feng.common.stepperview.VerticalStepperItemView;

import net.glxn.qrgen.android.QRCode;

import pub.devrel.easypermissions.EasyPermissions;

public class DetailReservasiActivity extends BaseActivity implements DetailReservasiContract.View,
    EasyPermissions.PermissionCallbacks {

  /**
   * Payment status value that means not yet paid. In bindReservasiData, any other non-null value
   * counts as paid.
   */
  public static final String STRING_BELUM = "Belum";
  /**
   * Required extra set by start() and read in setupEnv. Nothing else on this screen can bind
   * without it.
   */
  public static final String EXTRA_RESERVASI_DATA = "RESERVASI_DATA";
  public static final String EXTRA_JADWAL_PRAKTEK = "JADWAL_PRAKTEK";
  /**
   * Practice status values that choose the text color of tvStatusPraktek. Any other value leaves
   * the color as it was.
   */
  public static final String STATUS_AVAILABLE = "Available";
  public static final String STATUS_PENDING = "Pending";
  public static final String STATUS_CANCEL = "Cancel";

  private static final int RC_ACCESS_CAMERA = 109;
  /**
   * These two codes are passed as permission request codes. onPermissionsGranted then reuses them
   * as scanner request codes, which lets onActivityResult tell registration and reprint apart.
   */
  private static final int RC_SCANNER = 101;
  private static final int RC_PRINT_ULANG = 99;

  /**
   * Filled by activityComponent().inject in setupEnv. It is attached there and detached in
   * onDestroy.
   */
  @Inject
  DetailReservasiPresenter presenter;

  @BindView(R.id.tv_no_antrian_registrasi)
  TextView tvNoAntrianRegistrasi;
  @BindView(R.id.tv_total_biaya)
  TextView tvTotalBiaya;
  @BindView(R.id.tv_no_pembayaran)
  TextView tvNoPembayaran;
  @BindView(R.id.tv_no_antrian_reservasi)
  TextView tvNoAntrianReservasi;
  @BindView(R.id.tv_sisa_antrian_reservasi)
  TextView tvSisaAntrianReservasi;
  @BindView(R.id.tv_nama_pasien_registrasi)
  TextView tvNamaPasienRegistrasi;
  @BindView(R.id.tv_informasi_umum)
  TextView tvInformasiUmum;
  @BindView(R.id.iv_barcode)
  ImageView ivBarcode;
  @BindView(R.id.tv_no_reservasi)
  TextView tvNoReservasi;
  @BindView(R.id.tv_untuk_tanggal)
  TextView tvUntukTanggal;
  @BindView(R.id.tv_faskes)
  TextView tvFaskes;
  @BindView(R.id.tv_nrm)
  TextView tvNrm;
  @BindView(R.id.tv_poli)
  TextView tvPoli;
  @BindView(R.id.tv_dokter)
  TextView tvDokter;
  @BindView(R.id.tv_pasien)
  TextView tvPasien;
  @BindView(R.id.stepper_reservasi)
  VerticalStepperItemView stepperReservasi;
  @BindView(R.id.stepper_registrasi)
  VerticalStepperItemView stepperRegistrasi;
  @BindView(R.id.stepper_pembayaran)
  VerticalStepperItemView stepperPembayaran;
  @BindView(R.id.stepper_kritik_dan_saran)
  VerticalStepperItemView stepperKritikDanSaran;
  @BindView(R.id.tv_sisa_antrian)
  TextView tvSisaAntrian;
  @BindView(R.id.btn_registrasi_barcode)
  Button btnRegistrasiBarcode;
  @BindView(R.id.container_registrasi)
  TableLayout containerRegistrasi;
  @BindView(R.id.container_pembayaran)
  TableLayout containerPembayaran;
  @BindView(R.id.tv_no_registrasi)
  TextView tvNoRegistrasi;
  @BindView(R.id.btn_status_receipt)
  Button btnStatusReceipt;
  @BindView(R.id.btn_print_ulang)
  Button btnPrintUlang;
  @BindView(R.id.progress_registrasi)
  ProgressBar progressRegistrasi;
  @BindView(R.id.rate_star)
  MaterialRatingBar rateStar;
  @BindView(R.id.tv_ulasan)
  EditText tvUlasan;
  @BindView(R.id.rate)
  Button rate;
  @BindView(R.id.progress_pembayaran)
  ProgressBar progressPembayaran;
  @BindView(R.id.tv_status_praktek)
  TextView tvStatusPraktek;
  @BindView(R.id.tr_ket_status_praktek)
  TableRow trKetStatusPraktek;
  @BindView(R.id.tv_ket_status_praktek)
  TextView tvKetStatusPraktek;
  /**
   * A single dialog shared by the registration, reprint and review flows. It is created in
   * setupEnv, so every callback that dismisses it depends on onCreate having run first.
   */
  private ProgressDialog progressDialog;

  /**
   * Read from the intent in setupEnv. onReservasiLoaded changes it in place, while the broadcast
   * receiver replaces it whole. Every bind reads it.
   */
  private ReservasiData reservasiData;
  /**
   * Registered in onStart and unregistered in onStop, so updates are received only between those
   * two calls.
   */
  private BroadcastReceiver broadcastReceiver;
  /**
   * Set only from a server reply. While it is null, the receipt dialog shows the not-processed
   * label.
   */
  private String statusResep;
  /**
   * Both of these stay null until their presenter callbacks arrive. The review button refuses to
   * send until both are set.
   */
  private User currentUser;
  private Faskes currentFaskes;

  /*
   * Static
   * And
   * LifeCycle
   */

  public static void start(Context context, ReservasiData reservasiData) {
    // The parcel goes under EXTRA_RESERVASI_DATA, which is the only extra this screen reads on
    // creation.
    Intent intent = new Intent(context, DetailReservasiActivity.class);
    intent.putExtra(EXTRA_RESERVASI_DATA, reservasiData);
    context.startActivity(intent);
  }

  /**
   * Camera is the only permission both scanner flows ask for.
   */
  private String[] perms = {Manifest.permission.CAMERA};

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Both scanner flows return the scanned value in the EXTRA_TOKEN extra, and only RESULT_OK opens a
    // confirmation. A cancelled scan does nothing.
    if (requestCode == RC_SCANNER && resultCode == RESULT_OK) {
      String token = data.getStringExtra(RegistrasiScannerActivity.EXTRA_TOKEN);

      showAlertDialogKonfirmation(
          getString(R.string.lbl_konfirmasi_registrasi),
          getString(R.string.lbl_message_konfirmasi_registrasi),
          token
      );
    } else if (requestCode == RC_PRINT_ULANG && resultCode == RESULT_OK) {
      String token = data.getStringExtra(RegistrasiScannerActivity.EXTRA_TOKEN);

      showAlertPrintUlang(
          getString(R.string.lbl_konfirmasi),
          getString(R.string.lbl_ingin_mencetak_ulang),
          token
      );
    }
    // The result is forwarded to super after this screen's own handling, whatever the request
    // code.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail_reservasi);
    ButterKnife.bind(this);
    // setupEnv must run first. It injects the presenter, creates progressDialog and reads
    // reservasiData, and the three presenter calls below depend on all of these.
    setupEnv();
    // Subscribes to the messaging topic for this reservation's schedule slot before the reload
    // starts.
    compareWithCurrentData();
    presenter.loadReservasi(reservasiData);
    presenter.loadCurrentUser();
    presenter.getCurrentFaskes();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Listens only for the "EVENT_RESERVASI_DATA" action on the app-local broadcast bus.
    LocalBroadcastManager.getInstance(getApplicationContext())
        .registerReceiver(broadcastReceiver, new IntentFilter("EVENT_RESERVASI_DATA"));
  }

  @Override
  protected void onStop() {
    super.onStop();
    LocalBroadcastManager.getInstance(getApplicationContext())
        .unregisterReceiver(broadcastReceiver);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.dettachView();
  }

  /*
  * View Override
  */

  @Override
  public void showLoading(boolean isLoading) {
    // Both progress bars always change together, whichever step is in progress.
    if (isLoading) {
      progressRegistrasi.setVisibility(View.VISIBLE);
      progressPembayaran.setVisibility(View.VISIBLE);
    } else {
      progressRegistrasi.setVisibility(View.GONE);
      progressPembayaran.setVisibility(View.GONE);
    }
  }

  @Override
  public void showError(Throwable throwable) {
    // A failed registration ends here too, so its progress dialog closes.
    progressDialog.dismiss();
    super.showError(throwable);
  }

  @Override
  public void onReservasiLoaded(Reservasi reservasi) {
    // Copies the server fields onto the existing reservasiData instead of replacing it. Fields
    // that came only from the intent parcel, such as names, date and queue number, are kept. The
    // method ends by binding everything again.
    reservasiData.setNoRegistrasi(
        reservasi.getNoReg()
    );
    reservasiData.setNoAntrianSekarang(reservasi.getNoAntrianSaatIni());
    reservasiData.setStatusPembayaran(reservasi.getStatusBayar());
    reservasiData.setNoPembayaran(reservasi.getNoBuktiPembayaran());
    reservasiData.setTotalBiaya(reservasi.getJumlahYangDibayarkan());
    reservasiData.setStatusPraktek(reservasi.getStatusPraktek());
    reservasiData.setKeteranganStatusPraktek(reservasi.getKeteranganStatusPraktek());
    reservasiData.setBatal(reservasi.isBatal());
    reservasiData.setKeteranganBatal(reservasi.getKeteranganBatal());
    // The prescription status is kept outside reservasiData, so it survives when the broadcast
    // receiver swaps in a new parcel.
    statusResep = reservasi.getStatusResep();
    bindReservasiData();
  }

  private void showAlertSuccess() {
    AlertDialog.Builder builder = new AlertDialog.Builder(DetailReservasiActivity.this);
    builder.setTitle(R.string.lbl_sukses);
    builder.setMessage(R.string.lbl_ulasan_berhasil_dikirim_thx);
    builder.setPositiveButton(getString(R.string.lbl_ok), (dialog, which) -> {
      dialog.dismiss();
      // Closes the detail screen once the user acknowledges that the review was sent.
      onBackPressed();
    });
    builder.show();
  }

  /**
   * OK sends the reservation number together with the scanned token. The reply arrives in
   * onRegistrasiSaved, onRegistrasiError or showError, and each of these dismisses the progress
   * dialog.
   */
  public void showAlertDialogKonfirmation(String title, String msg, String token) {
    new androidx.appcompat.app.AlertDialog.Builder(DetailReservasiActivity.this)
        .setTitle(title)
        .setMessage(msg)
        .setPositiveButton(getString(R.string.lbl_ok), (dialog, which) -> {
          dialog.dismiss();
          progressDialog.setMessage(getString(R.string.loading_message));
          progressDialog.show();
          presenter.saveRegistrasi(new RegistrasiInsert(reservasiData.getNoReservasi(), token));
        })
        .setNegativeButton(getString(R.string.lbl_cancel), (dialog, which) -> {
          dialog.dismiss();
        })
        .show();
  }

  /**
   * Unlike registration, the reprint is keyed by the registration number. The reply arrives in
   * onPrintUlangSuccessfully or onPrintUlangFailed.
   */
  public void showAlertPrintUlang(String title, String msg, String token) {
    new androidx.appcompat.app.AlertDialog.Builder(DetailReservasiActivity.this)
        .setTitle(title)
        .setMessage(msg)
        .setPositiveButton(getString(R.string.lbl_ok), (dialog, which) -> {
          dialog.dismiss();
          progressDialog.setMessage(getString(R.string.loading_message));
          progressDialog.show();
          presenter.printUlang(reservasiData.getNoRegistrasi(), token);
        })
        .setNegativeButton(getString(R.string.lbl_cancel), (dialog, which) -> {
          dialog.dismiss();
        })
        .show();
  }

  /**
   * Second step of the review flow: once the review is stored, the facility rating is updated. The
   * progress dialog opened by the rate button stays visible until the rating result arrives.
   */
  @Override
  public void onReviewSent(FaskesReview faskesReview) {
    presenter.updateFaskesRating(faskesReview, currentFaskes);
  }

  @Override
  public void onReviewFailed(String msg) {
    progressDialog.dismiss();
    showToast(getString(R.string.lbl_gagal_kirim_ulasan) + msg);
  }

  @Override
  public void onCurrentUserLoaded(User user) {
    this.currentUser = user;
  }

  @Override
  public void onCurrentFaskesLoaded(Faskes faskes) {
    this.currentFaskes = faskes;
  }

  @Override
  public void onUpdateFaskesRatingSuccessFully(Faskes faskes) {
    // Stores the updated facility. onCurrentFaskesSaved then reloads it, so currentFaskes picks up
    // the new rating.
    presenter.saveCurrentFaskes(faskes);
    progressDialog.dismiss();
    showAlertSuccess();
  }

  @Override
  public void onUpdateFaskesRatingFailed(String msg) {
    progressDialog.dismiss();
    showToast(getString(R.string.lbl_gagal_kirim_ulasan) + msg);
  }

  @Override
  public void onCurrentFaskesSaved(Faskes faskes) {
    // Refreshes currentFaskes from what was just saved. The answer comes back through
    // onCurrentFaskesLoaded.
    presenter.getCurrentFaskes();
  }

  @Override
  public void onRegistrasiSaved(Reservasi reservasi) {
    progressDialog.dismiss();
    // Bind Data
    onReservasiLoaded(reservasi);
  }

  @Override
  public void onRegistrasiError(ErrorApi apiError) {
    progressDialog.dismiss();
    // The API error message becomes the dialog title, and the error details become its body.
    showAlertDialogOk(apiError.getMessage(), apiError.getStringErrors());
  }

  @Override
  public void onPrintUlangSuccessfully(String message) {
    progressDialog.dismiss();
    showAlertDialogOk(getString(R.string.lbl_berhasil), getString(R.string.lbl_berhasil_cetak_ulang));
  }

  @Override
  public void onPrintUlangFailed(String message) {
    progressDialog.dismiss();
    showAlertDialogOk(getString(R.string.lbl_gagal), message);
  }

  /*
   * Listener
   */

  @OnClick({R.id.btn_print_ulang, R.id.rate, R.id.btn_registrasi_barcode,
      R.id.btn_status_receipt, R.id.iv_barcode})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_status_receipt:
        AlertDialog.Builder builder = new AlertDialog.Builder(DetailReservasiActivity.this);
        builder.setTitle(R.string.lbl_status_resep);
        // When statusResep is null, the not-processed label is shown in place of a status.
        builder.setMessage(getString(R.string.lbl_status_resep_adalah) + (statusResep == null ? getString(R.string.lbl_belum_dproses) : statusResep));
        builder.setPositiveButton(getString(R.string.lbl_ok), (dialog, which) -> {
          dialog.dismiss();
        });
        builder.show();
        break;
      case R.id.btn_print_ulang:
        // If the permission is granted, onPermissionsGranted opens the scanner with
        // RC_PRINT_ULANG, and the token returns through onActivityResult.
        EasyPermissions.requestPermissions(this, getString(R.string.lbl_akses_kamera), RC_PRINT_ULANG, perms);
        break;
      case R.id.rate:
        // The checks run in order: review text first, then rating, then loaded data. The rating is
        // rounded to the nearest integer, so 0.4 becomes 0 and is rejected, while 0.5 becomes 1
        // and is accepted.
        if (TextUtils.isEmpty(tvUlasan.getText().toString())) {
          tvUlasan.setError(getString(R.string.error_required_field));
        } else if (Math.round(rateStar.getRating()) == 0) {
          showToast(R.string.lbl_rating_harus_diisi);
        } else if (currentFaskes == null || currentUser == null) {
          showToast(R.string.lbl_mohon_tunggu);
        } else {
          progressDialog.setMessage(getString(R.string.lbl_mengirim_ulasan));
          progressDialog.show();
          // currentFaskes is set only in onCurrentFaskesLoaded and currentUser only in
          // onCurrentUserLoaded; until both have loaded, the user is asked to wait.
          presenter.sendReview(tvUlasan.getText().toString(), Math.round(rateStar.getRating()), currentUser, currentFaskes.getId(), new Date());
        }
        break;

      case R.id.btn_registrasi_barcode:
        // Same permission path as the reprint, but with RC_SCANNER, so the scanned token leads to
        // the registration confirmation.
        EasyPermissions.requestPermissions(this, getString(R.string.lbl_akses_kamera), RC_SCANNER, perms);
        break;
      case R.id.iv_barcode:
        // The reservation's QR full screen, for the desk to scan.
        ImageDialogFragment.newInstance(ImageDialogFragment.TYPE_BARCODE, reservasiData.getNoReservasi())
            .show(getSupportFragmentManager(), "barcode");
        break;
    }
  }

  /*
   * Helper
  */

  private void setupEnv() {
    // Injection has to come before attachView, because presenter is null until this line runs.
    activityComponent().inject(this);
    presenter.attachView(this);

    // Created before the first bind and before any callback can dismiss it.
    progressDialog = new ProgressDialog(this);
    getSupportActionBar().setTitle(R.string.lbl_detail_reservasi);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    reservasiData = getIntent().getParcelableExtra(EXTRA_RESERVASI_DATA);

    // Depends on reservasiData, so it has to follow the read of the intent extra. It runs only
    // here, so a later rebind does not update the button.
    buttonScanVisibility();

    try {
      // A parcel with incomplete fields logs its exception here instead of crashing the screen.
      // onReservasiLoaded binds again when the presenter answers.
      bindReservasiData();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    broadcastReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // The extra key is the literal "EXTRA_JADWAL_PRAKTEK", not the value of the
        // EXTRA_JADWAL_PRAKTEK constant, so senders must use the literal. The queue messages of
        // the user's other reservations come here too, so only this reservation's parcel
        // replaces reservasiData entirely, while statusResep keeps its last value.
        ReservasiData received = intent.getParcelableExtra("EXTRA_JADWAL_PRAKTEK");
        if (TextUtils.equals(received.getNoReservasi(), reservasiData.getNoReservasi())) {
          reservasiData = received;
          bindReservasiData();
        }
      }
    };

  }

  private void buttonScanVisibility() {
    // The scan button shows only for a patient with a non-empty medical record number. This is the
    // same test that bindReservasiData uses for pasienBerobat.
    if ((reservasiData.getNoRM() != null && !reservasiData.getNoRM().equals(""))) {
      btnRegistrasiBarcode.setVisibility(View.VISIBLE);
    } else {
      btnRegistrasiBarcode.setVisibility(View.GONE);
    }
  }

  private void compareWithCurrentData() {
    try {
      // Builds a topic from facility, date key, doctor, section and time-slot ids joined by
      // hyphens. For example, ids 3, 7, 2 and 1 with date key K give "3-K-7-2-1". Any exception
      // while building it is logged, and the subscription is skipped.
      String waktuKey = DateTimeUtil.getStringTimeFromDateNoLine(reservasiData.getUntukTanggal());
      String topic = reservasiData.getIdFaskes() + "-" + waktuKey + "-" + reservasiData.getIdDokterFaskes() + "-" + reservasiData.getIdSectionFaskes() + "-" + reservasiData.getWaktuIdFaskes();

      FirebaseMessaging.getInstance().subscribeToTopic(topic);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void bindReservasiData() {
    // A cancelled reservation shows only the cancel dialog and returns before any view is touched.
    if (reservasiData.isBatal()) {
      // Show alert dan kembali
      alertStatusBatal(reservasiData.getKeteranganBatal());
      return;
    }

    // A patient with a medical record number is told to show this reservation for scanning. Anyone
    // else is sent to register as a new patient.
    boolean pasienBerobat = reservasiData.getNoRM() != null && !reservasiData.getNoRM().isEmpty();
    String informasiUmum = pasienBerobat ?
        getString(R.string.lbl_silakan_menunjukan_reservasi_ini_saat_registrasi_dan_discan_oleh_petugas)
        : getString(R.string.lbl_silakan_menuju_petugas_registrasi_utk_melakukan_pendaftara_pasien_baru);
    tvInformasiUmum.setText(informasiUmum);
    // Reservasi Tab
    boolean reservasiDone = reservasiData.getNoRegistrasi() != null && !reservasiData.getNoRegistrasi().isEmpty();
    // Steps are only ever advanced here. A later bind with less data never moves a stepper back.
    if (reservasiDone) {
      stepperReservasi.setState(2);
      stepperRegistrasi.setState(1);
    }

    // Any payment status other than null or "Belum" counts as paid. This finishes registration,
    // selects payment and also opens the review step.
    boolean pembayaranDone = reservasiData.getStatusPembayaran() != null && !reservasiData.getStatusPembayaran().equals(STRING_BELUM);
    if (pembayaranDone) {
      tvTotalBiaya.setVisibility(View.VISIBLE);
      tvNoPembayaran.setVisibility(View.VISIBLE);

      stepperRegistrasi.setState(2);
      stepperPembayaran.setState(1);

      stepperKritikDanSaran.setState(1);
    }

    // The same queue number fills both the registration tab and the reservation tab.
    tvNoAntrianRegistrasi.setText(String.valueOf(reservasiData.getNoAntrean()));
    tvNoReservasi.setText(reservasiData.getNoReservasi());
    tvUntukTanggal.setText(DateTimeUtil.getStringFromDate(reservasiData.getUntukTanggal(), "dd-MM-yyyy"));
    tvFaskes.setText(reservasiData.getNamaFaskes());
    tvNrm.setText(reservasiData.getNoRM());
    tvPoli.setText(reservasiData.getNamaSection());
    tvDokter.setText(reservasiData.getNamaDokter());
    tvPasien.setText(reservasiData.getNamaPasien());
    tvNoAntrianReservasi.setText(String.valueOf(reservasiData.getNoAntrean()));
    tvNamaPasienRegistrasi.setText(reservasiData.getNamaPasien());

    // Set Status Praktek
    try {
      // A null status is set as the text, and the first equals call then throws. The exception is
      // caught, so the color and the note keep their earlier values.
      tvStatusPraktek.setText(reservasiData.getStatusPraktek());
      if (reservasiData.getStatusPraktek().equals(STATUS_AVAILABLE)) {
        tvStatusPraktek.setTextColor(getResources().getColor(R.color.colorPrimary));
        // The note row is hidden only for Available. The other statuses leave its visibility as it
        // was.
        trKetStatusPraktek.setVisibility(View.GONE);
      } else if (reservasiData.getStatusPraktek().equals(STATUS_PENDING)) {
        tvStatusPraktek.setTextColor(getResources().getColor(R.color.colorAccent));
      } else if (reservasiData.getStatusPraktek().equals(STATUS_CANCEL)) {
        tvStatusPraktek.setTextColor(getResources().getColor(R.color.red));
      }
      tvKetStatusPraktek.setText(reservasiData.getKeteranganStatusPraktek());
    } catch (Exception e) {
      e.printStackTrace();
    }


    String mataUangRupiah = formatMataUangRupiah(reservasiData.getTotalBiaya());
    tvTotalBiaya.setText(String.format("%s %n", mataUangRupiah));

    // The QR code encodes the reservation number and is rebuilt on every bind.
    Bitmap bitmap = QRCode.from(reservasiData.getNoReservasi()).bitmap();
    ivBarcode.setImageBitmap(bitmap);

    tvNoRegistrasi.setText(reservasiData.getNoRegistrasi());

    // Remaining queue is this reservation's number minus the number now being served. For example,
    // 12 − 9 gives 3. The result is not clamped, so it goes negative once the queue has passed.
    int sisaAntrian = reservasiData.getNoAntrean() - reservasiData.getNoAntrianSekarang();

    tvSisaAntrian.setText(getString(R.string.lbl_sisa_antrean) + String.valueOf(sisaAntrian));
    tvSisaAntrianReservasi.setText(getString(R.string.lbl_sisa_antrean) + String.valueOf(sisaAntrian));

    tvNoPembayaran.setText(reservasiData.getNoPembayaran());

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
    // onPermissionsDenied with the same request code.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  private void alertStatusBatal(String keteranganBatal) {
    // The dialog cannot be dismissed, so OK, which leaves the screen, is the only way out.
    new AlertDialog.Builder(DetailReservasiActivity.this)
        .setCancelable(false)
        .setTitle(R.string.lbl_status_batal)
        .setMessage(keteranganBatal)
        .setPositiveButton(getString(R.string.lbl_ok), (dialog, which) -> {
          onBackPressed();
        })
        .show();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The action-bar up button behaves the same as back.
      case android.R.id.home:
        onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    // Some permissions have been granted
    RegistrasiScannerActivity.startForResult(this, requestCode);
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // A denial for either flow shows the same camera-denied message.
    showAlertDialogOk(getString(R.string.lbl_ditolak), getString(R.string.lbl_permission_camera_ditolak));
  }
}
