/*
 * Shows queue numbers in a RecyclerView, with one row per AntreanStatusItem. setData appends items
 * to the adapter's own list and refreshes every row. Each holder binds its views with ButterKnife
 * once, when it is created. On every bind, bind() then sets the number text and picks the row
 * style from the item's status.
 */
package com.braronia.braronia.ui.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.AntreanStatusItem;

import java.util.ArrayList;
import java.util.List;

public class NomerAntrianAdapter extends RecyclerView.Adapter<NomerAntrianAdapter.NomerAntrianViewHolder> {

    /**
     * Owned by the adapter and filled only through setData; adding or removing entries in the
     * caller's list later does not change the rows.
     */
    private List<AntreanStatusItem> listData = new ArrayList<>();

    /**
     * Appends rather than replaces, so two calls with 3 items each leave 6 rows; a null list makes
     * addAll throw.
     */
    public void setData(List<AntreanStatusItem> list){
        listData.addAll(list);
        // The whole list is redrawn because the inserted range is not reported item by item.
        notifyDataSetChanged();
    }

    @Override
    public NomerAntrianViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new NomerAntrianViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nomer_antrian, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(NomerAntrianViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1 and indexes the same list that getItemCount
        // measures.
        holder.bind(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class NomerAntrianViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_number_pasien_periksa_item) TextView tvAntrian;
        @BindView(R.id.iv_current_number) ImageView ivCurrentAntrian;
        public NomerAntrianViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(AntreanStatusItem dataItem){
            tvAntrian.setText(String.valueOf(dataItem.getNoAntrian()));
            // Status 1 is the current number: black text plus the animated indicator. Statuses 2
            // to 5 each get their own background colour. A recycled row starts from white text
            // without the indicator.
            tvAntrian.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            ivCurrentAntrian.setVisibility(View.GONE);
            if(dataItem.getStatus() == 1){
                tvAntrian.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                // For status 1 the background is removed, so only the animated image marks the
                // current number; every other branch sets a background, so a recycled status-1 row
                // gets one back.
                tvAntrian.setBackground(null);

                ivCurrentAntrian.setVisibility(View.VISIBLE);
                // Glide loads the drawable resource into the indicator on each bind of a status-1
                // row.
                Glide.with(itemView.getContext())
                        .load(R.drawable.gifcurrentnumber)
                        .into(ivCurrentAntrian);
            }else if(dataItem.getStatus() == 2){
                tvAntrian.setBackgroundResource(R.drawable.radius_view_coklat);
            }else if(dataItem.getStatus() == 3){
                tvAntrian.setBackgroundResource(R.drawable.radius_view_orange);
            }else if(dataItem.getStatus() == 4){
                tvAntrian.setBackgroundResource(R.drawable.radius_view_green);
            }else if(dataItem.getStatus() == 5){
                tvAntrian.setBackgroundResource(R.drawable.radius_view_blue);
            }else{
                // Any status outside 1 to 5, such as 0 or 6, falls through to the red background.
                tvAntrian.setBackgroundResource(R.drawable.radius_view_red);
            }

        }
    }
}
