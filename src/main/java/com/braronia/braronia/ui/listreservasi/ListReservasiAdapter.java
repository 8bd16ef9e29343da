/*
 * Feeds a RecyclerView from a list of ReservasiData. setData swaps in a new list and redraws every
 * row. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder fills that
 * holder from the item at its position. Each bound row gets a click handler that passes its item
 * to the listener given at construction.
 */
package com.braronia.braronia.ui.listreservasi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reservation rows in the order given: patient, doctor, date, queue number and status.
 */
public class ListReservasiAdapter extends RecyclerView.Adapter<ListReservasiAdapter.ViewHolder> {

    /**
     * Receives the tapped item; every row's click calls it, so it must not be null.
     */
    private final OnReservasiClickListener listener;
    /**
     * Starts empty, so getItemCount() returns 0 before the first setData call.
     */
    private List<ReservasiData> dataSet = new ArrayList<>();

    public ListReservasiAdapter(OnReservasiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reservasi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(dataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy. Every row is redrawn, with no per-item
     * change tracking.
     */
    public void setData(List<ReservasiData> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nama_pasien) TextView tvNamaPasien;
        @BindView(R.id.tv_nama_dokter) TextView tvNamaDokter;
        @BindView(R.id.tv_untuk_tanggal) TextView tvUntukTanggal;
        @BindView(R.id.tv_no_antrean) TextView tvNoAntrean;
        @BindView(R.id.tv_status) TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ReservasiData reservasiData) {
            tvNamaPasien.setText(reservasiData.getNamaPasien());
            tvNamaDokter.setText(reservasiData.getNamaDokter());
            // The pattern gives the weekday name, a two-digit day, the full month name and a
            // four-digit year.
            tvUntukTanggal.setText(DateTimeUtil.getStringFromDate(reservasiData.getUntukTanggal(), "EEEE, dd MMMM yyyy"));
            // The queue number is placed into a string resource template rather than shown as a
            // bare number.
            tvNoAntrean.setText(itemView.getContext().getString(R.string.lbl_no_antrean_item, reservasiData.getNoAntrean()));
            // A cancelled reservation says so instead of the practice status.
            if (reservasiData.isBatal()) {
                tvStatus.setText(R.string.lbl_reservasi_batal);
            } else {
                tvStatus.setText(reservasiData.getStatusPraktek());
            }
            // The listener is set again on every bind, so a recycled row reports its current item,
            // not the one it showed before.
            itemView.setOnClickListener(view -> listener.onReservasiClicked(reservasiData));
        }
    }

    public interface OnReservasiClickListener {
        void onReservasiClicked(ReservasiData reservasiData);
    }
}
