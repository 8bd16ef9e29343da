/*
 * Finds the activity's RecyclerView and SwipeRefreshLayout by id and stores them in its fields;
 * unbind later sets both fields back to null.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListPasienFaskesActivity_ViewBinding implements Unbinder {
  private ListPasienFaskesActivity target;

  public ListPasienFaskesActivity_ViewBinding(ListPasienFaskesActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, which is why
    // setContentView comes before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ListPasienFaskesActivity_ViewBinding(ListPasienFaskesActivity target, View source) {
    this.target = target;

    // A required lookup: if the id is missing from source, the binding fails instead of leaving
    // the field null.
    target.rvPasienFaskes = Utils.findRequiredViewAsType(source, R.id.rv_pasien_faskes, "field 'rvPasienFaskes'", RecyclerView.class);
    target.srPasienPaskes = Utils.findRequiredViewAsType(source, R.id.sr_pasien_paskes, "field 'srPasienPaskes'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListPasienFaskesActivity target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPasienFaskes = null;
    target.srPasienPaskes = null;
  }
}
