/*
 * Binds the activity's reservation list and no-data label to views by id, and clears both fields
 * on unbind().
 */
package com.braronia.braronia.ui.listreservasi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListReservasiActivity_ViewBinding implements Unbinder {
  private ListReservasiActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run for the ids
   * to be found.
   */
  public ListReservasiActivity_ViewBinding(ListReservasiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListReservasiActivity_ViewBinding(ListReservasiActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or the view has a different type, naming the field.
    target.rvReservasi = Utils.findRequiredViewAsType(source, R.id.rv_reservasi, "field 'rvReservasi'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ListReservasiActivity target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReservasi = null;
    target.tvNoData = null;
  }
}
