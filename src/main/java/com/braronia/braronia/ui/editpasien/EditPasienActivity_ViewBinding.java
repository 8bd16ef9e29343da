/*
 * Finds each view field of EditPasienActivity by id in a root view and clears those fields again
 * on unbind. The one-argument constructor uses the activity window's decor view as that root, so
 * it works only after setContentView has inflated the layout. Each lookup is required: a missing
 * id or a view of another type throws, and the quoted field name labels that error.
 */
package com.braronia.braronia.ui.editpasien;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.braronia.R;

public class EditPasienActivity_ViewBinding implements Unbinder {
  private EditPasienActivity target;

  public EditPasienActivity_ViewBinding(EditPasienActivity target) {
    // The decor view holds the whole inflated layout, so every id below can be found in it.
    this(target, target.getWindow().getDecorView());
  }

  public EditPasienActivity_ViewBinding(EditPasienActivity target, View source) {
    this.target = target;

    // Each assignment writes straight into the package-visible field, which is why the activity's
    // bound fields cannot be private.
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.etNamaLengkap = Utils.findRequiredViewAsType(source, R.id.et_nama_lengkap, "field 'etNamaLengkap'", TextInputEditText.class);
    target.tilNamaLengkap = Utils.findRequiredViewAsType(source, R.id.til_nama_lengkap, "field 'tilNamaLengkap'", TextInputLayout.class);
    target.tilNik = Utils.findRequiredViewAsType(source, R.id.til_nik, "field 'tilNik'", TextInputLayout.class);
    target.etNik = Utils.findRequiredViewAsType(source, R.id.et_nik, "field 'etNik'", TextInputEditText.class);
    target.etTanggalLahir = Utils.findRequiredViewAsType(source, R.id.et_tanggal_lahir, "field 'etTanggalLahir'", TextInputEditText.class);
    target.tilTanggalLahir = Utils.findRequiredViewAsType(source, R.id.til_tanggal_lahir, "field 'tilTanggalLahir'", TextInputLayout.class);
    target.etAlamat = Utils.findRequiredViewAsType(source, R.id.et_alamat, "field 'etAlamat'", EditText.class);
    target.tilAlamat = Utils.findRequiredViewAsType(source, R.id.til_alamat, "field 'tilAlamat'", TextInputLayout.class);
    target.btnSimpan = Utils.findRequiredViewAsType(source, R.id.btn_simpan, "field 'btnSimpan'", Button.class);
    target.etTempatLahir = Utils.findRequiredViewAsType(source, R.id.et_tempat_lahir, "field 'etTempatLahir'", TextInputEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Works only once: target is nulled first, so a second call finds null and throws.
   */
  @Override
  public void unbind() {
    EditPasienActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected even if something still holds the activity.
    target.rgGender = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.etNamaLengkap = null;
    target.tilNamaLengkap = null;
    target.tilNik = null;
    target.etNik = null;
    target.etTanggalLahir = null;
    target.tilTanggalLahir = null;
    target.etAlamat = null;
    target.tilAlamat = null;
    target.btnSimpan = null;
    target.etTempatLahir = null;
    target.progressBar = null;
  }
}
