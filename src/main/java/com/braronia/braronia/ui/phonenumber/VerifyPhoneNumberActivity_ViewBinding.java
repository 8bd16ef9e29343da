/*
 * Connects VerifyPhoneNumberActivity's views to its fields and its click handler. The constructor
 * looks up the info text, the code field and the verify button under a root view, and unbind
 * clears them again. The one-argument constructor uses the window's decor view as that root.
 */
package com.braronia.braronia.ui.phonenumber;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class VerifyPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private VerifyPhoneNumberActivity target;

  private View btnVerifikasiView;

  public VerifyPhoneNumberActivity_ViewBinding(VerifyPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneNumberActivity_ViewBinding(final VerifyPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type; the quoted text names the field in that
    // error.
    target.tvInfoKode = Utils.findRequiredViewAsType(source, R.id.tv_info_kode, "field 'tvInfoKode'", TextView.class);
    target.etKode = Utils.findRequiredViewAsType(source, R.id.et_kode, "field 'etKode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verifikasi, "method 'onVerifikasiClicked'");
    btnVerifikasiView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // calls onVerifikasiClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVerifikasiClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoKode = null;
    target.etKode = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // class.
    btnVerifikasiView.setOnClickListener(null);
    btnVerifikasiView = null;
  }
}
