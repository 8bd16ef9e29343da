/*
 * Wires the btn_mulai button to WelcomeScreenActivity.onMulaiClicked through a debouncing click
 * listener. unbind clears that listener and the references kept to the button and the activity.
 */
package com.braronia.braronia.ui.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class WelcomeScreenActivity_ViewBinding implements Unbinder {
  private WelcomeScreenActivity target;

  private View btnMulaiView;

  public WelcomeScreenActivity_ViewBinding(WelcomeScreenActivity target) {
    // This form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeScreenActivity_ViewBinding(final WelcomeScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_mulai, "method 'onMulaiClicked'");
    btnMulaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMulaiClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first unbind, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnMulaiView.setOnClickListener(null);
    btnMulaiView = null;
  }
}
