/*
 * Fills the seven view fields of a DokterViewHolder from an item view, matching each by id and
 * type, and clears them on unbind. DokterViewHolder's constructor triggers this through
 * ButterKnife.bind, so the adapter's bind code can use the fields as soon as the holder exists.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DokterPoliPaginationAdapter$DokterViewHolder_ViewBinding implements Unbinder {
    private DokterPoliPaginationAdapter.DokterViewHolder target;

    /**
     * Every lookup is required: an item layout that lacks one of these ids, or holds another view
     * type there, throws here while the holder is being created.
     */
    public DokterPoliPaginationAdapter$DokterViewHolder_ViewBinding(DokterPoliPaginationAdapter.DokterViewHolder target, View source) {
        this.target = target;

        target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
        target.tvSpesialis = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialis'", TextView.class);
        target.ivFavDokter = Utils.findRequiredViewAsType(source, R.id.btn_favorite_dokter, "field 'ivFavDokter'", ImageView.class);
        target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_icon_dokter, "field 'ivDokter'", CircleImageView.class);
        target.cardViewItemDokter = Utils.findRequiredViewAsType(source, R.id.carview_item_dokter, "field 'cardViewItemDokter'", CardView.class);
        target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.tvGagalLoadGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalLoadGambar'", TextView.class);
    }

    @Override
    public void unbind() {
        DokterPoliPaginationAdapter.DokterViewHolder target = this.target;
        // Unbinding twice throws because target is cleared on the first call; this class sets no
        // listeners, so only the fields need clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even while the holder object is still
        // reachable.
        target.tvNamaDokter = null;
        target.tvSpesialis = null;
        target.ivFavDokter = null;
        target.ivDokter = null;
        target.cardViewItemDokter = null;
        target.avLoadingIndicatorView = null;
        target.tvGagalLoadGambar = null;
    }
}
