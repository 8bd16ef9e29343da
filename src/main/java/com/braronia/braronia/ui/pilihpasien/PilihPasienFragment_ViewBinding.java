/*
 * Binds the fragment's three radio buttons, list and progress bar from the given root view and
 * wires the clicks of each radio button to onViewClicked. It keeps its own references to the three
 * clicked views, so unbind can remove their listeners after the fragment's fields are nulled.
 * unbind works once; a second call throws.
 */
package com.braronia.braronia.ui.pilihpasien;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class PilihPasienFragment_ViewBinding implements Unbinder {
  private PilihPasienFragment target;

  /**
   * Holds the rb_umum view so unbind can remove its listener; the next two fields do the same for
   * rb_bpjs and rb_pks.
   */
  private View view7f0a0213;

  private View view7f0a020f;

  private View view7f0a0212;

  public PilihPasienFragment_ViewBinding(final PilihPasienFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message;
    // castView then checks that the view is a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_umum, "field 'rbUmum' and method 'onViewClicked'");
    target.rbUmum = Utils.castView(view, R.id.rb_umum, "field 'rbUmum'", RadioButton.class);
    view7f0a0213 = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap records the type once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three buttons share one handler, which tells them apart by the id of the clicked
        // view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bpjs, "field 'rbBpjs' and method 'onViewClicked'");
    target.rbBpjs = Utils.castView(view, R.id.rb_bpjs, "field 'rbBpjs'", RadioButton.class);
    view7f0a020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pks, "field 'rbPks' and method 'onViewClicked'");
    target.rbPks = Utils.castView(view, R.id.rb_pks, "field 'rbPks'", RadioButton.class);
    view7f0a0212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvPilihPasien = Utils.findRequiredViewAsType(source, R.id.rv_pilih_pasien, "field 'rvPilihPasien'", RecyclerView.class);
    target.progressPilihPasien = Utils.findRequiredViewAsType(source, R.id.progress_pilih_pasien, "field 'progressPilihPasien'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PilihPasienFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.rbUmum = null;
    target.rbBpjs = null;
    target.rbPks = null;
    target.rvPilihPasien = null;
    target.progressPilihPasien = null;

    // The listeners are removed through the saved views, not the target's fields, which are
    // already null here.
    view7f0a0213.setOnClickListener(null);
    view7f0a0213 = null;
    view7f0a020f.setOnClickListener(null);
    view7f0a020f = null;
    view7f0a0212.setOnClickListener(null);
    view7f0a0212 = null;
  }
}
