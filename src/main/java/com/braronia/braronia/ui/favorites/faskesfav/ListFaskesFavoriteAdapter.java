/*
 * Displays favorited health facilities (Faskes) in a RecyclerView. Each row shows an image, name,
 * address, distance text and a favorite icon. setData supplies facility and distance lists that
 * must be index-aligned. setDataFavoriteFaskes supplies the user's stored favorites, which decide
 * the icon and the state passed on a favorite tap. Row taps and icon taps are forwarded to
 * OnClickListenerFasker, which performs the actual navigation or write.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ListFaskesFavoriteAdapter extends RecyclerView.Adapter<ListFaskesFavoriteAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setData replaces it with the caller's list.
     */
    List<Faskes> faskesList = new ArrayList<>();
    /**
     * Null until setDataFavoriteFaskes is called. The favorite tap handler treats null as "nothing
     * loaded" and reports a count of 0.
     */
    List<UserFavorit> favoritsList;
    OnClickListenerFasker onClickListenerFaskes;
    /**
     * Read in parallel with faskesList: bind takes the entry at the facility's index, so both
     * lists need the same length and order.
     */
    List<String> distanceDurationFaskes;

    @NonNull
    @Override
    public ListFaskesFavoriteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faskes, parent, false);
        return new ListFaskesFavoriteAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListFaskesFavoriteAdapter.ViewHolder holder, int i) {
        // The click lambdas below capture item, so a tap reports the facility that was bound at
        // this position.
        Faskes item = faskesList.get(i);
        if (faskesList == null)
            return;

        holder.bind(faskesList.get(i));

        holder.cvItemRs.setOnClickListener(v -> {
            if (onClickListenerFaskes != null)
                onClickListenerFaskes.onClick(item);
        });

        // Passes count 0 when no favorites list has been set, and 1 otherwise. isUserFavorite is
        // the bookmark flag of the first entry with the same faskes id, or false when none
        // matches.
        holder.ivFavorite.setOnClickListener(v -> {
            if (onClickListenerFaskes != null) {
                if (favoritsList == null) {
                    onClickListenerFaskes.onClickFavorite(item, holder.ivFavorite, 0, false);
                } else {
                    for (int j = 0; j < favoritsList.size(); j++) {
                        if (favoritsList.get(j).getIdFaskes().equals(item.getId())) {
                            onClickListenerFaskes.onClickFavorite(item, holder.ivFavorite, 1, favoritsList.get(j).isBookmark());
                            return;
                        }
                    }

                    onClickListenerFaskes.onClickFavorite(item, holder.ivFavorite, 1, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return faskesList == null ? 0 : faskesList.size();
    }


    /**
     * Replaces both lists together and redraws every row. The distance list must be at least as
     * long as the facility list, because bind indexes it by facility position.
     */
    public void setData(List<String> distanceDurationFaskes, List<Faskes> faskesList) {
        this.distanceDurationFaskes = distanceDurationFaskes;
        this.faskesList = faskesList;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so each favorite icon reflects the new list.
     */
    public void setDataFavoriteFaskes(List<UserFavorit> data) {
        this.favoritsList = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carview_item_hospital)
        CardView cvItemRs;
        @BindView(R.id.iv_icon_rumah_sakit)
        ImageView ivIcon;
        @BindView(R.id.tv_nama_rumah_sakit)
        TextView tvNamaRsAtauDokter;
        @BindView(R.id.tv_alamat_rumah_sakit)
        TextView tvAlamat;
        @BindView(R.id.tv_jarak_rumah_sakit)
        TextView tvJarak;
        @BindView(R.id.btn_favorite_rumah_sakit)
        ImageView ivFavorite;
        @BindView(R.id.avi_load_image_faskes)
        AVLoadingIndicatorView avLoadingIndicatorViewl;

        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalMemuatGambar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Faskes faskes) {
            // indexOf returns the position of the first equal element, and that position picks the
            // distance entry shown below.
            int positionFaskes = faskesList.indexOf(faskes);

            // With no signed-in Firebase user, the favorite icon is hidden.
            if (FirebaseAuth.getInstance().getUid() == null)
                ivFavorite.setVisibility(View.GONE);

            // A null or empty URL shows the bundled hospital drawable instead of loading an image.
            if (faskes.getUrlGambar() == null || faskes.getUrlGambar().equals("")) {
                GlideCustomLoading.setEmptyImage(itemView.getContext(), ivIcon, R.drawable.ic_hospital_black, avLoadingIndicatorViewl);
            } else {
                GlideCustomLoading.setImageFromURL(itemView.getContext(), faskes.getUrlGambar(), avLoadingIndicatorViewl, ivIcon, tvGagalMemuatGambar);
            }

            tvNamaRsAtauDokter.setText(faskes.getNama());
            tvAlamat.setText(faskes.getAlamat());

            for (int index = 0; index < distanceDurationFaskes.size(); index++) {

            }
            tvJarak.setText(distanceDurationFaskes.get(positionFaskes));

            // Favorites are checked in order. Non-matching entries, and a matching entry that is
            // not bookmarked, set the border icon. A matching bookmarked entry sets the filled
            // icon and returns, so later entries cannot overwrite it. Example: with favorites [A
            // not bookmarked, B bookmarked] and this row being B, the icon is set to border, then
            // filled. A null list throws here and is caught, leaving the icon unchanged.
            try {
                for (int position = 0; position < favoritsList.size(); position++) {
                    if (favoritsList.get(position).getIdFaskes().equals(faskes.getId())) {
                        if (favoritsList.get(position).isBookmark()) {
                            GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavorite, R.drawable.ic_favorite);
                            return;
                        }
                        GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavorite, R.drawable.ic_favorite_border);
                    } else {
                        GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavorite, R.drawable.ic_favorite_border);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With no listener set, both tap handlers do nothing.
     */
    public void setOnClickListenerFaskes(OnClickListenerFasker onClickListenerFaskes) {
        this.onClickListenerFaskes = onClickListenerFaskes;
    }

    /**
     * Receives row taps and favorite-icon taps from the adapter; the implementer carries out the
     * navigation and the favorite write.
     */
    public interface OnClickListenerFasker {
        void onClick(Faskes faskes);

        /**
         * count is 0 or 1 as set in onBindViewHolder, and isUserFavorite is the current stored
         * bookmark state.
         */
        void onClickFavorite(Faskes faskes, ImageView ivFavorite, int count, boolean isUserFavorite);
    }
}
