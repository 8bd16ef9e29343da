/*
 * Wires the views of one review row into the adapter's Holder and releases them again. The
 * constructor looks up each view by id inside the row's root view and casts it to the field's
 * type. unbind nulls the same fields so the holder keeps no views, and it works only once, since
 * the stored target is cleared on the first call.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewFaskesAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private ReviewFaskesAdapter.Holder target;

  public ReviewFaskesAdapter$Holder_ViewBinding(ReviewFaskesAdapter.Holder target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws an exception naming the quoted field if the row layout
    // lacks the id or holds another view type there.
    target.ivPhotoPasien = Utils.findRequiredViewAsType(source, R.id.iv_photo_pasien, "field 'ivPhotoPasien'", CircleImageView.class);
    target.tvNamaPasien = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien, "field 'tvNamaPasien'", TextView.class);
    target.totalStarRating = Utils.findRequiredViewAsType(source, R.id.total_star_rating, "field 'totalStarRating'", MaterialRatingBar.class);
    target.tvDescReview = Utils.findRequiredViewAsType(source, R.id.tv_desc_review, "field 'tvDescReview'", TextView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_load_image_faskes, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvGagalTampilImage = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalTampilImage'", TextView.class);
    target.tvTglRating = Utils.findRequiredViewAsType(source, R.id.tv_tgl_rating, "field 'tvTglRating'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewFaskesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoPasien = null;
    target.tvNamaPasien = null;
    target.totalStarRating = null;
    target.tvDescReview = null;
    target.avLoadingIndicatorView = null;
    target.tvGagalTampilImage = null;
    target.tvTglRating = null;
  }
}
