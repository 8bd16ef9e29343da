/*
 * Binds the activity's ViewPager field from a view tree. By default that tree is the window's
 * decor view. unbind() sets the field back to null and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.braronia.braronia.ui.detailimage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class OpenDetailImageActivity_ViewBinding implements Unbinder {
  private OpenDetailImageActivity target;

  public OpenDetailImageActivity_ViewBinding(OpenDetailImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenDetailImageActivity_ViewBinding(OpenDetailImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if no view has this id or it is not a ViewPager.
    target.viewpagerImageChat = Utils.findRequiredViewAsType(source, R.id.viewpager_image_chat, "field 'viewpagerImageChat'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OpenDetailImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() call throw instead of running again.
    this.target = null;

    target.viewpagerImageChat = null;
  }
}
