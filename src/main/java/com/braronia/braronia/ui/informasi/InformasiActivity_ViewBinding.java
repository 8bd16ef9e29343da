/*
 * Looks up the six views InformasiActivity declares, assigns them to its fields, and clears all
 * six on unbind.
 */
package com.braronia.braronia.ui.informasi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class InformasiActivity_ViewBinding implements Unbinder {
  private InformasiActivity target;

  @UiThread
  public InformasiActivity_ViewBinding(InformasiActivity target) {
    // This constructor uses the window's decor view as the root, so setContentView must have run
    // first or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformasiActivity_ViewBinding(InformasiActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type.
    target.ivKeterangan = Utils.findRequiredViewAsType(source, R.id.iv_keterangan, "field 'ivKeterangan'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIsi = Utils.findRequiredViewAsType(source, R.id.tv_isi, "field 'tvIsi'", TextView.class);
    target.btnKembali = Utils.findRequiredViewAsType(source, R.id.btn_kembali, "field 'btnKembali'", Button.class);
    target.tvGambarGagal = Utils.findRequiredViewAsType(source, R.id.tv_gambar_gagal, "field 'tvGambarGagal'", TextView.class);
    target.progressImage = Utils.findRequiredViewAsType(source, R.id.progress_image, "field 'progressImage'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformasiActivity target = this.target;
    // Unbinding twice throws because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the activity object lives on.
    target.ivKeterangan = null;
    target.tvTitle = null;
    target.tvIsi = null;
    target.btnKembali = null;
    target.tvGambarGagal = null;
    target.progressImage = null;
  }
}
