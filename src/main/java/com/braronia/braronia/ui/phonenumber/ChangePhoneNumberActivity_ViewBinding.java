/*
 * Binds the phone field and the send-code click for ChangePhoneNumberActivity, then removes both
 * on unbind.
 */
package com.braronia.braronia.ui.phonenumber;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumberActivity target;

  private View btnKirimKodeView;

  public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
    // Views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    target.etTelepon = Utils.findRequiredViewAsType(source, R.id.et_telepon, "field 'etTelepon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_kirim_kode, "method 'onKirimKodeClicked'");
    btnKirimKodeView = view;
    // The debouncing listener drops repeat clicks that come too close together, and calls
    // onKirimKodeClicked without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onKirimKodeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTelepon = null;

    // The click listener is removed before the reference is dropped, so the button stops holding
    // the activity.
    btnKirimKodeView.setOnClickListener(null);
    btnKirimKodeView = null;
  }
}
