/*
 * Connects the three TextView fields of DirectionLocationActivity to their layout views, and
 * clears them again on unbind.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class DirectionLocationActivity_ViewBinding implements Unbinder {
  private DirectionLocationActivity target;

  @UiThread
  public DirectionLocationActivity_ViewBinding(DirectionLocationActivity target) {
    // With no explicit root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectionLocationActivity_ViewBinding(DirectionLocationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not a TextView.
    target.tvNamaFaskes = Utils.findRequiredViewAsType(source, R.id.tv_direction_nama_faskes, "field 'tvNamaFaskes'", TextView.class);
    target.tvAlamatFaskes = Utils.findRequiredViewAsType(source, R.id.tv_direction_alamat_faskes, "field 'tvAlamatFaskes'", TextView.class);
    target.tvJarakDurasi = Utils.findRequiredViewAsType(source, R.id.tv_direction_jarak_durasi, "field 'tvJarakDurasi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectionLocationActivity target = this.target;
    // unbind works only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaFaskes = null;
    target.tvAlamatFaskes = null;
    target.tvJarakDurasi = null;
  }
}
