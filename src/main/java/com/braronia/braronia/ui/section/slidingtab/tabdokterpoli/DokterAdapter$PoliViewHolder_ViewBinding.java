/*
 * Binds a PoliViewHolder's seven view fields to the child views of one item layout and releases
 * them again. The constructor looks up each view by resource ID inside source and casts it to the
 * field's type, so an item layout that lacks one of these IDs, or holds a view of another type
 * there, fails while the binding is built. unbind sets every field back to null and drops the
 * target, and it can succeed only once.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DokterAdapter$PoliViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null means the bindings have already been
   * cleared.
   */
  private DokterAdapter.PoliViewHolder target;

  @UiThread
  public DokterAdapter$PoliViewHolder_ViewBinding(DokterAdapter.PoliViewHolder target,
      View source) {
    this.target = target;

    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvSpesialis = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialis'", TextView.class);
    target.ivFavDokter = Utils.findRequiredViewAsType(source, R.id.btn_favorite_dokter, "field 'ivFavDokter'", ImageView.class);
    target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_icon_dokter, "field 'ivDokter'", CircleImageView.class);
    target.cardViewItemDokter = Utils.findRequiredViewAsType(source, R.id.carview_item_dokter, "field 'cardViewItemDokter'", CardView.class);
    target.avLoadingImage = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'avLoadingImage'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DokterAdapter.PoliViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.tvNamaDokter = null;
    target.tvSpesialis = null;
    target.ivFavDokter = null;
    target.ivDokter = null;
    target.cardViewItemDokter = null;
    target.avLoadingImage = null;
    target.tvGagalMenampilkanGambar = null;
  }
}
