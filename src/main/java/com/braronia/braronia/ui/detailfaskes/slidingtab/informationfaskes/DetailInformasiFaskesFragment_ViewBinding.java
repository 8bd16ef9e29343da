/*
 * Connects the fragment's annotated fields and its click handler to the views of an inflated
 * layout. The constructor finds each required id under the source view, casts it to the field's
 * type and assigns it. Six views also get a debouncing click listener that forwards to
 * onViewCliecked. Each of those views is kept in a viewSource field so unbind can remove its
 * listener later. unbind nulls the target's fields and detaches the listeners; a second call on
 * the same instance throws IllegalStateException.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DetailInformasiFaskesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null target marks the binding as already released.
   */
  private DetailInformasiFaskesFragment target;

  /**
   * viewSource through viewSource5 hold the six clickable views in binding order: email icon, call
   * icon, reservation button, website row, phone row and email row.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  public DetailInformasiFaskesFragment_ViewBinding(final DetailInformasiFaskesFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is not in the layout or the view
    // has another type. The quoted text names the field in that error.
    target.ivRsIcon = Utils.findRequiredViewAsType(source, R.id.iv_faskes_rumah_sakit, "field 'ivRsIcon'", ImageView.class);
    target.tvNamaRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_nama_rumah_sakit, "field 'tvNamaRumahSakit'", TextView.class);
    target.tvAlamatRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_alamat_rumah_sakit, "field 'tvAlamatRumahSakit'", TextView.class);
    target.tvInformasiUmum = Utils.findRequiredViewAsType(source, R.id.tv_informasi_umum, "field 'tvInformasiUmum'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_faskes_rumah_sakit, "field 'tvEmail'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone_faskes_rumah_sakit, "field 'tvTelephone'", TextView.class);
    // For a view with both a field and a click handler, the view is found once and cast for the
    // field. The same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_email_faskes_rumah_sakit, "field 'ivEmail' and method 'onViewCliecked'");
    target.ivEmail = Utils.castView(view, R.id.iv_email_faskes_rumah_sakit, "field 'ivEmail'", ImageView.class);
    viewSource = view;
    // DebouncingOnClickListener filters repeated clicks that come in quick succession, so a fast
    // double tap here reaches onViewCliecked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_faskes_rumah_sakit, "field 'ivTelephone' and method 'onViewCliecked'");
    target.ivTelephone = Utils.castView(view, R.id.iv_call_faskes_rumah_sakit, "field 'ivTelephone'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reservasi, "field 'btnReservasi' and method 'onViewCliecked'");
    target.btnReservasi = Utils.castView(view, R.id.btn_reservasi, "field 'btnReservasi'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    target.materialRatingBar = Utils.findRequiredViewAsType(source, R.id.rate_faskes, "field 'materialRatingBar'", MaterialRatingBar.class);
    target.tvWebsiteFaskesRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_website_faskes_rumah_sakit, "field 'tvWebsiteFaskesRumahSakit'", TextView.class);
    target.ivWebsiteFaskesRumahSakit = Utils.findRequiredViewAsType(source, R.id.iv_website_faskes_rumah_sakit, "field 'ivWebsiteFaskesRumahSakit'", ImageView.class);
    // The three row layouts have no field, only a click listener, so they are found without a
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_website_faskes, "method 'onViewCliecked'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_faskes, "method 'onViewCliecked'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_faskes, "method 'onViewCliecked'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailInformasiFaskesFragment target = this.target;
    // Clearing target first makes any later call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.ivRsIcon = null;
    target.tvNamaRumahSakit = null;
    target.tvAlamatRumahSakit = null;
    target.tvInformasiUmum = null;
    target.tvEmail = null;
    target.tvTelephone = null;
    target.ivEmail = null;
    target.ivTelephone = null;
    target.btnReservasi = null;
    target.materialRatingBar = null;
    target.tvWebsiteFaskesRumahSakit = null;
    target.ivWebsiteFaskesRumahSakit = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
