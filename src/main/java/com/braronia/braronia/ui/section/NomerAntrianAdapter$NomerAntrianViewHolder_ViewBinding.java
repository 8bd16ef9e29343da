/*
 * Fills the text and image fields of a NomerAntrianViewHolder from its row view and nulls them on
 * unbind. Both views must exist in the row layout with the expected types.
 */
package com.braronia.braronia.ui.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class NomerAntrianAdapter$NomerAntrianViewHolder_ViewBinding implements Unbinder {
  private NomerAntrianAdapter.NomerAntrianViewHolder target;

  public NomerAntrianAdapter$NomerAntrianViewHolder_ViewBinding(
      NomerAntrianAdapter.NomerAntrianViewHolder target, View source) {
    this.target = target;

    // These ids match the @BindView annotations on the holder's fields, and each lookup throws if
    // its view is missing or has another type.
    target.tvAntrian = Utils.findRequiredViewAsType(source, R.id.tv_number_pasien_periksa_item, "field 'tvAntrian'", TextView.class);
    target.ivCurrentAntrian = Utils.findRequiredViewAsType(source, R.id.iv_current_number, "field 'ivCurrentAntrian'", ImageView.class);
  }

  @Override
  public void unbind() {
    NomerAntrianAdapter.NomerAntrianViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the null check above and
    // throws instead of running twice.
    this.target = null;

    target.tvAntrian = null;
    target.ivCurrentAntrian = null;
  }
}
