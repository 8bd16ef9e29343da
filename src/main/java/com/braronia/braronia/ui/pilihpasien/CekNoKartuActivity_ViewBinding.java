/*
 * Looks up the activity's card-number field and check button and assigns them to the activity.
 * unbind nulls those fields and may run only once.
 */
package com.braronia.braronia.ui.pilihpasien;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class CekNoKartuActivity_ViewBinding implements Unbinder {
  private CekNoKartuActivity target;

  public CekNoKartuActivity_ViewBinding(CekNoKartuActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CekNoKartuActivity_ViewBinding(CekNoKartuActivity target, View source) {
    this.target = target;

    target.etNoKartu = Utils.findRequiredViewAsType(source, R.id.et_noKartu, "field 'etNoKartu'", EditText.class);
    target.btCek = Utils.findRequiredViewAsType(source, R.id.bt_cek, "field 'btCek'", Button.class);
  }

  @Override
  public void unbind() {
    CekNoKartuActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNoKartu = null;
    target.btCek = null;
  }
}
