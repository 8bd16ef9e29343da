/*
 * Binds the favorite-facility row views to the fields of ListFaskesFavoriteAdapter.ViewHolder by
 * resource id, and clears them again. The constructor looks up and casts each view in source.
 * unbind nulls the same fields and the stored holder, so it can run only once.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ListFaskesFavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private ListFaskesFavoriteAdapter.ViewHolder target;

    @UiThread
    public ListFaskesFavoriteAdapter$ViewHolder_ViewBinding(ListFaskesFavoriteAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from source or the view is not of
        // the given class. The quoted text names the field in that error.
        target.cvItemRs = Utils.findRequiredViewAsType(source, R.id.carview_item_hospital, "field 'cvItemRs'", CardView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_rumah_sakit, "field 'ivIcon'", ImageView.class);
        target.tvNamaRsAtauDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_rumah_sakit, "field 'tvNamaRsAtauDokter'", TextView.class);
        target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat_rumah_sakit, "field 'tvAlamat'", TextView.class);
        target.tvJarak = Utils.findRequiredViewAsType(source, R.id.tv_jarak_rumah_sakit, "field 'tvJarak'", TextView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.btn_favorite_rumah_sakit, "field 'ivFavorite'", ImageView.class);
        target.avLoadingIndicatorViewl = Utils.findRequiredViewAsType(source, R.id.avi_load_image_faskes, "field 'avLoadingIndicatorViewl'", AVLoadingIndicatorView.class);
        target.tvGagalMemuatGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMemuatGambar'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListFaskesFavoriteAdapter.ViewHolder target = this.target;
        // A second call throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field set in the constructor, so the holder stops referencing the row's
        // views.
        target.cvItemRs = null;
        target.ivIcon = null;
        target.tvNamaRsAtauDokter = null;
        target.tvAlamat = null;
        target.tvJarak = null;
        target.ivFavorite = null;
        target.avLoadingIndicatorViewl = null;
        target.tvGagalMemuatGambar = null;
    }
}
