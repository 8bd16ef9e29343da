/*
 * Fills a row holder's three text views and three buttons from the row view by id, and sets them
 * to null again on unbind.
 */
package com.braronia.braronia.ui.listpasien;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListPasienAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPasienAdapter.ViewHolder target;

  /**
   * The source is the row view the adapter inflates from item_pasien, so all six ids must exist in
   * that layout or the lookup throws.
   */
  public ListPasienAdapter$ViewHolder_ViewBinding(ListPasienAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNamaPasien = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien, "field 'tvNamaPasien'", TextView.class);
    target.tvNik = Utils.findRequiredViewAsType(source, R.id.tv_nik, "field 'tvNik'", TextView.class);
    target.tvTanggalLahir = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_lahir, "field 'tvTanggalLahir'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnDaftarReservasi = Utils.findRequiredViewAsType(source, R.id.btn_detail_reservasi, "field 'btnDaftarReservasi'", Button.class);
    target.btnDetailRs = Utils.findRequiredViewAsType(source, R.id.btn_detail_rs, "field 'btnDetailRs'", Button.class);
  }

  @Override
  public void unbind() {
    ListPasienAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so bind must not be called on it again.
    target.tvNamaPasien = null;
    target.tvNik = null;
    target.tvTanggalLahir = null;
    target.btnEdit = null;
    target.btnDaftarReservasi = null;
    target.btnDetailRs = null;
  }
}
