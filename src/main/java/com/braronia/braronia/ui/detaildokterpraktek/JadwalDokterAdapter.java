/*
 * Shows doctor practice schedules in a RecyclerView, one card per JadwalPraktek, with a single
 * Faskes name shared by all rows. setData replaces the list and the facility, onCreateViewHolder
 * inflates item_dokter_praktek, and onBindViewHolder passes each row's schedule to
 * ViewHolder.bind. bind fills the texts, greys out sessions that are full or past their
 * reservation deadline, and shows or hides a queue-detail panel. Clicks go out through
 * OnClickListener. When queue status arrives, setDataAntrianWarna stores it adapter-wide and
 * rebinds only that schedule's row.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.section.NomerAntrianAdapter;
import com.braronia.braronia.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class JadwalDokterAdapter extends RecyclerView.Adapter<JadwalDokterAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before setData. setData stores the caller's list object
     * itself.
     */
    private List<JadwalPraktek> jadwalPraktekList = new ArrayList<>();
    /**
     * One status model for the whole adapter, not one per row. Every selected row that binds reads
     * this same object.
     */
    AntrianWarnaWarniModel antrianWarnaModel;
    /**
     * Null until setData. bind calls getNama on it for every row.
     */
    private Faskes faskes;
    NomerAntrianAdapter nomerAntrianAdapter = new NomerAntrianAdapter();
    private OnClickListener onClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is passed so
        // the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dokter_praktek, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list this returns without touching the holder.
        if (jadwalPraktekList.size() == 0) {
            return;
        }
        holder.bind(jadwalPraktekList.get(position), faskes);
    }

    @Override
    public int getItemCount() {
        return jadwalPraktekList.size();
    }

    /**
     * Empties the list stored by setData in place, so the caller's own list is emptied as well.
     */
    public void clearData() {
        jadwalPraktekList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<JadwalPraktek> jadwalPraktekList, Faskes faskes) {
        this.faskes = faskes;
        this.jadwalPraktekList = jadwalPraktekList;
        notifyDataSetChanged();
    }

    /**
     * indexOf relies on JadwalPraktek equality; an absent schedule gives -1. The model is stored
     * either way, so any selected row shows it the next time it binds.
     */
    public void setDataAntrianWarna(AntrianWarnaWarniModel antrianWarnaModel, JadwalPraktek jadwalPraktek) {
        this.antrianWarnaModel = antrianWarnaModel;
        notifyItemChanged(jadwalPraktekList.indexOf(jadwalPraktek));
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(JadwalPraktek jadwalPraktek);

        /**
         * Gets the clicked row's panel, arrow and progress bar, plus counterDetail as it stood
         * before this click: 0 on the first click, 1 on the second.
         */
        void onAntrianDetailClicked(
                LinearLayout llDetailAntrian,
                ImageView ivArrow,
                int counterDetail,
                ProgressBar pbAntrianWarnaWarni,
                JadwalPraktek jadwalPraktek
        );
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tanggal)
        ImageView ivTanggal;
        @BindView(R.id.tv_tanggal)
        TextView tvTanggal;
        @BindView(R.id.tv_waktu_praktek)
        TextView tvWaktuPraktek;
        @BindView(R.id.iv_alamat)
        ImageView ivAlamat;
        @BindView(R.id.tv_faskes)
        TextView tvFaskes;
        @BindView(R.id.tv_section)
        TextView tvSection;
        @BindView(R.id.iv_antrian)
        ImageView ivAntrian;
        @BindView(R.id.tv_antrian)
        TextView tvAntrian;
        @BindView(R.id.tv_penuh)
        TextView tvFull;
        @BindView(R.id.cv_item)
        CardView cvItem;
        @BindView(R.id.btn_show_hide_detail)
        LinearLayout llBtnDetail;
        @BindView(R.id.iv_icon_arrow)
        ImageView ivArrow;
        @BindView(R.id.ll_show_hide_antrian_warna_warni)
        LinearLayout llItemShowHide;
        @BindView(R.id.rv_total_antrian)
        RecyclerView rvNomerAntrian;
        @BindView(R.id.progress_antrian_warna)
        ProgressBar progressbarAntrianWarna;
        @BindView(R.id.tv_pasien_tidak_datang)
        TextView tvPasienTidakDatang;
        @BindView(R.id.tv_pasien_pulang)
        TextView tvPasienPulang;
        @BindView(R.id.tv_pasien_sudah_diperiksa)
        TextView tvPasienSudahDiperiksa;
        @BindView(R.id.tv_number_pasien_sudah_datang_belum_periksa)
        TextView tvNumberPasienSudahDatangBelumPeriksa;
        @BindView(R.id.tv_number_pasien_belum_datang)
        TextView tvNumberPasienBelumDatang;
        /**
         * Counts detail-button clicks on this holder. It belongs to the recycled view rather than
         * the schedule, and bind never resets it.
         */
        int counterDetail = 0;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(JadwalPraktek jadwalPraktek, Faskes faskes) {
            // For example, current number 5 with 20 queued gives "Antrian saat ini nomor 5 dari
            // nomor 20".
            String text = String.format(Locale.getDefault(), "Antrian saat ini nomor %d dari nomor %d", jadwalPraktek.getNoAntrianSaatIni(), jadwalPraktek.getJmlAntrian());
            tvTanggal.setText(DateTimeUtil.getStringFromISODateString(jadwalPraktek.getTanggal(), "EEEE, dd MMMM yyyy"));
            tvAntrian.setText(text);
            tvWaktuPraktek.setText(jadwalPraktek.getKeterangan());
            tvFaskes.setText(faskes.getNama());
            tvSection.setText(jadwalPraktek.getNamaSection());

            // dateTime is created after now, so when there is no deadline it stays at or after
            // now, after() is false, and the row counts as open.
            Calendar now = Calendar.getInstance();
            Calendar dateTime = Calendar.getInstance();
            // Full when queued count reaches quota, e.g. 30 of 30. A quota of 0 marks every row
            // full.
            boolean isFull = jadwalPraktek.getJmlAntrian() >= jadwalPraktek.getQuotaAntrian();
            if (jadwalPraktek.getPublishReservasiToJam() != null) {
                dateTime.setTime(DateTimeUtil.getDateFromISOString(jadwalPraktek.getPublishReservasiToJam()));
            }
            // reservation is closed once the publish deadline has passed
            boolean isExpired = now.after(dateTime);

            if (isFull || isExpired) {
                itemView.setEnabled(false);
                tvFull.setVisibility(View.VISIBLE);
                cvItem.setCardBackgroundColor(Color.TRANSPARENT);
                cvItem.setCardElevation(0f);
                if (isFull) {
                    tvFull.setText(itemView.getResources().getString(R.string.lbl_kaps_penuh));
                }
                // When a row is both full and expired, the closed label wins because it is set
                // last.
                if (isExpired) {
                    tvFull.setText(itemView.getResources().getString(R.string.lbl_kaps_tutup));
                }
                tvFull.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
            } else {
                // Holders are reused, so an open row must restore enabled state, white background
                // and elevation that an earlier closed row may have changed.
                itemView.setEnabled(true);
                tvFull.setVisibility(View.GONE);
                cvItem.setCardBackgroundColor(Color.WHITE);
                cvItem.setCardElevation(4f);
            }

            // Set on every bind so the lambda captures this row's schedule, not one from an
            // earlier use of the holder.
            itemView.setOnClickListener(v -> {
                if (onClickListener != null) onClickListener.onClick(jadwalPraktek);
            });

            // With no queue entries there is nothing to detail, so the button is hidden.
            if (jadwalPraktek.getJmlAntrian() == 0) {
                llBtnDetail.setVisibility(View.GONE);
            } else {
                llBtnDetail.setVisibility(View.VISIBLE);
            }
            llBtnDetail.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onAntrianDetailClicked(llItemShowHide, ivArrow, counterDetail, progressbarAntrianWarna, jadwalPraktek);
                }
                // Incremented after the callback, so the listener always sees the count from
                // before this click.
                counterDetail++;
            });

            // A selected row expands only once antrianWarnaModel is set. Until then the branch
            // below draws it collapsed with the progress bar hidden.
            if (jadwalPraktek.isSelected()) {
                llItemShowHide.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24_white);
                progressbarAntrianWarna.setVisibility(View.VISIBLE);
                // Because the model is adapter-wide, every selected row binds with these same
                // counts.
                if (antrianWarnaModel != null) {
                    progressbarAntrianWarna.setVisibility(View.GONE);
                    // Each label gets its count in parentheses, e.g. label + " ( 3 )". This first
                    // one also ends with a space.
                    tvPasienTidakDatang.setText(itemView.getContext().getResources().getString(R.string.lbl_pasien_batal_tidak_datang) + " ( " + String.valueOf(antrianWarnaModel.getBatalTidakDatang()) + " ) ");
                    tvPasienPulang.setText(itemView.getContext().getResources().getString(R.string.lbl_pasien_pulang) + " ( " + String.valueOf(antrianWarnaModel.getPulang()) + " )");
                    tvPasienSudahDiperiksa.setText(itemView.getContext().getResources().getString(R.string.lbl_pasien_sudah_diperiksa) + " ( " + String.valueOf(antrianWarnaModel.getSudahDiperiksa()) + " )");
                    tvNumberPasienSudahDatangBelumPeriksa.setText(itemView.getContext().getResources().getString(R.string.lbl_pasien_sudah_datang_belum_diperiksa) + " ( " + String.valueOf(antrianWarnaModel.getBelumDiperiksa()) + " )");
                    tvNumberPasienBelumDatang.setText(itemView.getContext().getResources().getString(R.string.lbl_pasien_belum_datang) + " ( " + String.valueOf(antrianWarnaModel.getBelumDatang()) + " )");
                    // A new adapter and layout manager are built per bind. The grid has 7 columns,
                    // so 15 statuses lay out as rows of 7, 7 and 1.
                    NomerAntrianAdapter nomerAntrianAdapter = new NomerAntrianAdapter();
                    nomerAntrianAdapter.setData(antrianWarnaModel.getAntreanStatus());
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 7);
                    rvNomerAntrian.setLayoutManager(gridLayoutManager);
                    rvNomerAntrian.setAdapter(nomerAntrianAdapter);

                } else {
                    llItemShowHide.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);
                    progressbarAntrianWarna.setVisibility(View.GONE);
                }
            } else {
                // Unselected rows are collapsed explicitly, since a reused holder may still show
                // an expanded panel and an up arrow.
                llItemShowHide.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);
                progressbarAntrianWarna.setVisibility(View.GONE);
            }

        }
    }
}
