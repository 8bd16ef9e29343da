/*
 * Connects each annotated view field of the activity to the view with the matching ID in its
 * layout, and releases those references again. The one-argument constructor searches the window's
 * decor view, so it needs setContentView to have run first. unbind clears the target, so it works
 * only once per binding.
 */
package com.braronia.braronia.ui.detailartikel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DetailArtikelActivity_ViewBinding implements Unbinder {
    private DetailArtikelActivity target;

    public DetailArtikelActivity_ViewBinding(DetailArtikelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails when an ID is missing from source or the view has a different
     * type. The quoted field name identifies which binding broke.
     */
    public DetailArtikelActivity_ViewBinding(DetailArtikelActivity target, View source) {
        this.target = target;

        target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_image_artikel, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.tvGagalImage = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalImage'", TextView.class);
        target.ivArtikel = Utils.findRequiredViewAsType(source, R.id.iv_artikel, "field 'ivArtikel'", ImageView.class);
        target.tvJudul = Utils.findRequiredViewAsType(source, R.id.tv_judul, "field 'tvJudul'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_isi, "field 'tvDesc'", TextView.class);
        target.tvOleh = Utils.findRequiredViewAsType(source, R.id.tv_oleh, "field 'tvOleh'", TextView.class);
        target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tv_tgl, "field 'tvTanggal'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailArtikelActivity target = this.target;
        // The target is nulled before the fields are cleared, so any later unbind call throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's references to the views once the binding
        // is released.
        target.avLoadingIndicatorView = null;
        target.tvGagalImage = null;
        target.ivArtikel = null;
        target.tvJudul = null;
        target.tvDesc = null;
        target.tvOleh = null;
        target.tvTanggal = null;
    }
}
