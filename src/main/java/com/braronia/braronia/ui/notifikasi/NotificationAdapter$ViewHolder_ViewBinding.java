/*
 * Binds the five text views of one notification row to a NotificationAdapter.ViewHolder, looking
 * them up under the row's own item view, and clears them on unbind.
 */
package com.braronia.braronia.ui.notifikasi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every view is required. A missing id or a wrong view type throws with the field name, so
    // item_notification must contain all five.
    target.tvTitleNotifikasi = Utils.findRequiredViewAsType(source, R.id.tv_title_notifikasi, "field 'tvTitleNotifikasi'", TextView.class);
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvPesanNotifikasi = Utils.findRequiredViewAsType(source, R.id.tv_pesan_notifikasi, "field 'tvPesanNotifikasi'", TextView.class);
    target.tvWaktuNotifikasi = Utils.findRequiredViewAsType(source, R.id.tv_waktu_notifikasi, "field 'tvWaktuNotifikasi'", TextView.class);
    target.tvBelumDibaca = Utils.findRequiredViewAsType(source, R.id.tv_belum_dibaca, "field 'tvBelumDibaca'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleNotifikasi = null;
    target.tvNamaDokter = null;
    target.tvPesanNotifikasi = null;
    target.tvWaktuNotifikasi = null;
    target.tvBelumDibaca = null;
  }
}
