/*
 * Connects DirectLocationFragment's nine annotated fields to views under a given root. It routes
 * clicks on the phone text, the website text and the detail button to the one onViewClicked
 * method, which tells them apart by id. Each clickable view is kept in its own field so that
 * unbind can take its listener off. unbind also nulls every field and the target, and calling it
 * twice throws.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class DirectLocationFragment_ViewBinding implements Unbinder {
  private DirectLocationFragment target;

  private View view7f0a008b;

  private View view7f0a0303;

  private View view7f0a0326;

  /**
   * Only a constructor that takes a root exists here. The fragment passes its inflated view
   * through ButterKnife.bind(this, view).
   */
  public DirectLocationFragment_ViewBinding(DirectLocationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the root lacks the id, so a layout missing any of these views fails
    // here and not later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.transparentImageMap = Utils.findRequiredViewAsType(source, R.id.transparent_image_map, "field 'transparentImageMap'", ImageView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", RelativeLayout.class);
    target.tvManaMedical = Utils.findRequiredViewAsType(source, R.id.tv_mana_medical, "field 'tvManaMedical'", TextView.class);
    target.tvAlamatMedical = Utils.findRequiredViewAsType(source, R.id.tv_alamat_medical, "field 'tvAlamatMedical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_medical, "field 'tvPhoneMedical' and method 'onViewClicked'");
    target.tvPhoneMedical = Utils.castView(view, R.id.tv_phone_medical, "field 'tvPhoneMedical'", TextView.class);
    view7f0a0303 = view;
    // The debouncing listener lets one click through and ignores any others until its re-enable
    // step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_website_medical, "field 'tvWebsiteMedical' and method 'onViewClicked'");
    target.tvWebsiteMedical = Utils.castView(view, R.id.tv_website_medical, "field 'tvWebsiteMedical'", TextView.class);
    view7f0a0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cek_detail, "field 'btnCekDetail' and method 'onViewClicked'");
    target.btnCekDetail = Utils.castView(view, R.id.btn_cek_detail, "field 'btnCekDetail'", Button.class);
    view7f0a008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last, but the fragment only uses it in smoothScrollMap, after binding has finished.
    target.scrollViewMedicalPoint = Utils.findRequiredViewAsType(source, R.id.scrollView_medical_point, "field 'scrollViewMedicalPoint'", ScrollView.class);
  }

  @Override
  public void unbind() {
    DirectLocationFragment target = this.target;
    // target doubles as the live-binding flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.transparentImageMap = null;
    target.mapLayout = null;
    target.tvManaMedical = null;
    target.tvAlamatMedical = null;
    target.tvPhoneMedical = null;
    target.tvWebsiteMedical = null;
    target.btnCekDetail = null;
    target.scrollViewMedicalPoint = null;

    // Listeners are removed from the kept views so they no longer reach a fragment whose fields
    // are now null.
    view7f0a0303.setOnClickListener(null);
    view7f0a0303 = null;
    view7f0a0326.setOnClickListener(null);
    view7f0a0326 = null;
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
  }
}
