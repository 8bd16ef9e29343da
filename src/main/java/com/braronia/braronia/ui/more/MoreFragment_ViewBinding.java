/*
 * Binds the version TextView and the FAQ click for MoreFragment, then undoes both on unbind.
 */
package com.braronia.braronia.ui.more;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  private View viewTvMoreFaq;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    target.tvMoreVersi = Utils.findRequiredViewAsType(source, R.id.tv_more_versi, "field 'tvMoreVersi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_faq, "method 'onViewClicked'");
    viewTvMoreFaq = view;
    // A debouncing listener ignores repeat clicks that come too close together, and forwards the
    // tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoreVersi = null;

    // The listener is also removed from the view, so the view no longer holds the fragment.
    viewTvMoreFaq.setOnClickListener(null);
    viewTvMoreFaq = null;
  }
}
