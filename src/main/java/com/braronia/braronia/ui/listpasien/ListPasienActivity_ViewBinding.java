/*
 * Looks up the activity's six views by id and stores them in its fields, then sets those fields to
 * null again on unbind. One binding serves one activity and can be unbound only once.
 */
package com.braronia.braronia.ui.listpasien;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braronia.braronia.R;

public class ListPasienActivity_ViewBinding implements Unbinder {
  private ListPasienActivity target;

  public ListPasienActivity_ViewBinding(ListPasienActivity target) {
    // Binding to an activity searches its window's decor view, so the layout must already be set
    // with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ListPasienActivity_ViewBinding(ListPasienActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the layout or the view
    // is of another type.
    target.searchviewPasien = Utils.findRequiredViewAsType(source, R.id.searchview_pasien, "field 'searchviewPasien'", SearchView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPasien = Utils.findRequiredViewAsType(source, R.id.rv_pasien, "field 'rvPasien'", RecyclerView.class);
    target.srPasien = Utils.findRequiredViewAsType(source, R.id.sr_pasien, "field 'srPasien'", SwipeRefreshLayout.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ListPasienActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds references to these views after
    // unbind.
    target.searchviewPasien = null;
    target.tvNoData = null;
    target.toolbar = null;
    target.rvPasien = null;
    target.srPasien = null;
    target.fabAdd = null;
  }
}
