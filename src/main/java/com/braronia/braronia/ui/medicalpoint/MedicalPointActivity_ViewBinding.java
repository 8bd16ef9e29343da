/*
 * Connects MedicalPointActivity's annotated fields to views found under a root view, wires the
 * detail button's clicks to onViewClicked, and undoes all of it in unbind. The target reference
 * marks a live binding: unbind clears it, and a second unbind throws.
 */
package com.braronia.braronia.ui.medicalpoint;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class MedicalPointActivity_ViewBinding implements Unbinder {
  private MedicalPointActivity target;

  private View view7f0a008b;

  public MedicalPointActivity_ViewBinding(MedicalPointActivity target) {
    // With only the activity given, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MedicalPointActivity_ViewBinding(final MedicalPointActivity target, View source) {
    this.target = target;

    View view;
    target.ivTransparent = Utils.findRequiredViewAsType(source, R.id.transparent_image_map, "field 'ivTransparent'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_medical_point, "field 'scrollView'", ScrollView.class);
    // findRequiredView throws instead of returning null when the layout lacks the id, so a missing
    // view fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_cek_detail, "field 'btnCekDetail' and method 'onViewClicked'");
    target.btnCekDetail = Utils.castView(view, R.id.btn_cek_detail, "field 'btnCekDetail'", Button.class);
    // Kept so that unbind can remove the click listener.
    view7f0a008b = view;
    // The debouncing listener lets one click through and ignores any others until its re-enable
    // step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MedicalPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTransparent = null;
    target.scrollView = null;
    target.btnCekDetail = null;

    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
  }
}
