/*
 * Feeds a RecyclerView with UserPasienFaskes rows, one item_pasien_faskes layout per entry.
 * setData replaces the list and redraws every row; each ViewHolder binds its views once and then
 * fills them per position in bind. Row clicks go to an optional ItemViewClickListener, which is
 * read at click time.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ListPasienFaskesAdapter extends RecyclerView.Adapter<ListPasienFaskesAdapter.ViewHolder> {

    /**
     * Starts empty, so the list shows no rows before the first setData.
     */
    private List<UserPasienFaskes> dataSet = new ArrayList<>();
    /**
     * Stays null until setItemViewClickListener is called; clicks are ignored while it is null.
     */
    private ItemViewClickListener itemViewClickListener;

    @Override
    public ListPasienFaskesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pasien_faskes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListPasienFaskesAdapter.ViewHolder holder, int position) {
        // position indexes dataSet directly, so it stays valid only because getItemCount reports
        // dataSet's size.
        holder.bind(dataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void setData(List<UserPasienFaskes> dataSet){
        // Keeps the given list object itself rather than a copy, so later changes to that list
        // appear on the next redraw.
        this.dataSet = dataSet;
        // Redraws every row instead of diffing old and new entries.
        notifyDataSetChanged();
    }

    public void clearData(){
        // Empties whichever list object is currently held, which after setData is the list passed
        // in.
        dataSet.clear();
        notifyDataSetChanged();
    }

    public void setItemViewClickListener(ItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.avi_load_image_faskes) AVLoadingIndicatorView aviLoadImageFaskes;
        @BindView(R.id.tv_gagal_menampilkan_gambar) TextView tvGagalMenampilkanGambar;
        @BindView(R.id.iv_icon_rumah_sakit) ImageView ivIconRumahSakit;
        @BindView(R.id.tv_nama_rumah_sakit) TextView tvNamaRumahSakit;
        @BindView(R.id.tv_alamat_rumah_sakit) TextView tvAlamatRumahSakit;
        @BindView(R.id.tv_nrm) TextView tvNrm;
        @BindView(R.id.tv_nama_pasien) TextView tvNamaPasien;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds this holder's fields against its own row once, so bind only has to set
            // contents.
            ButterKnife.bind(this, itemView);
        }

        public void bind(UserPasienFaskes userPasienFaskes){
            // A null or empty URL falls back to the hospital icon; otherwise the image loader
            // receives the spinner and failure text for this row.
            if(userPasienFaskes.getUrlGambar() != null && !userPasienFaskes.getUrlGambar().equals("")){
                GlideCustomLoading.setImageFromURL(itemView.getContext(), userPasienFaskes.getUrlGambar()
                        , aviLoadImageFaskes, ivIconRumahSakit, tvGagalMenampilkanGambar);
            }else{
                GlideCustomLoading.setEmptyImage(itemView.getContext(), ivIconRumahSakit, R.drawable.ic_hospital_black, aviLoadImageFaskes);
            }
            tvNamaRumahSakit.setText(userPasienFaskes.getNama());
            tvAlamatRumahSakit.setText(userPasienFaskes.getAlamat());
            tvNamaPasien.setText(userPasienFaskes.getNamaPasienFaskes());
            tvNrm.setText(userPasienFaskes.getNoRm());
            // Reassigned on every bind because recycled holders would otherwise keep the previous
            // row's item.
            itemView.setOnClickListener(v -> {
                // The listener is checked when the click happens, so a listener set after binding
                // still receives clicks.
                if(itemViewClickListener != null) itemViewClickListener.onItemViewClick(userPasienFaskes);
            });
        }
    }

    public interface ItemViewClickListener {
        void onItemViewClick(UserPasienFaskes userPasienFaskes);
    }
}
