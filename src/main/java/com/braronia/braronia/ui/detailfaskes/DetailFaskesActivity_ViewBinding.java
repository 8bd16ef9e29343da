/*
 * Connects the activity's three view fields to views found by id, and clears them on unbind.
 * ButterKnife.bind in the activity locates this class by name. Lookups are required, so a missing
 * id or wrong view type fails at bind time instead of leaving a null field.
 */
package com.braronia.braronia.ui.detailfaskes;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.braronia.braronia.R;

public class DetailFaskesActivity_ViewBinding implements Unbinder {
  private DetailFaskesActivity target;

  public DetailFaskesActivity_ViewBinding(DetailFaskesActivity target) {
    // With no explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DetailFaskesActivity_ViewBinding(DetailFaskesActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception text when the view is missing or has the
    // wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPagerPoli = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPagerPoli'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DetailFaskesActivity target = this.target;
    // Unbinding is one-shot: the target is cleared first, so a second call throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPagerPoli = null;
    target.toolbar = null;
  }
}
