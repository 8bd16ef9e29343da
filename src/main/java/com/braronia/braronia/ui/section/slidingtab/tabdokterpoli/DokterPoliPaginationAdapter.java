/*
 * Shows doctors in a RecyclerView with one extra footer row after the last doctor, and reports
 * taps on a row's card, photo and favorite icon to a single registered listener. listDokterApi is
 * changed through add, addAll, remove, clear and refreshData, and each of these notifies the
 * RecyclerView. The favorites list is set separately and decides which heart each row shows and
 * what a favorite tap reports. Positions below the list size are doctor rows, and the position
 * equal to the size is the footer.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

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
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DokterPoliPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_DATA = 0;
    private final int VIEW_TYPE_LOADER = 1;
    private boolean loading = true;
    /**
     * Created empty in the constructor and never reassigned, only cleared or refilled.
     */
    private List<DokterApi> listDokterApi;
    /**
     * Stays null until setDataFavoriteDokter is called; the bind code and the click code both cope
     * with that null.
     */
    private List<UserFavoriteDokter> listUserFavoriteDokter;

    /**
     * May be null; every click handler checks it before calling.
     */
    OnItemClickListener onItemClickListener;

    public DokterPoliPaginationAdapter() {
        listDokterApi = new ArrayList<DokterApi>();
    }

    private void add(DokterApi dokter) {
        listDokterApi.add(dokter);
        notifyItemInserted(listDokterApi.size());
    }

    /**
     * Adds the doctors one by one, so each gets its own insert notification; an empty list changes
     * nothing.
     */
    public void addAll(List<DokterApi> list) {
        for (DokterApi dokter : list) {
            add(dokter);
        }
    }

    /**
     * A null list is allowed: bind then shows the outline heart, and favorite clicks report mode 0.
     */
    public void setDataFavoriteDokter(List<UserFavoriteDokter> data) {
        this.listUserFavoriteDokter = data;
        notifyDataSetChanged();
    }

    /**
     * Removes only the first element that DokterApi's equals matches; a doctor not in the list is
     * ignored.
     */
    public void remove(DokterApi dokter) {
        int position = listDokterApi.indexOf(dokter);
        if (position > -1) {
            listDokterApi.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        listDokterApi.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the elements into the existing list rather than keeping the caller's list, so later
     * changes to the argument do not reach the adapter.
     */
    public void refreshData(List<DokterApi> listDokterApi) {
        this.listDokterApi.clear();
        this.listDokterApi.addAll(listDokterApi);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for the footer position, which is one past the last doctor.
     */
    public DokterApi getItem(int position) {
        return listDokterApi.get(position);
    }

    /**
     * With 3 doctors the rows are positions 0 to 2, and position 3 is the footer.
     */
    private boolean isPositionFooter(int position) {
        return position == listDokterApi.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position))
            return VIEW_TYPE_LOADER;
        return VIEW_TYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dokter, parent, false);
            return new DokterViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_progress, parent, false);
            return new ProgressViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DokterViewHolder) {
            // Captured as final so each listener below reports the doctor bound at this moment.
            final DokterApi dk = listDokterApi.get(position);
            DokterViewHolder dkHolder = (DokterViewHolder) holder;
            dkHolder.bind(dk);

            // Listeners are set again on every bind, replacing those left from the doctor a
            // recycled holder showed before.
            dkHolder.cardViewItemDokter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(dk);
                    }
                }
            });

            // Reports mode 0 when no favorites list is set and 1 otherwise. The flag is true only
            // for a matching, bookmarked entry. With favorites [{id 7, bookmarked}], doctor 7
            // gives (1, true) and doctor 8 gives (1, false).
            dkHolder.ivFavDokter.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    if (listUserFavoriteDokter == null) {
                        onItemClickListener.onFavoriteClicked(dk, dkHolder.ivFavDokter, 0, false);
                    } else {
                        for (int i = 0; i < listUserFavoriteDokter.size(); i++) {
                            if (listUserFavoriteDokter.get(i).getIdDokter().equals(dk.getDokterID())) {
                                onItemClickListener.onFavoriteClicked(dk, dkHolder.ivFavDokter, 1, listUserFavoriteDokter.get(i).isStatusBookmark());
                                // Stops at the first matching entry, so a later entry for the same
                                // doctor is never read here.
                                return;
                            }
                        }

                        onItemClickListener.onFavoriteClicked(dk, dkHolder.ivFavDokter, 1, false);
                    }
                }
            });

            dkHolder.ivDokter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onPhotoClicked(dk);
                    }
                }
            });

        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        // For a non-null list the count includes the footer, so 5 doctors give 6 rows and an empty
        // list still gives 1.
        return listDokterApi == null ? 0 : listDokterApi.size() + 1;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Non-static so that bind can read the adapter's listUserFavoriteDokter directly.
     */
    public class DokterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nama_dokter)
        TextView tvNamaDokter;

        @BindView(R.id.tv_spesialisasi)
        TextView tvSpesialis;

        @BindView(R.id.btn_favorite_dokter)
        ImageView ivFavDokter;

        @BindView(R.id.iv_icon_dokter)
        CircleImageView ivDokter;

        @BindView(R.id.carview_item_dokter)
        CardView cardViewItemDokter;

        @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
        AVLoadingIndicatorView avLoadingIndicatorView;

        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalLoadGambar;

        public DokterViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        private void bind(DokterApi dk) {
            tvNamaDokter.setText(dk.getNamaDOkter());
            tvSpesialis.setText(dk.getSpesialisName());

            // A null uid means no user is signed in, so the favorite icon is hidden.
            String checkUserLoginId = FirebaseAuth.getInstance().getUid();
            if (checkUserLoginId == null) {
                ivFavDokter.setVisibility(View.GONE);
            }

            // Every branch except the last shows the built-in doctor drawable and hides the
            // loading indicator and the failure text. Any other URL goes to setImageFromURL
            // together with those two views.
            if (dk.getPhotoUrl() == null) {
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvGagalLoadGambar.setVisibility(View.GONE);
            } else if (dk.getPhotoUrl().equals("")) {
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvGagalLoadGambar.setVisibility(View.GONE);
            } else if (dk.getPhotoUrl().equals(null)) {
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvGagalLoadGambar.setVisibility(View.GONE);
            } else if (dk.getPhotoUrl().equals("http://203.0.113.10:8090/ClinicApi/api/Dokter/Foto/")) {
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvGagalLoadGambar.setVisibility(View.GONE);
            } else {
                GlideCustomLoading.setImageFromURL(itemView.getContext(), dk.getPhotoUrl(), avLoadingIndicatorView, ivDokter, tvGagalLoadGambar);
            }

            // A null favorites list throws on size() and falls into the catch, which shows the
            // outline heart.
            try {
                // The last entry the loop reaches sets the icon. With favorites [{7, bookmarked},
                // {9, not}], doctor 7 gets the filled heart and the loop stops. Doctor 9 gets the
                // outline from entry 7 and then the outline again from its own entry.
                for(int i = 0; i < listUserFavoriteDokter.size(); i++) {
                    if(listUserFavoriteDokter.get(i).getIdDokter().equals(dk.getDokterID())) {
                        // Only a bookmarked match breaks the loop; an unbookmarked match keeps
                        // scanning, so a later bookmarked entry for the same doctor still shows
                        // the filled heart.
                        if (listUserFavoriteDokter.get(i).isStatusBookmark()) {
                            GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavDokter, R.drawable.ic_favorite);
                            break;
                        } else {
                            GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavDokter, R.drawable.ic_favorite_border);
                        }
                    } else {
                        GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavDokter, R.drawable.ic_favorite_border);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavDokter, R.drawable.ic_favorite_border);
            }


        }
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avi)
        AVLoadingIndicatorView progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind() {
            // Hides the indicator on every bind, so the footer row never shows it.
            progressBar.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DokterApi dk);

        /**
         * mode is 0 without a favorites list and 1 with one; isBookmark is the matching entry's
         * bookmark status.
         */
        void onFavoriteClicked(DokterApi dk, ImageView favdokter, int mode, boolean isBookmark);

        void onPhotoClicked(DokterApi dokterApi);
    }

    /**
     * Passing null turns off all three callbacks, since each handler checks for null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
