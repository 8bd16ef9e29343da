/*
 * Connects a fragment's list, progress bar and info text fields to views found by id under a given
 * root view, and clears them again on unbind(). The constructor does all lookups at once. unbind()
 * works once per binding, because it drops its target.
 */
package com.braronia.braronia.ui.listfaskes;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListFaskesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; it becomes null after unbind(), which is how a second
   * unbind() is detected.
   */
  private ListFaskesFragment target;

  @UiThread
  public ListFaskesFragment_ViewBinding(ListFaskesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout mismatch shows up at bind time instead of as a later null.
    target.rvListFaskes = Utils.findRequiredViewAsType(source, R.id.rv_list_faskes, "field 'rvListFaskes'", RecyclerView.class);
    target.progressListFaskes = Utils.findRequiredViewAsType(source, R.id.progress_list_faskes, "field 'progressListFaskes'", ProgressBar.class);
    target.tvListFaskesInfo = Utils.findRequiredViewAsType(source, R.id.tv_list_faskes_info, "field 'tvListFaskesInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFaskesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding keeps no reference to the fragment;
    // the local copy keeps it reachable for the nulling below.
    this.target = null;

    target.rvListFaskes = null;
    target.progressListFaskes = null;
    target.tvListFaskesInfo = null;
  }
}
