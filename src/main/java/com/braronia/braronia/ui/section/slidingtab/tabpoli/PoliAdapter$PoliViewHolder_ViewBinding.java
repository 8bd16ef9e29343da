/*
 * Binds the poli item row's name text, icon and container views into a PoliViewHolder by resource
 * ID, and clears them again on unbind. The constructor throws if any of the three views is missing
 * or of another type. Unbind is allowed only once per binding.
 */
package com.braronia.braronia.ui.section.slidingtab.tabpoli;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class PoliAdapter$PoliViewHolder_ViewBinding implements Unbinder {
  private PoliAdapter.PoliViewHolder target;

  @UiThread
  public PoliAdapter$PoliViewHolder_ViewBinding(PoliAdapter.PoliViewHolder target, View source) {
    this.target = target;

    target.tvPoli = Utils.findRequiredViewAsType(source, R.id.tv_poli, "field 'tvPoli'", TextView.class);
    target.ivPoli = Utils.findRequiredViewAsType(source, R.id.iv_poli, "field 'ivPoli'", ImageView.class);
    target.linearPoli = Utils.findRequiredViewAsType(source, R.id.linear_poli, "field 'linearPoli'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliAdapter.PoliViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoli = null;
    target.ivPoli = null;
    target.linearPoli = null;
  }
}
