/*
 * Looks up the search box, grid, no-data text and refresh layout by resource id inside the
 * fragment's root view and stores them in its fields; unbind sets them all to null again.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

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

public class SpesialisasiDokterFragment_ViewBinding implements Unbinder {
  private SpesialisasiDokterFragment target;

  @UiThread
  public SpesialisasiDokterFragment_ViewBinding(SpesialisasiDokterFragment target, View source) {
    this.target = target;

    // A lookup fails at once if an id is absent from the bound layout or holds another view type.
    target.searchviewDokterSpesialis = Utils.findRequiredViewAsType(source, R.id.searchview_dokter_spesialis, "field 'searchviewDokterSpesialis'", SearchView.class);
    target.rvDokterSpesialis = Utils.findRequiredViewAsType(source, R.id.rv_dokter_spesialis, "field 'rvDokterSpesialis'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.swipeRefreshDokterSpesialis = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_dokter_spesialis, "field 'swipeRefreshDokterSpesialis'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpesialisasiDokterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call throws instead of touching the
    // fragment again.
    this.target = null;

    target.searchviewDokterSpesialis = null;
    target.rvDokterSpesialis = null;
    target.tvNoData = null;
    target.swipeRefreshDokterSpesialis = null;
  }
}
