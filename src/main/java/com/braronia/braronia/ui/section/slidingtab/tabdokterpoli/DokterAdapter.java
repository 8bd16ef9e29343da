/*
 * Shows a list of DokterApi records as cards in a RecyclerView. Each row inflates item_dokter, and
 * PoliViewHolder fills it with the doctor's name, the specialty, a filled or outlined favorite
 * icon picked by isActive, and either the photo loaded from its URL or a default doctor icon. A
 * tap on a card goes to the DokterClickListener set through setDokterClickListener, if one is set.
 * setData swaps in a whole new list and redraws every row.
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

import com.bumptech.glide.Glide;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DokterAdapter extends RecyclerView.Adapter<DokterAdapter.PoliViewHolder> {

    /**
     * Read by position in onBindViewHolder and for the row count; it is the list the caller passed
     * in, not a copy.
     */
    List<DokterApi> listDokterApi;
    /**
     * Null until setDokterClickListener runs; card taps before then do nothing.
     */
    DokterClickListener dokterClickListener;

    public DokterAdapter(List<DokterApi> listDokterApi) {
        this.listDokterApi = listDokterApi;
    }

    /**
     * This constructor leaves listDokterApi unset, so setData must run before the RecyclerView asks
     * for getItemCount.
     */
    public DokterAdapter() {
    }

    @NonNull
    @Override
    public PoliViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dokter, parent, false);
        return new PoliViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PoliViewHolder holder, final int position) {
        // The lambda below captures this record, so a tap reports the doctor bound at this time
        // even if positions later shift.
        DokterApi dokter = listDokterApi.get(position);
        holder.bind(dokter);

        // Set again on every bind, because holders are reused for other positions.
        holder.cardViewItemDokter.setOnClickListener(v -> {
            // Read at click time, so a listener set after binding still receives taps.
            if (dokterClickListener != null){
                dokterClickListener.onClick(dokter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listDokterApi.size();
    }

    /**
     * Replaces the reference instead of merging lists; notifyDataSetChanged rebinds every visible
     * row, with no item animations.
     */
    public void setData(List<DokterApi> newList){
        this.listDokterApi = newList;
        notifyDataSetChanged();
    }

    public void setDokterClickListener(DokterClickListener dokterClickListener) {
        this.dokterClickListener = dokterClickListener;
    }

    public interface DokterClickListener{
        void onClick(DokterApi dokterApi);
    }

    public class PoliViewHolder extends RecyclerView.ViewHolder {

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
        AVLoadingIndicatorView avLoadingImage;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalMenampilkanGambar;

        public PoliViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(DokterApi dokter){

            tvNamaDokter.setText(dokter.getNamaDOkter());
            tvSpesialis.setText(dokter.getSpesialisName());

            // true shows the filled heart and false shows the outlined one.
            if (dokter.isActive()){
                Glide.with(itemView.getContext()).load(R.drawable.ic_favorite).into(ivFavDokter);
            } else {
                Glide.with(itemView.getContext()).load(R.drawable.ic_favorite_border).into(ivFavDokter);
            }

            // No photo, empty photo or bare photo endpoint: show the default doctor icon
            if (dokter.getPhotoUrl() == null) {
                // The spinner and failure text are hidden here, because only the URL load in the
                // last branch uses them.
                avLoadingImage.setVisibility(View.GONE);
                tvGagalMenampilkanGambar.setVisibility(View.GONE);
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
            } else if (dokter.getPhotoUrl().equals("")) {
                // Reached only with a non-null URL, since null is tested first; an empty string
                // gets the same default icon.
                avLoadingImage.setVisibility(View.GONE);
                tvGagalMenampilkanGambar.setVisibility(View.GONE);
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
            } else if (dokter.getPhotoUrl().equals("http://203.0.113.10:8090/ClinicApi/api/Dokter/Foto/")) {
                avLoadingImage.setVisibility(View.GONE);
                tvGagalMenampilkanGambar.setVisibility(View.GONE);
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
            }else {

                // Only this branch hands the spinner and failure-text views to the loader together
                // with the image view.
                GlideCustomLoading.setImageFromURL(itemView.getContext(), dokter.getPhotoUrl(), avLoadingImage,
                        ivDokter, tvGagalMenampilkanGambar);
            }
        }
    }


}
