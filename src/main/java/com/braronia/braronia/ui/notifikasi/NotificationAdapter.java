/*
 * Turns a list of notification models into RecyclerView rows. setData replaces the list, each
 * ViewHolder fills its five views from one model, and a row tap goes to the listener given at
 * construction.
 */
package com.braronia.braronia.ui.notifikasi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Notification rows in the order given; unread ones carry a visible "new" label.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final OnNotificationClickListener listener;
    /**
     * Starts empty, so the adapter shows zero rows until setData is called.
     */
    private List<NotifikasiFirestoreModel> dataSet = new ArrayList<>();

    public NotificationAdapter(OnNotificationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(dataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void setData(List<NotifikasiFirestoreModel> dataSet) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list appear
        // when rows are next bound.
        this.dataSet = dataSet;
        // Redraws every row; nothing works out which items changed.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_notifikasi) TextView tvTitleNotifikasi;
        @BindView(R.id.tv_nama_dokter) TextView tvNamaDokter;
        @BindView(R.id.tv_pesan_notifikasi) TextView tvPesanNotifikasi;
        @BindView(R.id.tv_waktu_notifikasi) TextView tvWaktuNotifikasi;
        @BindView(R.id.tv_belum_dibaca) TextView tvBelumDibaca;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding once here lets a recycled holder reuse its looked-up views at any position.
            ButterKnife.bind(this, itemView);
        }

        void bind(NotifikasiFirestoreModel model) {
            tvTitleNotifikasi.setText(model.getTitleNotification());
            tvNamaDokter.setText(model.getNamaDokter());
            tvPesanNotifikasi.setText(model.getMessageNotification());
            // The arrival millis are formatted as a two-digit day, the full month name and the
            // year, then the hour and minute on a 24-hour clock.
            tvWaktuNotifikasi.setText(DateTimeUtil.getStringFromDate(
                    new Date(model.getCurrentTimeMillis()), "dd MMMM yyyy, HH:mm"));
            // A read notification hides the unread label completely; an unread one shows it.
            tvBelumDibaca.setVisibility(model.isStatusReadNotification() ? View.GONE : View.VISIBLE);
            // Set on every bind because holders are recycled. This replaces the previous row's
            // listener, so a tap reports the model now shown.
            itemView.setOnClickListener(view -> listener.onNotificationClicked(model));
        }
    }

    public interface OnNotificationClickListener {
        void onNotificationClicked(NotifikasiFirestoreModel model);
    }
}
