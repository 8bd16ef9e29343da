/*
 * Shows a list of UserPasien as single-line rows, each displaying the patient's name, and reports
 * the patient of a tapped row to one optional listener. setData replaces the list as a whole and
 * clearData empties it; both then redraw every row.
 */
package com.braronia.braronia.ui.pilihpasien;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.braronia.data.network.firestore.model.UserPasien;

import java.util.ArrayList;
import java.util.List;

public class PilihPasienAdapter extends RecyclerView.Adapter<PilihPasienAdapter.ViewHolder> {
    public interface OnClickListener {
        void onClick(UserPasien userPasien);
    }

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<UserPasien> userPasienList = new ArrayList();
    private OnClickListener onClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserPasien pasien = userPasienList.get(position);
        holder.tvNamaPasien.setText(pasien.getNama());
        // The lambda captures the patient bound at this position, so a recycled row gets a new
        // listener on each bind; with no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onClick(pasien);
        });
    }

    @Override
    public int getItemCount() {
        return userPasienList.size();
    }

    public void setData(List<UserPasien> userPasienList) {
        // Keeps the caller's list reference rather than a copy, so a later clearData empties that
        // same list object.
        this.userPasienList = userPasienList;
        notifyDataSetChanged();
    }

    public void clearData() {
        userPasienList.clear();
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNamaPasien;

        public ViewHolder(View itemView) {
            super(itemView);
            // text1 is the single TextView in android.R.layout.simple_list_item_1, the row layout
            // inflated above.
            tvNamaPasien = itemView.findViewById(android.R.id.text1);
        }
    }
}
