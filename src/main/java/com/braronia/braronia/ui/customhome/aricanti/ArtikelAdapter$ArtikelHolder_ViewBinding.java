/*
 * Links an article row holder to its views. The constructor looks up six views by id inside the
 * row and stores each one in the matching holder field, and unbind clears them again. Every lookup
 * is required, so a row layout without one of these ids makes the constructor throw instead of
 * failing later inside bind.
 */
package com.braronia.braronia.ui.customhome.aricanti;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ArtikelAdapter$ArtikelHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ArtikelAdapter.ArtikelHolder target;

  @UiThread
  public ArtikelAdapter$ArtikelHolder_ViewBinding(ArtikelAdapter.ArtikelHolder target,
      View source) {
    this.target = target;

    target.avLoading = Utils.findRequiredViewAsType(source, R.id.avi_image_artikel, "field 'avLoading'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.ivArtikel = Utils.findRequiredViewAsType(source, R.id.iv_artikel, "field 'ivArtikel'", ImageView.class);
    target.tvJudulArtikel = Utils.findRequiredViewAsType(source, R.id.tv_judul_artikel, "field 'tvJudulArtikel'", TextView.class);
    target.tvSortDesc = Utils.findRequiredViewAsType(source, R.id.tv_sort_desc, "field 'tvSortDesc'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item_artikel, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtikelAdapter.ArtikelHolder target = this.target;
    // A second call throws instead of clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avLoading = null;
    target.tvGagalMenampilkanGambar = null;
    target.ivArtikel = null;
    target.tvJudulArtikel = null;
    target.tvSortDesc = null;
    target.llItem = null;
  }
}
