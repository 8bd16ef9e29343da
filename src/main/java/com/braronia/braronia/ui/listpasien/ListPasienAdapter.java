/*
 * Gives a RecyclerView one row per patient from a list it holds by reference, and sends each row's
 * button clicks to a single listener. Each click passes the patient, and edit clicks also pass the
 * row position. setData swaps in a new list, while addData, updateData and clearData change the
 * held list in place and send the matching notification, so the caller's list changes as well.
 */
package com.braronia.braronia.ui.listpasien;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ListPasienAdapter extends RecyclerView.Adapter<ListPasienAdapter.ViewHolder> {

  /**
   * Starts as an empty list so the item count is zero before any setData call.
   */
  private List<UserPasien> dataSet = new ArrayList<>();
  private ItemViewClickListener itemViewClickListener;

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pasien, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.bind(dataSet.get(position), position);
  }

  @Override public int getItemCount() {
    return dataSet.size();
  }

  public void setData(List<UserPasien> dataSet) {
    // Keeps the caller's list itself rather than a copy, so later adds, updates and clears write
    // into that list.
    this.dataSet = dataSet;
    notifyDataSetChanged();
  }

  public void clearData() {
    dataSet.clear();
    notifyDataSetChanged();
  }

  public void addData(UserPasien userPasien) {
    dataSet.add(userPasien);
    // The new item is always last. For example, after adding to a two-row list the size is 3, and
    // index 2 is reported as inserted.
    notifyItemInserted(dataSet.size() - 1);
  }

  public void updateData(int position, UserPasien userPasien) {
    // The position must be from 0 to size minus one, or List.set throws.
    dataSet.set(position, userPasien);
    notifyItemChanged(position);
  }

  public void setItemViewClickListener(ItemViewClickListener itemViewClickListener) {
    this.itemViewClickListener = itemViewClickListener;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_nama_pasien) TextView tvNamaPasien;
    @BindView(R.id.tv_nik) TextView tvNik;
    @BindView(R.id.tv_tanggal_lahir) TextView tvTanggalLahir;
    @BindView(R.id.btn_edit) Button btnEdit;
    @BindView(R.id.btn_detail_reservasi) Button btnDaftarReservasi;
    @BindView(R.id.btn_detail_rs) Button btnDetailRs;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bind(UserPasien pasien, int pos) {
      // Hides the facility button on every bind, so a recycled row never shows it.
      btnDetailRs.setVisibility(View.GONE);

      tvNamaPasien.setText(pasien.getNama());
      tvNik.setText(pasien.getNik());

      // A missing birth date sets empty text, which also clears any text left from a recycled row.
      String tanggalLahir = "";
      if (pasien.getTanggalLahir() != null) {
        tanggalLahir +=
            DateTimeUtil.getStringFromDate(pasien.getTanggalLahir(), "EEEE, dd MMMM yyyy");
      }

      tvTanggalLahir.setText(tanggalLahir);

      btnEdit.setOnClickListener(view -> {
        // The position is captured when the row is bound, and clicks made before a listener is set
        // are ignored.
        if (itemViewClickListener != null) itemViewClickListener.onEditClicked(pasien, pos);
      });

      btnDetailRs.setOnClickListener(view -> {
        if (itemViewClickListener != null) itemViewClickListener.onDaftarFaskesClicked(pasien);
      });

      btnDaftarReservasi.setOnClickListener(view -> {
        if (itemViewClickListener != null) itemViewClickListener.onDaftarReservasiClicked(pasien);
      });

    }
  }

  public interface ItemViewClickListener {
    void onEditClicked(UserPasien pasien, int pos);

    void onDaftarFaskesClicked(UserPasien pasien);

    void onDaftarReservasiClicked(UserPasien pasien);
  }
}
