/*
 * Assigns RegistrasiScannerActivity's scanner field from the view with id scanner_bacode, and
 * clears that field on unbind. The one-argument constructor searches the window's decor view, so
 * setContentView must already have run.
 */
package com.braronia.braronia.ui.registrasiscanner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class RegistrasiScannerActivity_ViewBinding implements Unbinder {
  private RegistrasiScannerActivity target;

  public RegistrasiScannerActivity_ViewBinding(RegistrasiScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrasiScannerActivity_ViewBinding(RegistrasiScannerActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source, or if the view is not a
    // ZXingScannerView.
    target.scannerBacode = Utils.findRequiredViewAsType(source, R.id.scanner_bacode, "field 'scannerBacode'", ZXingScannerView.class);
  }

  @Override
  public void unbind() {
    RegistrasiScannerActivity target = this.target;
    // Unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerBacode = null;
  }
}
