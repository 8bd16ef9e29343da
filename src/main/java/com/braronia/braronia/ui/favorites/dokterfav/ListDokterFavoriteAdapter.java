/*
 * Shows favorite doctors as clickable cards in a RecyclerView and reports taps back through one
 * listener. The host hands over the list through setDataFavoriteDokter, each bind fills a
 * DokterViewHolder from one UserFavoriteDokter, and three click handlers per row forward either a
 * DokterApi copy of the doctor, the favorite icon with a count and bookmark flag, or the doctor
 * for photo viewing. The handlers read the list and the listener fields when the tap happens, not
 * when the row is bound.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.List;

public class ListDokterFavoriteAdapter extends RecyclerView.Adapter<ListDokterFavoriteAdapter.DokterViewHolder> {
    private List<UserFavoriteDokter> listUserFavoriteDokter;

    /**
     * Replacing the list redraws every row; passing null makes getItemCount return zero.
     */
    public void setDataFavoriteDokter(List<UserFavoriteDokter> listUserFavoriteDokter){
        this.listUserFavoriteDokter = listUserFavoriteDokter;
        notifyDataSetChanged();
    }

    @Override
    public DokterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dokter,parent,false);
        return new DokterViewHolder(row);
    }

    @Override
    public void onBindViewHolder(DokterViewHolder holder, int position) {
        {
            // getItemCount is zero while the list is null, so this get only runs once a list has
            // been set.
            UserFavoriteDokter dokter = listUserFavoriteDokter.get(position);
            holder.bind(dokter);

            // The card tap copies each field of the favorite into a new DokterApi, the type
            // onItemClick takes; a listener set after binding still receives the tap because it is
            // read here.
            holder.cardViewItemDokter.setOnClickListener(view -> {
                if (onItemClickListener != null){
                    DokterApi dokterApi = new DokterApi();
                    dokterApi.setNamaDOkter(dokter.getNamaDokter());
                    dokterApi.setActive(dokter.isActive());
                    dokterApi.setAlamat(dokter.getAlamat());
                    dokterApi.setDokterID(dokter.getIdDokter());
                    dokterApi.setDokterIdBraroNia(dokter.getDokterIdBraroNia());
                    dokterApi.setKategoriName(dokter.getKategoriName());
                    dokterApi.setNoKontak(dokter.getNoKontak());
                    dokterApi.setPhotoUrl(dokter.getPhotoUrl());
                    dokterApi.setSpesialisasiID(dokter.getSpesialisasiID());
                    dokterApi.setSpesialisName(dokter.getSpesialisName());
                    dokterApi.setSubSpesialisasiID(dokter.getSubSpesialisID());
                    dokterApi.setSubSpesialisName(dokter.getSubSpesialisName());
                    dokterApi.setTetap(dokter.isTetap());
                    onItemClickListener.onItemClick(dokterApi);
                }
            });

            holder.ivFavDokter.setOnClickListener(view -> {
                if (onItemClickListener != null){
                    // With no list held, a count of 0 and no bookmark are sent; otherwise the
                    // first entry whose doctor id equals this row's id supplies its bookmark state
                    // with a count of 1. Example: a matching entry with statusBookmark true gives
                    // onFavoriteClicked(dokter, icon, 1, true); with no match the call below sends
                    // 1 and false.
                    if (listUserFavoriteDokter == null){
                        onItemClickListener.onFavoriteClicked(dokter,holder.ivFavDokter,0,false);
                    }else {
                        for (int i = 0; i < listUserFavoriteDokter.size(); i++) {
                            // equals is called on the listed entry's id, so that id must not be
                            // null.
                            if (listUserFavoriteDokter.get(i).getIdDokter().equals(dokter.getIdDokter())) {
                                onItemClickListener.onFavoriteClicked(dokter,holder.ivFavDokter,1,listUserFavoriteDokter.get(i).isStatusBookmark());
                                // Returning leaves the lambda after the first match, so the
                                // fallback call below is skipped.
                                return;
                            }
                        }
                        onItemClickListener.onFavoriteClicked(dokter,holder.ivFavDokter,1,false);
                        }
                    }
            });

            holder.ivDokter.setOnClickListener(view -> {
                if (onItemClickListener != null){
                    onItemClickListener.onPhotoDokterClicked(dokter);
                }
            });
    }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listUserFavoriteDokter == null ? 0 : listUserFavoriteDokter.size();
    }

    /**
     * The view fields are package-private so the binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class DokterViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_nama_dokter) TextView tvNamaDokter;
        @BindView(R.id.tv_spesialisasi) TextView tvSpesialis;
        @BindView(R.id.btn_favorite_dokter) ImageView ivFavDokter;
        @BindView(R.id.iv_icon_dokter) CircleImageView ivDokter;
        @BindView(R.id.carview_item_dokter) CardView cardViewItemDokter;
        @BindView(R.id.avi_load_image_dokter_jadwal_praktek) AVLoadingIndicatorView avLoadingIndicatorView;
        @BindView(R.id.tv_gagal_menampilkan_gambar) TextView tvGagalLoadGambar;

        public DokterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        private void bind(UserFavoriteDokter dokter){
            String spes = dokter.getSpesialisName();
            System.out.println("SPESIALISASI : "+ spes);
            tvNamaDokter.setText(dokter.getNamaDokter());
            tvSpesialis.setText(dokter.getSpesialisName());

            // Without a signed-in Firebase user the favorite icon is hidden.
            if (FirebaseAuth.getInstance().getUid()==null){
                ivFavDokter.setVisibility(View.GONE);
            }

            // A null or empty photo URL falls back to the doctor drawable; otherwise the URL is
            // loaded with the loading indicator and the failure text view passed along for status
            // display.
            if(dokter.getPhotoUrl() == null){
                GlideCustomLoading.setEmptyImage(itemView.getContext(),ivDokter, R.drawable.ic_doctor_color,avLoadingIndicatorView);
            }else if (dokter.getPhotoUrl().equals("")){
                GlideCustomLoading.setEmptyImage(itemView.getContext(),ivDokter, R.drawable.ic_doctor_color,avLoadingIndicatorView);
            }else if(dokter.getPhotoUrl().equals(null)){
                GlideCustomLoading.setEmptyImage(itemView.getContext(),ivDokter, R.drawable.ic_doctor_color,avLoadingIndicatorView);
            }else {
                String photoUrl = dokter.getPhotoUrl();

                GlideCustomLoading.setImageFromURL(itemView.getContext(),photoUrl,avLoadingIndicatorView,ivDokter,tvGagalLoadGambar);
            }
            // The favorite icon is set to the ic_favorite drawable on every bind.
            GlideCustomLoading.setSingleImage(itemView.getContext(),ivFavDokter,R.drawable.ic_favorite);
        }
    }

    /**
     * Null until setOnItemClickListener is called; every handler checks it, so taps before then do
     * nothing.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(DokterApi dokter);
        /**
         * jumlahFavorite carries the 0 or 1 chosen in onBindViewHolder and isBookmark the stored
         * bookmark state of the matching entry.
         */
        void onFavoriteClicked(UserFavoriteDokter favoriteDokter, ImageView imageView, int jumlahFavorite,boolean isBookmark);
        void onPhotoDokterClicked(UserFavoriteDokter favoriteDokter);
    }
}
