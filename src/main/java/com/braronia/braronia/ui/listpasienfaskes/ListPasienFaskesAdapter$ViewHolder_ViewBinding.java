/*
 * Finds the seven child views of one list row by id and stores them in that row's ViewHolder
 * fields. The ViewHolder constructor binds each holder once against its own row view. unbind sets
 * every field back to null and marks the binding as cleared.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ListPasienFaskesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPasienFaskesAdapter.ViewHolder target;

  /**
   * source is the row's itemView, so each lookup searches only that row and never the whole list.
   */
  public ListPasienFaskesAdapter$ViewHolder_ViewBinding(ListPasienFaskesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The loading indicator, failure text and image view are passed together to the image loader
    // when a row is bound.
    target.aviLoadImageFaskes = Utils.findRequiredViewAsType(source, R.id.avi_load_image_faskes, "field 'aviLoadImageFaskes'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.ivIconRumahSakit = Utils.findRequiredViewAsType(source, R.id.iv_icon_rumah_sakit, "field 'ivIconRumahSakit'", ImageView.class);
    target.tvNamaRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_nama_rumah_sakit, "field 'tvNamaRumahSakit'", TextView.class);
    target.tvAlamatRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_alamat_rumah_sakit, "field 'tvAlamatRumahSakit'", TextView.class);
    // Any of these lookups fails if the row layout lacks the id, so item_pasien_faskes must
    // contain all seven views.
    target.tvNrm = Utils.findRequiredViewAsType(source, R.id.tv_nrm, "field 'tvNrm'", TextView.class);
    target.tvNamaPasien = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien, "field 'tvNamaPasien'", TextView.class);
  }

  @Override
  public void unbind() {
    ListPasienFaskesAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aviLoadImageFaskes = null;
    target.tvGagalMenampilkanGambar = null;
    target.ivIconRumahSakit = null;
    target.tvNamaRumahSakit = null;
    target.tvAlamatRumahSakit = null;
    target.tvNrm = null;
    target.tvNamaPasien = null;
  }
}
