/*
 * RecyclerView adapter for a mixed list of facilities with distance and doctors. The row layout is
 * chosen from each item's runtime class: FaskesWithDistance becomes FASKES, and anything else
 * becomes DOKTER. Each holder fills its row and sends clicks to one optional listener, passing the
 * type constant and the item.
 */
package com.braronia.braronia.ui.listfaskes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PairFaskesDokterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants serve both as RecyclerView view types and as the first argument passed to
     * the click listener.
     */
    public static final int DOKTER = 0;
    public static final int FASKES = 1;
    /**
     * Items are expected to be FaskesWithDistance or Dokter; any other object is classed as DOKTER
     * and fails the Dokter cast when bound.
     */
    private List<Object> listFaskesDanDokter;
    OnClickFaskesListener onClickFaskesListener;


    /**
     * The list is kept by reference, so changes the caller makes later show up only after a notify
     * call.
     */
    public PairFaskesDokterAdapter(List<Object> listFaskesDanDokter) {
        this.listFaskesDanDokter = listFaskesDanDokter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so any value other than FASKES inflates the doctor
        // layout.
        if (viewType == FASKES) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faskes, parent, false);
            return new FaksesViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dokter, parent, false);
            return new DokterViewHolder(view);
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change calculation.
     */
    public void setData(List<Object> listFaskesDanDokter) {
        this.listFaskesDanDokter = listFaskesDanDokter;
        notifyDataSetChanged();
    }

    /**
     * Click lambdas read this field at click time, so a listener set after binding still takes
     * effect, and null makes clicks do nothing.
     */
    public void setOnClickFaskesListener(OnClickFaskesListener onClickFaskesListener) {
        this.onClickFaskesListener = onClickFaskesListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == FASKES) {
            configureViewHolderFaskes((FaksesViewHolder) holder, position);
        } else {
            configureViewHolderDokter((DokterViewHolder) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only FaskesWithDistance counts as a facility; every other type falls through to DOKTER.
        if (listFaskesDanDokter.get(position) instanceof FaskesWithDistance) { //cek apakah objectnya faskes atau dokter
            return FASKES;
        } else {
            return DOKTER;
        }
    }

    @Override
    public int getItemCount() {
        return listFaskesDanDokter.size();
    }


    private void configureViewHolderFaskes(FaksesViewHolder holder, int position) {
        // This cast is safe only because onBindViewHolder calls it after getItemViewType returned
        // FASKES for this position.
        holder.bind((FaskesWithDistance) listFaskesDanDokter.get(position));
    }

    private void configureViewHolderDokter(DokterViewHolder holder, int position) {
        holder.bind((Dokter) listFaskesDanDokter.get(position));
    }


    public interface OnClickFaskesListener {
        /**
         * The first argument receives FASKES or DOKTER, not the adapter position.
         */
        public void onClickFaskes(int index, Object object);
    }


    public class FaksesViewHolder extends RecyclerView.ViewHolder {

        Context context;
        CardView cvItemRs;
        ImageView ivIcon;
        TextView tvAlamat;
        TextView tvJarak;
        ImageView ivFavorite;
        TextView tvNamaRsAtauDokter;


        public FaksesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);

            context = itemView.getContext();
            cvItemRs = itemView.findViewById(R.id.carview_item_hospital);
            ivIcon = itemView.findViewById(R.id.iv_icon_rumah_sakit);
            tvAlamat = itemView.findViewById(R.id.tv_alamat_rumah_sakit);
            tvJarak = itemView.findViewById(R.id.tv_jarak_rumah_sakit);
            ivFavorite = itemView.findViewById(R.id.btn_favorite_rumah_sakit);
            tvNamaRsAtauDokter = itemView.findViewById(R.id.tv_nama_rumah_sakit);
        }


        /**
         * Any exception while binding is printed, and the row keeps whatever was set before the
         * failure.
         */
        public void bind(FaskesWithDistance faskesWithDistance) {
            try {

                Glide.with(context)
                        .load(faskesWithDistance.getFaskes().getUrlGambar())
                        .into(ivIcon);

                tvNamaRsAtauDokter.setText(faskesWithDistance.getFaskes().getNama());
                // Uses the same "distance, duration" format as the presenter's display strings.
                tvJarak.setText(faskesWithDistance.getDistance() + ", " + faskesWithDistance.getTimeDistance());
                tvAlamat.setText(faskesWithDistance.getFaskes().getAlamat());

                // The listener is set again on every bind, so a recycled card reports the item it
                // currently shows.
                cvItemRs.setOnClickListener(v -> {
                    if (onClickFaskesListener != null)
                        onClickFaskesListener.onClickFaskes(FASKES, faskesWithDistance);
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public class DokterViewHolder extends RecyclerView.ViewHolder {

        Context context;
        CardView cvItemDokter;
        CircleImageView ivIcon;
        TextView tvAlumni;
        TextView tvSpesialisasi;
        ImageView ivFavoriteDokter;
        TextView tvNamaRsAtauDokter;
        RatingBar ratingBars;

        public DokterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);

            context = itemView.getContext();
            cvItemDokter = itemView.findViewById(R.id.carview_item_dokter);
            ivIcon = itemView.findViewById(R.id.iv_icon_dokter);
            tvAlumni = itemView.findViewById(R.id.tv_alumni_dokter);
            tvSpesialisasi = itemView.findViewById(R.id.tv_spesialisasi);
            ivFavoriteDokter = itemView.findViewById(R.id.btn_favorite_dokter);
            tvNamaRsAtauDokter = itemView.findViewById(R.id.tv_nama_dokter);
            ratingBars = itemView.findViewById(R.id.rate_dokter);
        }

        public void bind(Dokter dokter) {
            try {
                Glide.with(context)
                        .load(dokter.getUrlGambar())
                        .into(ivIcon);

                tvNamaRsAtauDokter.setText(dokter.getNamaLengkap());
                tvSpesialisasi.setText(dokter.getSpesialisasi());
                tvAlumni.setText("Alumni " + dokter.getAlumni());

                // The icon is set on both branches at every bind, so a recycled row never keeps
                // the previous doctor's favorite state.
                if (dokter.isStatusBookmark()) {
                    Glide.with(itemView.getContext()).load(R.drawable.ic_favorite).into(ivFavoriteDokter);
                } else {
                    Glide.with(itemView.getContext()).load(R.drawable.ic_favorite_border).into(ivFavoriteDokter);
                }

                // getRate is a string. One that does not parse as a float, e.g. "", shows no
                // stars, and the click listener below is still set for this doctor.
                try {
                    ratingBars.setRating(Float.parseFloat(dokter.getRate()));
                } catch (NumberFormatException e) {
                    ratingBars.setRating(0);
                }

                // Set again on every bind so the recycled card passes the current doctor, tagged
                // with DOKTER.
                cvItemDokter.setOnClickListener(v -> {
                    if (onClickFaskesListener != null)
                        onClickFaskesListener.onClickFaskes(DOKTER, dokter);
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
