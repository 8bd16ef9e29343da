/*
 * Finds the list, empty-label and swipe-refresh views of a ListFavoriteDokterActivity and stores
 * them into its fields, and clears those fields on unbind.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListFavoriteDokterActivity_ViewBinding implements Unbinder {
  private ListFavoriteDokterActivity target;

  public ListFavoriteDokterActivity_ViewBinding(ListFavoriteDokterActivity target) {
    // Searching from the window's decor view requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public ListFavoriteDokterActivity_ViewBinding(ListFavoriteDokterActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dokter, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_dokter_poli, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListFavoriteDokterActivity target = this.target;
    // A cleared target means bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoData = null;
    target.swipeRefreshLayout = null;
  }
}
