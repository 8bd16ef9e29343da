/*
 * Connects PrimaMedikaFragment to its layout: the constructor finds each required view by id,
 * stores it in the fragment's field and routes clicks on seven views to onViewClicked. The
 * listeners debounce, so rapid repeated taps are not all delivered. The view fields below keep the
 * clickable views so unbind can remove their listeners after nulling the fragment's fields, and a
 * missing id makes the constructor throw.
 */
package com.braronia.braronia.ui.customhome.primamedika;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.braronia.braronia.R;

public class PrimaMedikaFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private PrimaMedikaFragment target;

  /**
   * Each of these seven fields keeps one clickable view so unbind can detach its listener later.
   */
  private View view2131361924;

  private View view2131361928;

  private View view2131362024;

  private View view2131362023;

  private View view2131362029;

  private View view2131362032;

  private View view2131362031;

  @UiThread
  public PrimaMedikaFragment_ViewBinding(final PrimaMedikaFragment target, View source) {
    this.target = target;

    // The slider takes no clicks, so one typed lookup is enough.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    View view;
    // Found once and then cast, so the same view becomes both the field and the listener host; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", LinearLayout.class);
    view2131361924 = view;
    // Passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sign_up, "field 'btSignUp' and method 'onViewClicked'");
    target.btSignUp = Utils.castView(view, R.id.bt_sign_up, "field 'btSignUp'", LinearLayout.class);
    view2131361928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_phone, "field 'cvPhone' and method 'onViewClicked'");
    target.cvPhone = Utils.castView(view, R.id.cv_phone, "field 'cvPhone'", CardView.class);
    view2131362032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_address, "field 'cvAddress' and method 'onViewClicked'");
    target.cvAddress = Utils.castView(view, R.id.cv_address, "field 'cvAddress'", CardView.class);
    view2131362024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_jadwal_praktek, "field 'cvJadwalPraktek' and method 'onViewClicked'");
    target.cvJadwalPraktek = Utils.castView(view, R.id.cv_jadwal_praktek, "field 'cvJadwalPraktek'", CardView.class);
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_about, "field 'cvAbout' and method 'onViewClicked'");
    target.cvAbout = Utils.castView(view, R.id.cv_about, "field 'cvAbout'", CardView.class);
    view2131362023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks and need no listener cleanup.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tvAlamat'", TextView.class);
    target.linearLogin = Utils.findRequiredViewAsType(source, R.id.linear_login, "field 'linearLogin'", LinearLayout.class);
    // Bound only for its click; the fragment has no field for this card, so this view field is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.cv_medical_point, "method 'onViewClicked'");
    view2131362031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimaMedikaFragment target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding views after its view is destroyed.
    target.slider = null;
    target.btLogin = null;
    target.btSignUp = null;
    target.cvPhone = null;
    target.cvAddress = null;
    target.cvJadwalPraktek = null;
    target.cvAbout = null;
    target.tvPhone = null;
    target.tvAlamat = null;
    target.linearLogin = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
    view2131361928.setOnClickListener(null);
    view2131361928 = null;
    view2131362032.setOnClickListener(null);
    view2131362032 = null;
    view2131362024.setOnClickListener(null);
    view2131362024 = null;
    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131362023.setOnClickListener(null);
    view2131362023 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
  }
}
