/*
 * Binds the review screen's views and the send button's click to ReviewDokterActivity fields, and
 * undoes this in unbind. The constructor looks up each view by id in the given root. unbind nulls
 * the fields and removes the click listener, and it may be called only once.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewDokterActivity_ViewBinding implements Unbinder {
  private ReviewDokterActivity target;

  private View btnKirimUlasanView;

  public ReviewDokterActivity_ViewBinding(ReviewDokterActivity target) {
    // An activity binds against its window's decor view, which contains the content view set
    // earlier.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewDokterActivity_ViewBinding(final ReviewDokterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the field's
    // type; the quoted text names the field in that error.
    target.llTulisUlasan = Utils.findRequiredViewAsType(source, R.id.ll_tulis_ulasan, "field 'llTulisUlasan'", LinearLayout.class);
    target.rateStar = Utils.findRequiredViewAsType(source, R.id.rate_star, "field 'rateStar'", MaterialRatingBar.class);
    target.etUlasan = Utils.findRequiredViewAsType(source, R.id.et_ulasan, "field 'etUlasan'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_tidak_ada_data, "field 'tvNoData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_review, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_kirim_ulasan, "method 'onKirimUlasanClicked'");
    btnKirimUlasanView = view;
    // The debouncing listener lets a quick burst of taps trigger onKirimUlasanClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onKirimUlasanClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewDokterActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTulisUlasan = null;
    target.rateStar = null;
    target.etUlasan = null;
    target.progressBar = null;
    target.tvNoData = null;
    target.recyclerView = null;

    // Removing the listener drops the button's reference to the activity.
    btnKirimUlasanView.setOnClickListener(null);
    btnKirimUlasanView = null;
  }
}
