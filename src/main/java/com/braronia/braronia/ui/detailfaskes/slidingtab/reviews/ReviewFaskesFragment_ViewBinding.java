/*
 * Binds the reviews fragment's views and its add-button click, and releases them again. The
 * constructor looks up each field's view by id in the fragment's root view and casts it to the
 * field's type. It also makes a click on the add button call onViewCLicked. unbind nulls every
 * field, removes that listener and works only once, since the stored target is cleared on the
 * first call.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braronia.braronia.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewFaskesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call fails on it.
   */
  private ReviewFaskesFragment target;

  /**
   * The add button is also held here, apart from the fragment field, because unbind nulls the
   * field before it removes the listener.
   */
  private View fabAddReviewView;

  public ReviewFaskesFragment_ViewBinding(final ReviewFaskesFragment target, View source) {
    this.target = target;

    // Shared by the one view that needs both a field and a click handler.
    View view;
    // Each required lookup throws, naming the quoted field, if the layout lacks the id or holds
    // another view type there.
    target.tvTotalNumberRating = Utils.findRequiredViewAsType(source, R.id.tv_total_number_rating, "field 'tvTotalNumberRating'", TextView.class);
    target.totalStarRating = Utils.findRequiredViewAsType(source, R.id.total_star_rating, "field 'totalStarRating'", MaterialRatingBar.class);
    target.totalPemberiBintang = Utils.findRequiredViewAsType(source, R.id.tv_total_pemberi_bintang, "field 'totalPemberiBintang'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_review, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_tidak_ada_data, "field 'tvNoData'", TextView.class);
    // The button is looked up without a type first, so the same view can take the listener after
    // it is cast to FloatingActionButton. The description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.fab_add_review, "field 'fabAddReview' and method 'onViewCLicked'");
    target.fabAddReview = Utils.castView(view, R.id.fab_add_review, "field 'fabAddReview'", FloatingActionButton.class);
    fabAddReviewView = view;
    // The debouncing listener ignores a click that arrives before the main thread has run again
    // after the previous accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewCLicked(clickedView);
      }
    });
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progress_5, "field 'progressBar5'", ProgressBar.class);
    target.rlProgressbar5 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_5, "field 'rlProgressbar5'", RelativeLayout.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progress_4, "field 'progressBar4'", ProgressBar.class);
    target.rlProgressbar4 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_4, "field 'rlProgressbar4'", RelativeLayout.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_3, "field 'progressBar3'", ProgressBar.class);
    target.rlProgressbar3 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_3, "field 'rlProgressbar3'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_2, "field 'progressBar2'", ProgressBar.class);
    target.rlProgressbar2 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_2, "field 'rlProgressbar2'", RelativeLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_1, "field 'progressBar1'", ProgressBar.class);
    target.rlProgressbar1 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_1, "field 'rlProgressbar1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReviewFaskesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalNumberRating = null;
    target.totalStarRating = null;
    target.totalPemberiBintang = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.tvNoData = null;
    target.fabAddReview = null;
    target.progressBar5 = null;
    target.rlProgressbar5 = null;
    target.progressBar4 = null;
    target.rlProgressbar4 = null;
    target.progressBar3 = null;
    target.rlProgressbar3 = null;
    target.progressBar2 = null;
    target.rlProgressbar2 = null;
    target.progressBar1 = null;
    target.rlProgressbar1 = null;

    // Removing the listener drops the button's reference to this object and, through it, to the
    // fragment.
    fabAddReviewView.setOnClickListener(null);
    fabAddReviewView = null;
  }
}
