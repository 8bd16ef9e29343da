/*
 * Confirms a reservation for one doctor's practice schedule, which arrives as a parcelable intent
 * extra. setupEnv injects the presenter, attaches this view and hands the schedule to the
 * presenter, and populateJadwalPraktek then reads it back into jadwalPraktek to fill the header.
 * The presenter answers through the View callbacks: the patient list fills the spinner and sets
 * userPasien, the user profile fills the phone field, queue counts fill a number grid, and save
 * outcomes open result dialogs. The submit button runs a chain of checks (schedule status,
 * selected patient, phone, non-empty list, pending status and, for pending schedules only, quota)
 * before presenter.saveReservasi. One ProgressDialog is shared: it is shown before each patient
 * load or save and dismissed by the patient-list and save callbacks.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.bpjs.model.Peserta;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.ui.section.NomerAntrianAdapter;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements the contract view so the presenter can push results back; the presenter field is
 * filled by injection, and no presenter method may run until setupEnv has done that.
 */
public class KonfirmasiReservasiActivity extends BaseActivity implements KonfirmasiReservasiContract.View {

    /**
     * Request codes passed to EditPasienActivity; onActivityResult treats both the same way, by
     * reloading the patient list.
     */
    private static final int RC_ADD_PASIEN_FROMKONFIRMASI = 301; // RC = requestCode
    private static final int RC_EDIT_PASIEN_FROMKONFIRMASI = 302; // RC = requestCode


    /**
     * Intent extra key: start writes the JadwalPraktek under it, and setupEnv reads it back with
     * getParcelableExtra.
     */
    public static final String EXTRA_JADWAL_PRAKTEK = "JadwalPraktek";
    @BindView(R.id.rb_bpjs)
    RadioButton rbBpjs;
    @BindView(R.id.til_no_kartu)
    TextInputLayout tilNoKartu;
    @BindView(R.id.et_no_kartu)
    TextInputEditText etNoKartu;
    @BindView(R.id.btn_cek_no_kartu_bpjs)
    Button btnCekNoKartuBpjs;
    @BindView(R.id.iv_spesialisasi)
    ImageView ivSpesialisasi;
    @BindView(R.id.tv_spesialisasi)
    TextView tvSpesialisasi;
    @BindView(R.id.tv_waktu_praktek)
    TextView tvWaktuPraktek;
    @BindView(R.id.iv_waktu_praktek)
    ImageView ivWaktuPraktek;
    @BindView(R.id.tv_ruang_praktek)
    TextView tvRuangPraktek;
    @BindView(R.id.iv_ruang_praktek)
    ImageView ivRuangPraktek;
    @BindView(R.id.rate_dokter)
    MaterialRatingBar rateDokter;
    @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
    AVLoadingIndicatorView aviLoadImageDokterJadwalPraktek;
    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvGagalMenampilkanGambar;
    @BindView(R.id.iv_dokter)
    CircleImageView ivDokter;
    @BindView(R.id.tv_nama_dokter)
    TextView tvNamaDokter;
    @BindView(R.id.rb_pks)
    RadioButton rbPks;
    @BindView(R.id.rb_umum)
    RadioButton rbUmum;
    @BindView(R.id.bt_submit)
    Button btnReservasi;
    @BindView(R.id.spinner_pasien)
    Spinner spinnerPasien;
    @BindView(R.id.ll_tipe_pasien)
    LinearLayout llTipePasien;
    @BindView(R.id.btn_new_pasien)
    ImageButton btnAddNewPasien;
    @BindView(R.id.et_telepon)
    TextInputEditText etTelepon;
    @BindView(R.id.til_telepon)
    TextInputLayout tilTelepon;
    @Inject
    KonfirmasiReservasiPresenter presenter;
    /**
     * Patient picked in the spinner; it stays null until onItemSelected fires, and while it is
     * null submit opens the add-patient screen instead of reserving.
     */
    private UserPasien userPasien;
    /**
     * Last list delivered by onPasienRelasiLoaded; it backs the spinner adapter, and the selected
     * spinner position indexes into it.
     */
    private List<UserPasien> listUserPasienGlobal;

    /**
     * Schedule read back from the presenter in populateJadwalPraktek; submit, the quota check and
     * the photo dialog all read it.
     */
    private JadwalPraktek jadwalPraktek;
    private ArrayAdapter<UserPasien> adapter;

    /**
     * One dialog, reused for every load and save message; it is created in setupEnv before any
     * presenter call, so callbacks can dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * These keys choose the dialog title and the OK-button action in alertSuccessResevation.
     */
    private static final String KEY_SUCCESS = "success_reservasi";
    private static final String KEY_ERROR = "error_reservasi";
    @BindView(R.id.tv_status_praktek_dokter)
    TextView tvStatusPraktekDokter;
    @BindView(R.id.tv_keterangan_status_praktek_dokter)
    TextView tvKeteranganStatusPraktekDokter;
    @BindView(R.id.tv_tanggal_praktek)
    TextView tvTanggalJadwalPraktek;

    public static void start(final Context context,
                             final JadwalPraktek jadwalPraktek) {
        Intent starter = new Intent(context, KonfirmasiReservasiActivity.class);
        starter.putExtra(EXTRA_JADWAL_PRAKTEK, jadwalPraktek);
        context.startActivity(starter);
    }

    /**
     * A changed phone number is written into the phone field; after adding or editing a patient,
     * the list is reloaded with progress shown, to be dismissed by onPasienRelasiLoaded or
     * onPasienRelasiError. Cancelled results and other request codes fall through and do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == ChangePhoneNumberActivity.RC_CHANGE_PHONE_NUMBER && resultCode == RESULT_OK) {
            String phoneNumber = data.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            etTelepon.setText(phoneNumber);

        } else if (requestCode == RC_ADD_PASIEN_FROMKONFIRMASI && resultCode == RESULT_OK) {
            progressDialog.setMessage("Loading ...");
            progressDialog.show();
            presenter.loadPasienRelasi();
        } else if (requestCode == RC_EDIT_PASIEN_FROMKONFIRMASI && resultCode == RESULT_OK) {
            progressDialog.setMessage("Loading ...");
            progressDialog.show();
            presenter.loadPasienRelasi();
        }
    }


    /**
     * ButterKnife.bind must come before setupEnv, because setupEnv uses the bound views and
     * injects the presenter that the next three calls need.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konfirmasi_reservasi);
        ButterKnife.bind(this);
        setupEnv();
        presenter.isFirtLaunchTambahPasien();
        presenter.loadPasienRelasi();
        presenter.loadUserProfile();

        // Hides the BPJS option; the listener set in setupEnv shows the card-number field and the
        // check button only while this option is checked.
        rbBpjs.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    /**
     * onResume also runs right after onCreate, so on first start the patient list is requested
     * from both places, and it is requested again on every return to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.show();
        progressDialog.setMessage("Loading ...");
        presenter.loadPasienRelasi();
    }

    /**
     * Only an exact "AKTIF" status description counts as active; any other text is reported as an
     * inactive card.
     */
    @Override
    public void onPesertaBpjsLoaded(final Peserta peserta) {
        if (peserta.getStatusPeserta().getKeterangan().equals("AKTIF")) {
            showToast(peserta.getNama() + " (AKTIF)");
        } else {
            showToast("Kartu sudah tidak aktif");
        }
    }

    @Override
    public void onPesertaBpjsNotFound() {
        showToast("Kartu BPJS tidak ditemukan. ");
    }

    /**
     * The saved reservation is passed on so that the dialog's OK button can open its detail
     * screen.
     */
    @Override
    public void onReservasiSaved(final ReservasiData reservasi) {
        progressDialog.dismiss();
        alertSuccessResevation(KEY_SUCCESS, "Berhasil melakukan reservasi", reservasi);
    }

    @Override
    public void onReservasiSudahAda() {
        progressDialog.dismiss();
        alertSuccessResevation(KEY_ERROR, "Reservasi sudah pernah dilakukan", null);
    }

    @Override
    public void onReservasiTidakValid(final String errorMessage) {
        progressDialog.dismiss();
        alertSuccessResevation(KEY_ERROR, errorMessage, null);
    }

    /**
     * An empty list relabels the submit button to register a patient; otherwise it reads as a
     * reservation. Each call builds a new adapter and a new selection listener over the new list.
     */
    @Override
    public void onPasienRelasiLoaded(List<UserPasien> listUserPasienGlobal) {
        progressDialog.dismiss();
        this.listUserPasienGlobal = listUserPasienGlobal;
        if (listUserPasienGlobal.isEmpty()) {
            btnReservasi.setText("Daftarkan Pasien");
        } else {
            btnReservasi.setText("Reservasi");
        }
        this.adapter = new ArrayAdapter<UserPasien>(this,
                android.R.layout.simple_list_item_1, this.listUserPasienGlobal);
        spinnerPasien.setAdapter(adapter);
        spinnerPasien.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This is the method parameter, which shadows the field but is the same list;
                // picking the third entry sets userPasien to element 2.
                userPasien = listUserPasienGlobal.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onPasienRelasiError(String message) {
        progressDialog.dismiss();
        showAlertDialogOk("Error", message);
    }

    @Override
    public void onUserProfileLoaded(final User user) {
        // A null user leaves the phone field as it was.
        if (user != null) {
            etTelepon.setText(user.getNoHp());
        }
    }

    /**
     * Shows the add-patient hint, then clears the presenter's first-launch flag so the hint is not
     * offered again.
     */
    @Override
    public void onFirstLaunchTambahPasien() {
        focusSearchView();
        presenter.setFirstLaunchTambahPasien(false);
    }

    /**
     * Each count is appended to its label, e.g. a pulang count of 3 renders as the label followed
     * by " ( 3 )". The grid has 7 columns, so 15 queue numbers fill rows of 7, 7 and 1.
     */
    @Override
    public void onAntrianWarnaLoaded(AntrianWarnaWarniModel antrianWarna, final JadwalPraktek jadwalPraktek) {
        progressbarAntrianWarna.setVisibility(View.GONE);
        llItemShowHide.setVisibility(View.VISIBLE);

        tvPasienTidakDatang.setText(getResources().getString(R.string.lbl_pasien_batal_tidak_datang) + " ( " + String.valueOf(antrianWarna.getBatalTidakDatang()) + " ) ");
        tvPasienPulang.setText(getResources().getString(R.string.lbl_pasien_pulang) + " ( " + String.valueOf(antrianWarna.getPulang()) + " )");
        tvPasienSudahDiperiksa.setText(getResources().getString(R.string.lbl_pasien_sudah_diperiksa) + " ( " + String.valueOf(antrianWarna.getSudahDiperiksa()) + " )");
        tvNumberPasienSudahDatangBelumPeriksa.setText(getResources().getString(R.string.lbl_pasien_sudah_datang_belum_diperiksa) + " ( " + String.valueOf(antrianWarna.getBelumDiperiksa()) + " )");
        tvNumberPasienBelumDatang.setText(getResources().getString(R.string.lbl_pasien_belum_datang) + " ( " + String.valueOf(antrianWarna.getBelumDatang()) + " )");

        NomerAntrianAdapter mNomerAntrianAdapter = new NomerAntrianAdapter();
        mNomerAntrianAdapter.setData(antrianWarna.getAntreanStatus());

        GridLayoutManager mLayoutManager = new GridLayoutManager(KonfirmasiReservasiActivity.this, 7);
        rvNomerAntrian.setLayoutManager(mLayoutManager);
        rvNomerAntrian.setAdapter(mNomerAntrianAdapter);

    }

    @Override
    public void onAntrianWarnaError(String message) {
        // On error, both the spinner and the count section stay hidden until the next expand tap.
        progressbarAntrianWarna.setVisibility(View.GONE);
        llItemShowHide.setVisibility(View.GONE);
        showToast(message);
    }

    @OnClick({R.id.iv_dokter, R.id.bt_submit, R.id.btn_new_pasien})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dokter:
                // The photo dialog opens only for a non-null, non-empty URL that differs from one
                // fixed URL string; otherwise tapping the photo does nothing.
                if (jadwalPraktek.getPhotoDokter() != null && !jadwalPraktek.getPhotoDokter().equals("http://203.0.113.1:8090/ClinicApi/api/Dokter/Foto/") && !jadwalPraktek.getPhotoDokter().equals("")) {
                    openDialogPhotoProfile(jadwalPraktek);
                }
                break;
            case R.id.bt_submit:
                //jika status dokter di jadwal praktek dokter = Cancel, maka button akan di disable
                if ("Cancel".equalsIgnoreCase(jadwalPraktek.getStatusPraktek())) {
                    // The button is disabled only after the first tap, so the first tap on a
                    // cancelled schedule still reaches this branch.
                    btnReservasi.setEnabled(false);
                    btnReservasi.setBackgroundColor(Color.GRAY);
                } else {
                    btnReservasi.setEnabled(true);
                    btnReservasi.setBackgroundColor(Color.RED);

                    // No patient selected: go to add-patient; the RESULT_OK return reloads the
                    // list.
                    if (userPasien == null) {
                        EditPasienActivity.start(this, RC_ADD_PASIEN_FROMKONFIRMASI);
                    } else {

                        // The phone is required; an empty field flags the error and stops here,
                        // before any dialog or save.
                        if (TextUtils.isEmpty(etTelepon.getText().toString())) {
                            etTelepon.setError(getString(R.string.error_required_field));
                            showAlertDialogOk("Mandatori", "Silakan isikan nomer telepon agar bisa melakukan reservasi");
                            return;
                        } else {
                            etTelepon.setError(null);
                        }
                        // An empty list sends the user to add a patient rather than reserving.
                        if (listUserPasienGlobal.isEmpty()) {
                            EditPasienActivity.start(this, RC_ADD_PASIEN_FROMKONFIRMASI);
                        } else {


                            // A pending schedule shows its status description and checks the quota
                            // before saving; any other status goes straight to a plain
                            // confirmation.
                            if ("Pending".equalsIgnoreCase(jadwalPraktek.getStatusPraktek())) {
                                alertKonfirmasiPending(jadwalPraktek.getKeteranganStatusPraktek());
                            } else {
                                alertKonfirmasiReservasi();

                            }
                        }
                    }
                }
                break;
            case R.id.btn_new_pasien:
                EditPasienActivity.start(this, RC_ADD_PASIEN_FROMKONFIRMASI);
                break;
        }
    }

    /**
     * "Lanjut Reservasi" saves only while the queue count is below the quota: with a quota of 20,
     * a count of 19 saves and a count of 20 opens the quota-full dialog. "Cancel" leaves the
     * screen.
     */
    private void alertKonfirmasiPending(String message) {
        new AlertDialog.Builder(this)
                .setTitle("Dokter Pending")
                .setMessage(message)
                .setPositiveButton("Lanjut Reservasi", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    //cek jumlah quota
                    if (jadwalPraktek.getJmlAntrian() >= jadwalPraktek.getQuotaAntrian()) {
                        //kuota sudah terpenuhi
                        alertJumlahQuotaTercukupi();
                    } else {
                        progressDialog.setMessage("Save Reservation ...");
                        progressDialog.show();
                        // The card-number text is sent even when the BPJS field is hidden, so it
                        // can be an empty string.
                        presenter.saveReservasi(etNoKartu.getText().toString(), userPasien, jadwalPraktek);

                    }
                })
                .setNegativeButton("Cancel", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    onBackPressed();
                })
                .show();
    }

    /**
     * Yes saves the card number, the selected patient and the schedule behind the progress dialog;
     * the result arrives in onReservasiSaved, onReservasiSudahAda or onReservasiTidakValid.
     */
    private void alertKonfirmasiReservasi() {
        new AlertDialog.Builder(this)
                .setTitle("Konfirmasi")
                .setMessage("Apakah Anda yakin untuk melanjutkan reservasi?")
                .setPositiveButton("Yakin", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    progressDialog.setMessage("Save Reservation ...");
                    progressDialog.show();
                    presenter.saveReservasi(etNoKartu.getText().toString(), userPasien, jadwalPraktek);
                })
                .setNegativeButton("Batal", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();
    }

    /**
     * Its only button leaves the screen after the quota-full message.
     */
    private void alertJumlahQuotaTercukupi() {
        new AlertDialog.Builder(this)
                .setTitle("Quota Penuh")
                .setMessage("Jumlah quota antrean sudah terpenuhi, silakan lakukan reservasi pada jadwal berikutnya")
                .setPositiveButton("OK", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    onBackPressed();
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow, enabled in setupEnv, acts as back.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The success key gets the "Sukses" title, and its OK opens the reservation detail and then
     * finishes this screen so back does not return here. The error key gets "Informasi" and only
     * closes the dialog; reservasi is null in that case.
     */
    private void alertSuccessResevation(String Case, String message, ReservasiData reservasi) {
        AlertDialog.Builder builder = new AlertDialog.Builder(KonfirmasiReservasiActivity.this);

        if (Case.equals(KEY_SUCCESS)) {
            builder.setTitle("Sukses");
            builder.setMessage(message);
        } else if (Case.equals(KEY_ERROR)) {
            builder.setTitle("Informasi");
            builder.setMessage(message);
        }

        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            if (Case.equals(KEY_SUCCESS)) {
                dialogInterface.dismiss();
                DetailReservasiActivity.start(KonfirmasiReservasiActivity.this, reservasi);
                finish();
            } else if (Case.equals(KEY_ERROR)) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }


    private void setupEnv() {
        // Injection must come before attachView, since attachView is called on the injected
        // presenter.
        activityComponent().inject(this);
        presenter.attachView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        llTipePasien.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ...");
        progressDialog.show();
        // The presenter keeps the schedule, and populateJadwalPraktek reads it back, so these two
        // calls must keep this order.
        presenter.setJadwalPraktek(getIntent().getParcelableExtra(EXTRA_JADWAL_PRAKTEK));
        populateJadwalPraktek();
        // Tapping the phone field opens the change-number screen for a result, which arrives in
        // onActivityResult under RC_CHANGE_PHONE_NUMBER.
        etTelepon.setOnClickListener(view -> {
            ChangePhoneNumberActivity.startForResult(KonfirmasiReservasiActivity.this, etTelepon.getText().toString());
        });
        rbBpjs.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                tilNoKartu.setVisibility(View.VISIBLE);
                btnCekNoKartuBpjs.setVisibility(View.VISIBLE);
            } else {
                tilNoKartu.setVisibility(View.GONE);
                btnCekNoKartuBpjs.setVisibility(View.GONE);
            }
        });
        btnCekNoKartuBpjs.setOnClickListener(v -> {
            presenter.loadPesertaBpjs(etNoKartu.getText().toString());
        });
        // With zero patients in the queue, the expand toggle for queue details is hidden.
        if (jadwalPraktek.getJmlAntrian() == 0) {
            llBtnDetail.setVisibility(View.GONE);
        } else {
            llBtnDetail.setVisibility(View.VISIBLE);
        }

        ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);
        // The parity of counterDetail picks the action: tap 1 (counter 0) loads the queue data and
        // flips the arrow up; tap 2 (counter 1) hides everything and flips it down. The list stays
        // hidden while loading, and onAntrianWarnaLoaded shows it.
        llBtnDetail.setOnClickListener(v -> {


            if (counterDetail % 2 == 0) {
                llItemShowHide.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24_white);
                //progressbar show
                progressbarAntrianWarna.setVisibility(View.VISIBLE);
                //gett antrian warna warni
                presenter.loadAntrianWarna(jadwalPraktek, jadwalPraktek.getSectionID(), jadwalPraktek.getTanggal(), jadwalPraktek.getWaktuID());

            } else {
                progressbarAntrianWarna.setVisibility(View.GONE);
                llItemShowHide.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);

            }

            counterDetail++;
        });
    }


    @BindView(R.id.iv_icon_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_jumlah_antrian)
    TextView tvJumlahAntrian;
    @BindView(R.id.tv_label_antrian)
    TextView tvLabelAntrian;
    @BindView(R.id.btn_show_hide_detail)
    LinearLayout llBtnDetail;
    @BindView(R.id.progress_antrian_warna)
    ProgressBar progressbarAntrianWarna;
    @BindView(R.id.tv_number_pasien_belum_datang)
    TextView tvNumberPasienBelumDatang;
    @BindView(R.id.tv_number_pasien_sudah_datang_belum_periksa)
    TextView tvNumberPasienSudahDatangBelumPeriksa;
    @BindView(R.id.tv_pasien_sudah_diperiksa)
    TextView tvPasienSudahDiperiksa;
    @BindView(R.id.tv_pasien_pulang)
    TextView tvPasienPulang;
    @BindView(R.id.tv_pasien_tidak_datang)
    TextView tvPasienTidakDatang;
    @BindView(R.id.rv_total_antrian)
    RecyclerView rvNomerAntrian;
    /**
     * Counts expand-toggle taps; only whether it is even or odd matters.
     */
    int counterDetail = 0;
    @BindView(R.id.cv_jadwal_praktek)
    CardView cvJadwalPraktek;
    @BindView(R.id.ll_show_hide_antrian_warna_warni)
    LinearLayout llItemShowHide;

    /**
     * The photo URL decides the doctor image: null, empty or one fixed URL string shows the
     * default drawable and hides the loading indicator; any other URL is loaded from the network.
     */
    private void populateJadwalPraktek() {
        jadwalPraktek = presenter.getJadwalPraktek();
        if (jadwalPraktek.getPhotoDokter() != null) {
            if ((jadwalPraktek.getPhotoDokter().equals("")) || (jadwalPraktek.getPhotoDokter().equals("http://203.0.113.2:8090/ClinicApi/api/Dokter/Foto/"))) {
                aviLoadImageDokterJadwalPraktek.setVisibility(View.GONE);
                GlideCustomLoading.setSingleImage(this, ivDokter, R.drawable.ic_doctor_color);
            } else {
                GlideCustomLoading.setImageFromURL(this, jadwalPraktek.getPhotoDokter(),
                        aviLoadImageDokterJadwalPraktek, ivDokter, tvGagalMenampilkanGambar);
            }
        } else {
            aviLoadImageDokterJadwalPraktek.setVisibility(View.GONE);
            GlideCustomLoading.setSingleImage(this, ivDokter, R.drawable.ic_doctor_color);
        }
        tvNamaDokter.setText(jadwalPraktek.getNamaDOkter());
        tvSpesialisasi.setText(jadwalPraktek.getSpesialisName());
        tvWaktuPraktek.setText(jadwalPraktek.getKeterangan());

        // A missing room number is shown as "-".
        if (jadwalPraktek.getNoRuang() == null) {
            tvRuangPraktek.setText("-");
        } else {
            tvRuangPraktek.setText(jadwalPraktek.getNoRuang());
        }
        tvJumlahAntrian.setText(String.valueOf(jadwalPraktek.getJmlAntrian()));
        tvTanggalJadwalPraktek.setText("Tanggal : " + DateTimeUtil.getStringFromISODateString(jadwalPraktek.getTanggal()));
        tvStatusPraktekDokter.setText(jadwalPraktek.getStatusPraktek());

        // A null status makes equals throw; the catch logs it and skips both the colour and the
        // status description. Only "Available" hides the description line.
        try {
            if (jadwalPraktek.getStatusPraktek().equals("Available")) {
                tvStatusPraktekDokter.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvKeteranganStatusPraktekDokter.setVisibility(View.GONE);
            } else if (jadwalPraktek.getStatusPraktek().equals("Pending")) {
                tvStatusPraktekDokter.setTextColor(getResources().getColor(R.color.colorAccent));
            } else if (jadwalPraktek.getStatusPraktek().equals("Cancel")) {
                tvStatusPraktekDokter.setTextColor(getResources().getColor(R.color.red));
            }
            tvKeteranganStatusPraktekDokter.setText(jadwalPraktek.getKeteranganStatusPraktek());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void openDialogPhotoProfile(final JadwalPraktek jadwalPraktek) {
        final Dialog dialogPhoto = new Dialog(KonfirmasiReservasiActivity.this);
        // requestWindowFeature has to run before setContentView, as Android requires, which is why
        // the layout is set after it.
        dialogPhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogPhoto.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPhoto.setContentView(R.layout.dialog_photo_dokter_one_button);
        TextView dialogTvNamaDokter = dialogPhoto.findViewById(R.id.tv_nama_dokter);
        ImageView dialogIvImageChat = dialogPhoto.findViewById(R.id.iv_image_chat);
        Button dialogBtnOk = dialogPhoto.findViewById(R.id.btn_ok);
        AVLoadingIndicatorView dialogAviLoadImageChat = dialogPhoto.findViewById(R.id.avi_load_image_chat);
        TextView dialogTvGagalMenampilkanGambar = dialogPhoto.findViewById(R.id.tv_gagal_menampilkan_gambar);
        dialogTvNamaDokter.setText(jadwalPraktek.getNamaDOkter());
        // The dialog gets its own loading indicator and failure text, separate from the ones on
        // the main screen.
        GlideCustomLoading.setImageFromURL(KonfirmasiReservasiActivity.this, jadwalPraktek.getPhotoDokter(), dialogAviLoadImageChat, dialogIvImageChat, dialogTvGagalMenampilkanGambar);
        dialogBtnOk.setOnClickListener(v -> {
            dialogPhoto.dismiss();
        });
        dialogPhoto.show();
    }

    /**
     * Shows a one-time bubble hint anchored under the add-patient button; both listener callbacks
     * are left empty, so tapping or closing it only dismisses it.
     */
    private void focusSearchView() {
        new BubbleShowCaseBuilder(this) //Activity instance
                .title("Tambah Pasien")
                .description("Tombol untuk menambah pasien baru")
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
                .backgroundColor(getResources().getColor(R.color.colorPrimary))
                .textColor(Color.WHITE)
                .titleTextSize(17)
                .descriptionTextSize(15)
                .listener(new BubbleShowCaseListener() {
                    @Override
                    public void onTargetClick(BubbleShowCase bubbleShowCase) {
                    }

                    @Override
                    public void onClose(BubbleShowCase bubbleShowCase) {
                    }
                })
                .targetView(btnAddNewPasien)
                .show();
    }
}
