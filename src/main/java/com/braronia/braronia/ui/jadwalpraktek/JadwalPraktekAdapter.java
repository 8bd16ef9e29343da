/*
 * Shows a list of doctor practice schedules in a RecyclerView, one card per schedule, and forwards
 * taps to a listener. A screen supplies the schedule list through setDataAndDuration and registers
 * a JadwalPraktekOnClickListener. Each bind fills a card from its schedule, makes the card flat
 * and transparent with a red label when the queue is full or the reservation end time has passed,
 * and sets up three click handlers. Queue status counts arrive separately: setDataAntrianWarna
 * stores them in a map keyed by schedule and rebinds that row, and the row's expandable panel
 * shows them only while the schedule reports isSelected and a model is stored for it.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.ui.section.NomerAntrianAdapter;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class JadwalPraktekAdapter extends RecyclerView.Adapter<JadwalPraktekAdapter.JadwalPraktekViewHolder> {

    private static final String TAG = "JadwalPraktekAdapter";

    /**
     * The list reference is kept as given and not copied, so clearData and any later changes by
     * the caller act on the same object; getItemCount copes with it being null.
     */
    List<JadwalPraktek> jadwalPraktekList = new ArrayList<>();
    /**
     * The listener is read when a tap happens, not at bind time, so a listener set after rows are
     * already shown still receives their taps; while it is null, every tap is ignored.
     */
    JadwalPraktekOnClickListener onClickListener;
    /**
     * Each row's queue model, kept under its own schedule, so an open row shows the counts loaded
     * for that schedule.
     */
    Map<JadwalPraktek, AntrianWarnaWarniModel> antrianWarnaModels = new HashMap<>(); //untuk mendapatkan data status dari data lain saat klik view detail

    /**
     * Holds one row's views, which ButterKnife binds in the constructor. The same holder is reused
     * for different schedules, so bind has to set every visible state it depends on rather than
     * rely on defaults.
     */
    public class JadwalPraktekViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
        AVLoadingIndicatorView aviLoadImageDokterJadwalPraktek;

        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalMenampilkanGambar;

        @BindView(R.id.iv_dokter)
        CircleImageView ivDokter;

        @BindView(R.id.tv_nama_dokter)
        TextView tvNamaDokter;

        @BindView(R.id.rate_dokter)
        MaterialRatingBar rateDokter;

        @BindView(R.id.iv_spesialisasi)
        ImageView ivSpesialisasi;

        @BindView(R.id.tv_spesialisasi)
        TextView tvSpesialisasi;

        @BindView(R.id.iv_waktu_praktek)
        ImageView ivWaktuPraktek;

        @BindView(R.id.tv_waktu_praktek)
        TextView tvWaktuPraktek;

        @BindView(R.id.iv_ruang_praktek)
        ImageView ivRuangPraktek;

        @BindView(R.id.tv_ruang_praktek)
        TextView tvRuangPraktek;

        @BindView(R.id.tv_jumlah_antrian)
        TextView tvJumlahAntrian;

        @BindView(R.id.tv_label_antrian)
        TextView tvLabelAntrian;

        @BindView(R.id.cv_jadwal_praktek)
        CardView cvJadwalPraktek;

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

        private JadwalPraktek jadwalPraktek;

        public JadwalPraktekViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Counts taps on the detail button over the holder's whole life, not per schedule, because
         * the holder is recycled and bind does not reset it. The listener receives the value from
         * before the tap, so the first tap passes 0, the second 1, and so on.
         */
        int counterDetail = 0;
        private void bind(JadwalPraktek jadwalPraktek) {

            // Both calendars start at the current time. When the schedule has no reservation end
            // time, waktuAkhirPraktek keeps a time no earlier than waktuSekarang, so the row never
            // counts as closed.
            Calendar waktuSekarang = Calendar.getInstance();
            Calendar waktuAkhirPraktek = Calendar.getInstance();
            if (jadwalPraktek.getPublishReservasiToJam() != null){
                Date dateFromISOString = DateTimeUtil.getDateFromISOString(jadwalPraktek.getPublishReservasiToJam());
                waktuAkhirPraktek.setTime(dateFromISOString);
            }


            Context context = itemView.getContext();

            // A photo is loaded only when the URL is non-null, non-empty and not equal to one
            // fixed URL string. Otherwise the default doctor drawable is shown and the loading
            // indicator is hidden.
            if (jadwalPraktek.getPhotoDokter() != null && !jadwalPraktek.getPhotoDokter().equals("")  && !jadwalPraktek.getPhotoDokter().equals("http://203.0.113.10:8090/ExampleApi/api/Dokter/Foto/")){
                GlideCustomLoading.setImageFromURL(context,jadwalPraktek.getPhotoDokter(), aviLoadImageDokterJadwalPraktek, ivDokter, tvGagalMenampilkanGambar);
            }else {
                GlideCustomLoading.setSingleImage(context, ivDokter, R.drawable.ic_doctor_color);
                aviLoadImageDokterJadwalPraktek.setVisibility(View.GONE);
            }

            // Full means the queue count has reached the quota: for example 20 of 20, or 21 of 20.
            // With a quota of 0, every schedule counts as full.
            boolean isCapsFull = jadwalPraktek.getJmlAntrian() >= jadwalPraktek.getQuotaAntrian();
            boolean isCapsClosed = waktuSekarang.after(waktuAkhirPraktek);
            // A full or closed card is disabled, flat and transparent, with a red label. When both
            // apply, the closed label wins because it is set second. The else branch sets these
            // properties back, since the recycled view may still carry them from another schedule.
            if (isCapsFull || isCapsClosed){
                itemView.setEnabled(false);
                cvJadwalPraktek.setCardBackgroundColor(Color.TRANSPARENT);
                cvJadwalPraktek.setCardElevation(0f);
                if (isCapsFull){

                    tvLabelAntrian.setText(itemView.getContext().getResources().getString(R.string.lbl_kaps_penuh));
                }
                if (isCapsClosed){
                    tvLabelAntrian.setText(itemView.getContext().getResources().getString(R.string.lbl_kaps_tutup));
                }
                tvLabelAntrian.setTextColor(ContextCompat.getColor(context, R.color.red));

            }else{
                cvJadwalPraktek.setCardBackgroundColor(Color.WHITE);
                cvJadwalPraktek.setCardElevation(4f);
                itemView.setEnabled(true);
                tvLabelAntrian.setText(itemView.getContext().getResources().getString(R.string.lbls_atrian));
                tvLabelAntrian.setTextColor(ContextCompat.getColor(context, R.color.default_text_color));
                ivSpesialisasi.setColorFilter(ContextCompat.getColor(context, R.color.red));
                ivWaktuPraktek.setColorFilter(ContextCompat.getColor(context, R.color.green));
                ivRuangPraktek.setColorFilter(ContextCompat.getColor(context, R.color.amber));
            }

            tvNamaDokter.setText(jadwalPraktek.getNamaDOkter());
            tvSpesialisasi.setText(jadwalPraktek.getSpesialisName());
            tvWaktuPraktek.setText(jadwalPraktek.getKeterangan());
            // A missing room number shows as a dash instead of as empty text.
            if (jadwalPraktek.getNoRuang() == null){
                tvRuangPraktek.setText("-");
            }else {
                tvRuangPraktek.setText(jadwalPraktek.getNoRuang());
            }
            tvJumlahAntrian.setText(String.valueOf(jadwalPraktek.getJmlAntrian()));

            //action untuk memilih jadwal dari dokter
            cvJadwalPraktek.setOnClickListener( view -> {
                // The lambda captures this bind's schedule, and each rebind replaces the listener,
                // so a tap always reports the schedule the card currently shows.
                if (onClickListener != null){
                    onClickListener.onClick(jadwalPraktek);
                }
            });
            ivDokter.setOnClickListener( view -> {
                if (onClickListener != null){
                    onClickListener.onImageDokterClicked(jadwalPraktek);
                }
            });

            //action untuk memunculkan data antrian warnawarni
            if (jadwalPraktek.getJmlAntrian() == 0){
                // With no one in the queue, the detail button is hidden, so the status panel can't
                // be opened for an empty schedule.
                llBtnDetail.setVisibility(View.GONE);
            }else {
                llBtnDetail.setVisibility(View.VISIBLE);
            }

            // The arrow is reset to point down here and flipped up below only for an expanded row,
            // so a recycled holder never keeps an open arrow from its previous schedule.
            ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);

            // Opening and closing the panel is left to the listener, which gets the panel, the
            // arrow, the progress bar and the schedule; this row only counts the tap.
            llBtnDetail.setOnClickListener(view -> {
                if (onClickListener != null){
                    onClickListener.onAntrianWarnaClicked(llItemShowHide, ivArrow, counterDetail, progressbarAntrianWarna, jadwalPraktek);
                }
                counterDetail++;
            });

            // The panel's contents come from the map, not from the schedule, so a selected row
            // stays collapsed until setDataAntrianWarna has stored a model for it.
            AntrianWarnaWarniModel antrianWarnaModel = antrianWarnaModels.get(jadwalPraktek);
            if (jadwalPraktek.isSelected()){
                llItemShowHide.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24_white);
                // The progress bar is made visible here, but both inner branches hide it again
                // within the same bind.
                progressbarAntrianWarna.setVisibility(View.VISIBLE);

                if (antrianWarnaModel != null){

                    progressbarAntrianWarna.setVisibility(View.GONE);
                    // Each count is appended to its label in brackets: for example, 3 gives the
                    // label followed by " ( 3 ) ". Only this first line keeps a trailing space.
                    tvPasienTidakDatang.setText(
                            itemView.getContext().getResources().getString(R.string.lbl_pasien_batal_tidak_datang)
                                    + " ( " + String.valueOf(antrianWarnaModel.getBatalTidakDatang()) + " ) "
                    );
                    tvPasienPulang.setText(
                            itemView.getContext().getResources().getString(R.string.lbl_pasien_pulang)
                                    + " ( " + String.valueOf(antrianWarnaModel.getPulang()) + " )"
                    );
                    tvPasienSudahDiperiksa.setText(
                            itemView.getContext().getResources().getString(R.string.lbl_pasien_sudah_diperiksa)
                                    + " ( " + String.valueOf(antrianWarnaModel.getSudahDiperiksa()) + " )"
                    );
                    tvNumberPasienSudahDatangBelumPeriksa.setText(
                            itemView.getContext().getResources().getString(R.string.lbl_pasien_sudah_datang_belum_diperiksa)
                                    + " ( " + String.valueOf(antrianWarnaModel.getBelumDiperiksa()) + " )"
                    );
                    tvNumberPasienBelumDatang.setText(
                            itemView.getContext().getResources().getString(R.string.lbl_pasien_belum_datang)
                                    + " ( " +String.valueOf(antrianWarnaModel.getBelumDatang()) + " )"
                    );

                    // A new inner adapter and grid are built on every bind of an expanded row.
                    // With seven columns, 15 queue numbers fill two full rows and one cell of a
                    // third.
                    NomerAntrianAdapter nomerAntrianAdapter = new NomerAntrianAdapter();
                    nomerAntrianAdapter.setData(antrianWarnaModel.getAntreanStatus());

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 7);
                    rvNomerAntrian.setLayoutManager(gridLayoutManager);
                    rvNomerAntrian.setAdapter(nomerAntrianAdapter);

                }else {
                    // A selected row with no stored model is shown collapsed, exactly like an
                    // unselected row.
                    llItemShowHide.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);
                    progressbarAntrianWarna.setVisibility(View.GONE);
                }


            }else {
                llItemShowHide.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);
                progressbarAntrianWarna.setVisibility(View.GONE);
            }


        }


    }

    @NonNull
    @Override
    public JadwalPraktekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached (false), because RecyclerView attaches item
        // views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jadwal_praktek,parent,false);
        return new JadwalPraktekViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JadwalPraktekViewHolder holder, int position) {
        // position must fall within the current list; the row's whole state is rebuilt from that
        // schedule.
        holder.bind(jadwalPraktekList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, which setDataAndDuration(null) can leave, counts as empty.
        return jadwalPraktekList == null ? 0 : jadwalPraktekList.size();
    }

    public void setDataAndDuration(List<JadwalPraktek> jadwalPraktek){
        this.jadwalPraktekList = jadwalPraktek;
        // Rebinds every row, which also re-reads any queue models still held in the map for
        // matching schedules.
        notifyDataSetChanged();
    }

    /**
     * Stores the model for the given schedule's row and rebinds that row.
     */
    public void setDataAntrianWarna(AntrianWarnaWarniModel antrianWarnaModel, JadwalPraktek jadwalPraktek){
        // The row to rebind is found by the schedule's index in the current list, using equals. If
        // the schedule is not in the list, indexOf returns -1, and -1 is what gets passed to
        // notifyItemChanged.
        antrianWarnaModels.put(jadwalPraktek, antrianWarnaModel);
        int position = jadwalPraktekList.indexOf(jadwalPraktek);
        notifyItemChanged(position);
    }

    public void clearData(){
        // Clears the list object in place, which is the caller's own list if it came through
        // setDataAndDuration; the queue model map is left as it is.
        this.jadwalPraktekList.clear();
        notifyDataSetChanged();
    }

    public void setJadwalPraktekOnClickListener(JadwalPraktekOnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the three row taps, and each one carries the schedule that was bound to the row
     * when it was tapped.
     */
    public interface JadwalPraktekOnClickListener{

        void onClick(JadwalPraktek jadwalPraktek);

        void onImageDokterClicked(JadwalPraktek jadwalPraktek);

        /**
         * countClick is the holder's tap count from before this tap, starting at 0, and the views
         * passed in belong to the row that was tapped.
         */
        void onAntrianWarnaClicked(LinearLayout view, ImageView ivArrow, int countClick, ProgressBar progressBar, JadwalPraktek jadwalPraktek);

    }
}
