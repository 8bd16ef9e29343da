/*
 * Looks up PoliActivity's tab layout (id tabs) and pager (id viewpager), assigns them to its
 * fields, and clears them on unbind. The one-argument constructor searches the decor view, so
 * setContentView must run first.
 */
package com.braronia.braronia.ui.section;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.braronia.braronia.R;

public class PoliActivity_ViewBinding implements Unbinder {
  private PoliActivity target;

  public PoliActivity_ViewBinding(PoliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PoliActivity_ViewBinding(PoliActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, so activity_poli must contain
    // both ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPagerPoli = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPagerPoli'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PoliActivity target = this.target;
    // Unbind works once, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPagerPoli = null;
  }
}
