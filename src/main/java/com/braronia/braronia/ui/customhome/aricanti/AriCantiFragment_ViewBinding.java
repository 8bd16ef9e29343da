/*
 * Binds the fragment's view fields to views found in the inflated layout and routes taps on the
 * four tiles to onViewClicked. Building an instance performs the binding, and unbind reverses it.
 * The four view fields keep the tiles so unbind can clear their listeners after the fragment's own
 * fields are nulled. unbind may run only once per binding.
 */
package com.braronia.braronia.ui.customhome.aricanti;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.braronia.braronia.R;

public class AriCantiFragment_ViewBinding implements Unbinder {
  private AriCantiFragment target;

  private View view7f0a01b5;

  private View view7f0a01b4;

  private View view7f0a01a3;

  private View view7f0a01ab;

  public AriCantiFragment_ViewBinding(final AriCantiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw when the id is missing from the layout or the
    // view has another type, so layout and fields must stay in step.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_reservasi_menu, "field 'llReservasiMenu' and method 'onViewClicked'");
    target.llReservasiMenu = Utils.castView(view, R.id.ll_reservasi_menu, "field 'llReservasiMenu'", LinearLayout.class);
    view7f0a01b5 = view;
    // The debouncing listener drops further clicks until its reset is posted to the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reservasi, "field 'llRiwayatReservasi' and method 'onViewClicked'");
    target.llRiwayatReservasi = Utils.castView(view, R.id.ll_reservasi, "field 'llRiwayatReservasi'", LinearLayout.class);
    view7f0a01b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each of the four tiles is wired the same way: the field is set, the view is kept for unbind,
    // and its click goes to onViewClicked with the clicked view, which is switched on by id.
    view = Utils.findRequiredView(source, R.id.ll_detail_faskes, "field 'llDetailFaskes' and method 'onViewClicked'");
    target.llDetailFaskes = Utils.castView(view, R.id.ll_detail_faskes, "field 'llDetailFaskes'", LinearLayout.class);
    view7f0a01a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notif, "field 'llNotif' and method 'onViewClicked'");
    target.llNotif = Utils.castView(view, R.id.ll_notif, "field 'llNotif'", LinearLayout.class);
    view7f0a01ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvArtikel = Utils.findRequiredViewAsType(source, R.id.rv_artikel, "field 'rvArtikel'", RecyclerView.class);
    target.llLoadingArtikel = Utils.findRequiredViewAsType(source, R.id.ll_loading_artikel, "field 'llLoadingArtikel'", LinearLayout.class);
    target.tvErrorArtikel = Utils.findRequiredViewAsType(source, R.id.tv_artikel_error, "field 'tvErrorArtikel'", TextView.class);
  }

  @Override
  public void unbind() {
    AriCantiFragment target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a failure further down still leaves the
    // binding marked as cleared.
    this.target = null;

    target.slider = null;
    target.llReservasiMenu = null;
    target.llRiwayatReservasi = null;
    target.llDetailFaskes = null;
    target.llNotif = null;
    target.rvArtikel = null;
    target.llLoadingArtikel = null;
    target.tvErrorArtikel = null;

    // Removing the listeners stops the tiles from calling back into the fragment once its fields
    // are null.
    view7f0a01b5.setOnClickListener(null);
    view7f0a01b5 = null;
    view7f0a01b4.setOnClickListener(null);
    view7f0a01b4 = null;
    view7f0a01a3.setOnClickListener(null);
    view7f0a01a3 = null;
    view7f0a01ab.setOnClickListener(null);
    view7f0a01ab = null;
  }
}
