/*
 * Feeds a RecyclerView with doctor specializations. setData swaps in a list and redraws, and
 * onCreateViewHolder inflates one cell per item. Each holder's bind fills the icon and name and
 * routes taps on the cell to the listener set through setOnItemClickListener.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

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
import com.braronia.braronia.data.network.base.model.DokterSpesialisApi;

import java.util.ArrayList;
import java.util.List;

public class DokterSpesialisasiAdapter
    extends RecyclerView.Adapter<DokterSpesialisasiAdapter.DokterViewHolder> {

  /**
   * setData keeps the caller's list object itself, so a later clear() empties that same list.
   */
  private List<DokterSpesialisApi> listDokterApi = new ArrayList<>();
  OnItemClickListener onItemClickListener;

  private void add(DokterSpesialisApi dokterApi) {
    listDokterApi.add(dokterApi);
    notifyItemInserted(listDokterApi.size() - 1);
  }

  public void setData(List<DokterSpesialisApi> listDokterApi) {
    this.listDokterApi = listDokterApi;
    notifyDataSetChanged();
  }

  public void clear() {
    listDokterApi.clear();
    notifyDataSetChanged();
  }

  @NonNull @Override
  public DokterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dokter_spesialis, parent, false);

    return new DokterViewHolder(inflate);
  }

  @Override public void onBindViewHolder(@NonNull DokterViewHolder holder, int position) {
    // position runs from 0 to getItemCount()-1, and both are read from the same current list.
    holder.bind(listDokterApi.get(position));
  }

  @Override public int getItemCount() {
    return listDokterApi.size();
  }

  @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
  }

  @Override public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
  }


  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public class DokterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_dokter_spesialisasi) ImageView ivDokterSpesialisasi;
    @BindView(R.id.tv_dokter_spesialisasi) TextView tvDokterSpesialisasi;
    @BindView(R.id.linear_dokter_spesialisasi)
    LinearLayout linearDokterSpesialisasi;

    public DokterViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    private void bind(DokterSpesialisApi dokterApi) {
      // getDrawableId is passed through its string form into an int drawable resource id; a value
      // that does not parse as an int throws NumberFormatException.
      ivDokterSpesialisasi.setImageResource(Integer.parseInt(String.valueOf(dokterApi.getDrawableId())));
      tvDokterSpesialisasi.setText(dokterApi.getSpesialisasiName());

      // Each bind replaces the click listener, so a recycled cell reports the item it shows now.
      // The listener field is read at tap time, so a listener set after binding still takes
      // effect, and taps are ignored while it is null.
      linearDokterSpesialisasi.setOnClickListener(e -> {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(dokterApi);
        }
      });
    }

  }

  public interface OnItemClickListener {
    void onItemClick(DokterSpesialisApi dokterApi);
  }
}
