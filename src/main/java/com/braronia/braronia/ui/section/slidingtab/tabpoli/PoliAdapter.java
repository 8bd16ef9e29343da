/*
 * Grid adapter that shows each poli section as a name and an icon, and forwards a tap on a row's
 * container to one listener. setData replaces the whole list and redraws every row. Each bind sets
 * the click handler again, so it always refers to the section now shown in that row.
 */
package com.braronia.braronia.ui.section.slidingtab.tabpoli;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.SectionApi;

import java.util.ArrayList;
import java.util.List;

public class PoliAdapter extends RecyclerView.Adapter<PoliAdapter.PoliViewHolder> {


    /**
     * Starts empty, so getItemCount is 0 before setData. setData stores the caller's list
     * reference as it is.
     */
    List<SectionApi> poli = new ArrayList<>();

    @NonNull
    @Override
    public PoliViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_poli, parent, false);

        return new PoliViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PoliViewHolder holder, int position) {

        final SectionApi section = poli.get(position);
        holder.bind(section);
        // The listener is read at tap time, so setting it after binding still takes effect. With
        // no listener set, taps are ignored.
        holder.linearPoli.setOnClickListener(view -> {
            if (poliClickListener != null) {
                poliClickListener.onClick(section);
            }
        });
    }

    @Override
    public int getItemCount() {
        return poli.size();
    }

    public void setData(List<SectionApi> section) {
        this.poli = section;
        notifyDataSetChanged();
    }

    PoliClickListener poliClickListener;

    public void setPoliClickListener(PoliClickListener poliClickListener) {
        this.poliClickListener = poliClickListener;
    }

    public class PoliViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_poli)
        TextView tvPoli;
        @BindView(R.id.iv_poli)
        ImageView ivPoli;
        @BindView(R.id.linear_poli)
        LinearLayout linearPoli;

        public PoliViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        private void bind(SectionApi poli) {

            tvPoli.setText(poli.getSectionName());
            // getDrawableId must hold a drawable resource ID. It is turned into text and parsed
            // back to int, which throws NumberFormatException unless the text is a whole number.
            ivPoli.setImageResource(Integer.parseInt(String.valueOf(poli.getDrawableId())));

        }
    }

    public interface PoliClickListener {
        void onClick(SectionApi sectionApi);
    }
}
