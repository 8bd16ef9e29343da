/*
 * Looks up the activity's view fields by ID, failing when a required view is missing or has the
 * wrong type, and routes taps on the date field to onViewClicked through a debouncing listener.
 * unbind clears every field and that listener, and can run only once per binding.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class JadwalPraktekActivity_ViewBinding implements Unbinder {
  private JadwalPraktekActivity target;

  private View etPilihTanggalView;

  @UiThread
  public JadwalPraktekActivity_ViewBinding(JadwalPraktekActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JadwalPraktekActivity_ViewBinding(final JadwalPraktekActivity target, View source) {
    this.target = target;

    View view;
    // The date field is kept in etPilihTanggalView as well, so unbind can remove its click
    // listener after the target field is cleared.
    view = Utils.findRequiredView(source, R.id.et_pilih_tanggal, "field 'etPilihTanggal' and method 'onViewClicked'");
    target.etPilihTanggal = Utils.castView(view, R.id.et_pilih_tanggal, "field 'etPilihTanggal'", EditText.class);
    etPilihTanggalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.rvJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.rv_jadwal_praktek, "field 'rvJadwalPraktek'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.srJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.sr_jadwal_praktek, "field 'srJadwalPraktek'", SwipeRefreshLayout.class);
    target.searchViewJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.searchview_jadwal_praktek_poli, "field 'searchViewJadwalPraktek'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JadwalPraktekActivity target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPilihTanggal = null;
    target.rvJadwalPraktek = null;
    target.toolbar = null;
    target.tvNoData = null;
    target.srJadwalPraktek = null;
    target.searchViewJadwalPraktek = null;

    // Detaching the listener drops its reference to the activity.
    etPilihTanggalView.setOnClickListener(null);
    etPilihTanggalView = null;
  }
}
