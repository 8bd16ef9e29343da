/*
 * Provides the form screen that adds a new patient record or edits an existing one, and returns
 * the saved record to the screen that opened it. The two start overloads put a mode code, and in
 * edit mode the record, into the intent. setupEnv reads that mode, fills the form in edit mode and
 * wires the save button and date picker. The save button runs validation; on success saveData
 * copies the form into userPasien and asks the presenter to add or update it. The presenter then
 * calls onPasienAdded or onPasienUpdated, which hand the record back as RESULT_OK and close the
 * screen.
 */
package com.braronia.braronia.ui.editpasien;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.BaseValidationActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class EditPasienActivity extends BaseValidationActivity
                                implements EditPasienContract.View {

  /**
   * Public intent and result keys that callers use; KEY_STATE stays private because only the start
   * overloads write it.
   */
  public static final String EXTRA_PASIEN = "PASIEN";
  private static final String KEY_STATE = "STATE";
  public static final String RESULT_PASIEN = "RESULT_PASIEN";
  /**
   * Two distinct mode codes that setupEnv and saveData compare against; an intent without
   * KEY_STATE is treated as add mode.
   */
  private static final int STATE_ADD = 0x12A;
  private static final int STATE_EDIT = 0x1D5;

  @Inject EditPasienPresenter presenter;

  @BindView(R.id.rg_gender) RadioGroup rgGender;
  @BindView(R.id.rb_male) RadioButton rbMale;
  @BindView(R.id.rb_female) RadioButton rbFemale;
  @BindView(R.id.et_nama_lengkap) TextInputEditText etNamaLengkap;
  @NotEmpty @BindView(R.id.til_nama_lengkap) TextInputLayout tilNamaLengkap;
  @BindView(R.id.til_nik) TextInputLayout tilNik;
  @BindView(R.id.et_nik) TextInputEditText etNik;
  @BindView(R.id.et_tanggal_lahir) TextInputEditText etTanggalLahir;
  @BindView(R.id.til_tanggal_lahir) TextInputLayout tilTanggalLahir;
  @BindView(R.id.et_alamat) EditText etAlamat;
  @BindView(R.id.til_alamat) TextInputLayout tilAlamat;
  @BindView(R.id.btn_simpan) Button btnSimpan;
  @BindView(R.id.et_tempat_lahir) TextInputEditText etTempatLahir;
  @BindView(R.id.progress_bar) ProgressBar progressBar;

  private DatePickerDialog datePickerDialog;
  /**
   * Holds the chosen birth date and starts at the current time, so the picker opens on today when
   * no stored date exists. The picker sets only year, month and day, so the time of day is kept
   * from creation or from the stored date.
   */
  private Calendar tanggalLahir = Calendar.getInstance();
  /**
   * Add mode keeps this fresh object; edit mode replaces it with the passed record, so fields the
   * form never shows, such as the image URL, are saved unchanged.
   */
  private UserPasien userPasien = new UserPasien();
  private int state;

  /**
   * Opens the screen in add mode; the caller gets the result in onActivityResult under
   * requestCode.
   */
  public static void start(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, EditPasienActivity.class);
    intent.putExtra(KEY_STATE, STATE_ADD);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Opens the screen in edit mode with the record to change, which must be parcelable to travel in
   * the intent.
   */
  public static void start(Activity activity, int requestCode,
                           UserPasien userPasien) {
    Intent intent = new Intent(activity, EditPasienActivity.class);
    intent.putExtra(KEY_STATE, STATE_EDIT);
    intent.putExtra(EXTRA_PASIEN, userPasien);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_pasien);
    setupEnv();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaches the view so presenter callbacks stop reaching this destroyed activity.
    presenter.dettachView();
  }

  @Override
  public void showLoading(boolean show) {
    // The save button stays disabled while a request runs, so a second tap cannot send the record
    // twice.
    if (show) {
      progressBar.setVisibility(View.VISIBLE);
      btnSimpan.setEnabled(false);
    }
    else {
      progressBar.setVisibility(View.GONE);
      btnSimpan.setEnabled(true);
    }
  }

  @Override
  public void onPasienAdded(UserPasien userPasien) {
    setPasienResult(userPasien);
  }

  @Override
  public void onPasienUpdated(UserPasien userPasien) {
    setPasienResult(userPasien);
  }

  @Override
  public void onValidationSucceeded() {
    saveData();
  }

  private void setupEnv() {
    // Views must be bound and the presenter injected before any field or presenter use below.
    ButterKnife.bind(this);
    activityComponent().inject(this);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    presenter.attachView(this);

    state = getIntent().getIntExtra(KEY_STATE, STATE_ADD);
    switch (state) {
      case STATE_ADD: getSupportActionBar().setTitle("Tambah Pasien");
        break;
      case STATE_EDIT:
        getSupportActionBar().setTitle("Ubah Pasien");

        // Edit mode expects EXTRA_PASIEN; the three-argument start overload always supplies it.
        userPasien = getIntent().getParcelableExtra(EXTRA_PASIEN);
        etNamaLengkap.setText(userPasien.getNama());
        etNik.setText(userPasien.getNik());
        etTempatLahir.setText(userPasien.getTempatLahir());

        Date tanggalLahir = userPasien.getTanggalLahir();
        // With no stored date the text field stays empty and the calendar stays at today.
        if (tanggalLahir != null) {
          this.tanggalLahir.setTime(tanggalLahir);
          etTanggalLahir.setText(DateTimeUtil.getStringFromDate(tanggalLahir));
        }

        etAlamat.setText(userPasien.getAlamat());
        // 0 checks the male button and 1 the female button; any other value leaves both unchecked.
        switch (userPasien.getJenisKelamin()) {
          case 0:
            rbMale.toggle();
            break;
          case 1:
            rbFemale.toggle();
            break;
        }
        break;
    }

    btnSimpan.setOnClickListener(v -> {
      // When every annotated rule passes, onValidationSucceeded runs saveData.
      validator.validate();
    });

    // Built once, with the calendar's date at setup time, so in edit mode it opens on the stored
    // birth date. The month is zero-based on both sides: picking 5 March 1990 gives year 1990,
    // month 2, day 5, stored into Calendar unchanged.
    datePickerDialog = new DatePickerDialog(
        this,
        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
        (DatePicker view, int year, int month, int dayOfMonth) -> {
          this.tanggalLahir.set(Calendar.YEAR, year);
          this.tanggalLahir.set(Calendar.MONTH, month);
          this.tanggalLahir.set(Calendar.DAY_OF_MONTH, dayOfMonth);
          etTanggalLahir.setText(DateTimeUtil.getStringFromDate(
              this.tanggalLahir.getTime()));
        },
        this.tanggalLahir.get(Calendar.YEAR),
        this.tanggalLahir.get(Calendar.MONTH),
        this.tanggalLahir.get(Calendar.DAY_OF_MONTH));
    // Clears the dialog window background so only the themed picker shows.
    datePickerDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    etTanggalLahir.setOnClickListener(v -> datePickerDialog.show());
  }

  /**
   * Copies every form field into userPasien, then sends it to the presenter according to the mode.
   */
  private void saveData() {
    userPasien.setNama(etNamaLengkap.getText().toString());
    // An empty text field means no date was picked or stored, so the calendar's default of today
    // is not saved; an edited record's existing date is then left as it was.
    if (!etTanggalLahir.getText().toString().isEmpty()) {
      userPasien.setTanggalLahir(tanggalLahir.getTime());
    }
    userPasien.setAlamat(etAlamat.getText().toString());
    // With no button checked, getCheckedRadioButtonId returns -1 and jenisKelamin keeps its
    // previous value.
    switch (rgGender.getCheckedRadioButtonId()) {
      case R.id.rb_male:
        userPasien.setJenisKelamin(0);
        break;
      case R.id.rb_female:
        userPasien.setJenisKelamin(1);
        break;
    }
    userPasien.setTempatLahir(etTempatLahir.getText().toString());
    userPasien.setNik(etNik.getText().toString());
    // A patient without an image URL gets an empty one; an edited patient keeps its own.
    if (userPasien.getUrlGambar() == null) {
      userPasien.setUrlGambar("");
    }

    switch (state) {
      case STATE_ADD:
        presenter.addPasien(userPasien);
        break;
      case STATE_EDIT:
        presenter.updatePasien(userPasien);
        break;
    }
  }

  /**
   * Puts the record from the data layer into the result and closes the screen.
   */
  private void setPasienResult(UserPasien userPasien) {
    Intent intent = new Intent();
    intent.putExtra(RESULT_PASIEN, userPasien);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The action bar up arrow behaves like the back button.
      case android.R.id.home:
        onBackPressed();
        break;
    }

    return super.onOptionsItemSelected(item);
  }

}
