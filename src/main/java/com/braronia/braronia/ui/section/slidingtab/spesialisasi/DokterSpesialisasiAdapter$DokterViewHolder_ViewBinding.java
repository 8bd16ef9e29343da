/*
 * Connects the three child views of one doctor-specialization grid cell to the fields of its view
 * holder, looking each up by resource id inside the cell's root view, and clears them again on
 * unbind.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class DokterSpesialisasiAdapter$DokterViewHolder_ViewBinding implements Unbinder {
  private DokterSpesialisasiAdapter.DokterViewHolder target;

  @UiThread
  public DokterSpesialisasiAdapter$DokterViewHolder_ViewBinding(
      DokterSpesialisasiAdapter.DokterViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the cell layout or the view there has
    // another type, so the layout and the field types must match.
    target.ivDokterSpesialisasi = Utils.findRequiredViewAsType(source, R.id.iv_dokter_spesialisasi, "field 'ivDokterSpesialisasi'", ImageView.class);
    target.tvDokterSpesialisasi = Utils.findRequiredViewAsType(source, R.id.tv_dokter_spesialisasi, "field 'tvDokterSpesialisasi'", TextView.class);
    target.linearDokterSpesialisasi = Utils.findRequiredViewAsType(source, R.id.linear_dokter_spesialisasi, "field 'linearDokterSpesialisasi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DokterSpesialisasiAdapter.DokterViewHolder target = this.target;
    // A second unbind call ends here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDokterSpesialisasi = null;
    target.tvDokterSpesialisasi = null;
    target.linearDokterSpesialisasi = null;
  }
}
