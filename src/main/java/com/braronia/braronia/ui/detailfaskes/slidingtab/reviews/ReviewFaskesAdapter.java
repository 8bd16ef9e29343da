/*
 * Shows a list of facility reviews as rows of a RecyclerView. setDataReview hands in the list and
 * refreshes the view. The adapter then inflates item_review_faskes for each row and binds one
 * FaskesReview into it through Holder.bindView, which fills in the reviewer photo, name, text,
 * star rating and formatted time.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewFaskesAdapter extends RecyclerView.Adapter<ReviewFaskesAdapter.Holder> {


    /**
     * Holds the caller's own list object, not a copy; it stays null until setDataReview is called.
     */
    private List<FaskesReview> listFaskesReview;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so that the layout params of the row's root are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_review_faskes, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(listFaskesReview.get(position));
    }

    public void setDataReview(List<FaskesReview> list) {
        this.listFaskesReview = list;
        // Redraws every row, since no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setDataReview the list is null and the RecyclerView shows zero rows.
        return listFaskesReview == null ? 0 : listFaskesReview.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo_pasien)
        CircleImageView ivPhotoPasien;
        @BindView(R.id.tv_nama_pasien)
        TextView tvNamaPasien;
        @BindView(R.id.total_star_rating)
        MaterialRatingBar totalStarRating;
        @BindView(R.id.tv_desc_review)
        TextView tvDescReview;
        @BindView(R.id.avi_load_image_faskes)
        AVLoadingIndicatorView avLoadingIndicatorView;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalTampilImage;
        @BindView(R.id.tv_tgl_rating)
        TextView tvTglRating;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below from the inflated row, so they are set before
            // bindView uses them.
            ButterKnife.bind(this, itemView);
        }

        public void bindView(FaskesReview faskesReview) {
            // A missing or empty photo, or one containing "file:", is not loaded: the indicator is
            // hidden and the default user icon is shown. Any other value goes to setImageFromURL
            // together with the indicator and the failure text view.
            if (faskesReview.getPhotoUser() == null || (faskesReview.getPhotoUser().equals(""))
            ||(faskesReview.getPhotoUser().contains("file:"))) {
                avLoadingIndicatorView.setVisibility(View.GONE);
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivPhotoPasien, R.drawable.ic_action_user_dark);
            } else {
                GlideCustomLoading.setImageFromURL(itemView.getContext(),
                        faskesReview.getPhotoUser(), avLoadingIndicatorView, ivPhotoPasien, tvGagalTampilImage);
            }
            tvNamaPasien.setText(faskesReview.getUserName());
            tvDescReview.setText(faskesReview.getReview());
            // The star count passes through its string form into the float the bar takes, so a
            // count of 4 becomes 4.0f.
            totalStarRating.setRating(Float.parseFloat(String.valueOf(faskesReview.getTotalStarGiven())));
            // A formatting failure is caught so the rest of the row still shows. The pattern gives
            // year-month-day, then the hour on a 24-hour clock and the minute.
            try {
                tvTglRating.setText(DateTimeUtil.getStringFromDate(faskesReview.getTimeStamp(), "yyyy-MM-dd, HH:mm"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
