/*
 * Wires a DokterViewHolder to its row layout by looking up seven views under the given source view
 * and storing each into the holder's matching field, then clears those fields again on unbind. The
 * constructor does every lookup at once, and the target reference alone records whether the
 * bindings are still live.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListDokterFavoriteAdapter$DokterViewHolder_ViewBinding implements Unbinder {
  private ListDokterFavoriteAdapter.DokterViewHolder target;

  public ListDokterFavoriteAdapter$DokterViewHolder_ViewBinding(
      ListDokterFavoriteAdapter.DokterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row or its
    // view is not of the requested class, so the layout and the holder's field types must stay in
    // step.
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvSpesialis = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialis'", TextView.class);
    target.ivFavDokter = Utils.findRequiredViewAsType(source, R.id.btn_favorite_dokter, "field 'ivFavDokter'", ImageView.class);
    target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_icon_dokter, "field 'ivDokter'", CircleImageView.class);
    target.cardViewItemDokter = Utils.findRequiredViewAsType(source, R.id.carview_item_dokter, "field 'cardViewItemDokter'", CardView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvGagalLoadGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalLoadGambar'", TextView.class);
  }

  @Override
  public void unbind() {
    ListDokterFavoriteAdapter.DokterViewHolder target = this.target;
    // A second unbind finds target already nulled and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaDokter = null;
    target.tvSpesialis = null;
    target.ivFavDokter = null;
    target.ivDokter = null;
    target.cardViewItemDokter = null;
    target.avLoadingIndicatorView = null;
    target.tvGagalLoadGambar = null;
  }
}
