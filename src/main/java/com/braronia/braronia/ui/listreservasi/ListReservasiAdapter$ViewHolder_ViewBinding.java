/*
 * Binds the five text fields of a reservation row holder to views by id inside that row, and nulls
 * them on unbind(). The holder's constructor creates this binding through ButterKnife.bind, so the
 * fields are set before the holder's bind() writes text into them.
 */
package com.braronia.braronia.ui.listreservasi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListReservasiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListReservasiAdapter.ViewHolder target;

  /**
   * source is the row's item view, so each lookup searches only that row, not the whole list.
   */
  public ListReservasiAdapter$ViewHolder_ViewBinding(ListReservasiAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the field name in the message.
    target.tvNamaPasien = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien, "field 'tvNamaPasien'", TextView.class);
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvUntukTanggal = Utils.findRequiredViewAsType(source, R.id.tv_untuk_tanggal, "field 'tvUntukTanggal'", TextView.class);
    target.tvNoAntrean = Utils.findRequiredViewAsType(source, R.id.tv_no_antrean, "field 'tvNoAntrean'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ListReservasiAdapter.ViewHolder target = this.target;
    // Nulling target first makes any repeat call fail with this exception instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaPasien = null;
    target.tvNamaDokter = null;
    target.tvUntukTanggal = null;
    target.tvNoAntrean = null;
    target.tvStatus = null;
  }
}
