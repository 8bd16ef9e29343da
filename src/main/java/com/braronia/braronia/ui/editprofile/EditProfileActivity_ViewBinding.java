/*
 * Binds the activity's view fields to views looked up by id, and clears them again in unbind. The
 * one-argument constructor searches the window's decor view, so setContentView must have run
 * first. Each lookup uses findRequiredViewAsType, which fails with the field's name when the id is
 * missing or the view has another type.
 */
package com.braronia.braronia.ui.editprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.braronia.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.etTelepon = Utils.findRequiredViewAsType(source, R.id.et_telepon, "field 'etTelepon'", EditText.class);
    target.etNamaLengkap = Utils.findRequiredViewAsType(source, R.id.et_nama_lengkap, "field 'etNamaLengkap'", TextInputEditText.class);
    target.tilNamaLengkap = Utils.findRequiredViewAsType(source, R.id.til_nama_lengkap, "field 'tilNamaLengkap'", TextInputLayout.class);
    target.tilTelepon = Utils.findRequiredViewAsType(source, R.id.til_telepon, "field 'tilTelepon'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops this activity's references to its views.
    target.ivProfileImage = null;
    target.ivCamera = null;
    target.etTelepon = null;
    target.etNamaLengkap = null;
    target.tilNamaLengkap = null;
    target.tilTelepon = null;
  }
}
