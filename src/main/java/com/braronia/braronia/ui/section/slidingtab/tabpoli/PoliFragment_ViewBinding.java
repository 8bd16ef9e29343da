/*
 * Looks up the fragment's grid, search box, refresh layout and no-data text by resource ID and
 * assigns them to its fields, then sets them all back to null on unbind. A missing view, or one of
 * the wrong type, makes the constructor throw. A second unbind throws as well.
 */
package com.braronia.braronia.ui.section.slidingtab.tabpoli;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class PoliFragment_ViewBinding implements Unbinder {
  private PoliFragment target;

  @UiThread
  public PoliFragment_ViewBinding(PoliFragment target, View source) {
    this.target = target;

    target.rvPoli = Utils.findRequiredViewAsType(source, R.id.rv_poli, "field 'rvPoli'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchview_poli, "field 'searchView'", SearchView.class);
    target.srPoli = Utils.findRequiredViewAsType(source, R.id.sr_poli, "field 'srPoli'", SwipeRefreshLayout.class);
    target.tvTidakAdaData = Utils.findRequiredViewAsType(source, R.id.tv_tidak_ada_data, "field 'tvTidakAdaData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliFragment target = this.target;
    // target is cleared before the fields, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPoli = null;
    target.searchView = null;
    target.srPoli = null;
    target.tvTidakAdaData = null;
  }
}
