/*
 * Finds each bound view of the activity in a view tree, casts it to its field's type, and sends
 * delete-button clicks to onViewClicked through a debouncing listener. unbind undoes this by
 * clearing every field and the listener, and it may run only once.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DetailNotificationActivity_ViewBinding implements Unbinder {
  private DetailNotificationActivity target;

  private View btnHapusNotifikasiView;

  public DetailNotificationActivity_ViewBinding(DetailNotificationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DetailNotificationActivity_ViewBinding(final DetailNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvSpesialisasiDokter = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi_dokter, "field 'tvSpesialisasiDokter'", TextView.class);
    target.tvStatusPraktekDokter = Utils.findRequiredViewAsType(source, R.id.tv_status_praktek_dokter, "field 'tvStatusPraktekDokter'", TextView.class);
    target.tvKeteranganStatusDokter = Utils.findRequiredViewAsType(source, R.id.tv_keterangan_status_dokter, "field 'tvKeteranganStatusDokter'", TextView.class);
    target.aviLoadImageDokterJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'aviLoadImageDokterJadwalPraktek'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_dokter, "field 'ivDokter'", ImageView.class);
    // Looked up untyped first so that the same view can be cast for the field and also kept for
    // removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_hapus_notifikasi, "field 'btnHapusNotifikasi' and method 'onViewClicked'");
    target.btnHapusNotifikasi = Utils.castView(view, R.id.btn_hapus_notifikasi, "field 'btnHapusNotifikasi'", Button.class);
    btnHapusNotifikasiView = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a quick double tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DetailNotificationActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaDokter = null;
    target.tvSpesialisasiDokter = null;
    target.tvStatusPraktekDokter = null;
    target.tvKeteranganStatusDokter = null;
    target.aviLoadImageDokterJadwalPraktek = null;
    target.tvGagalMenampilkanGambar = null;
    target.ivDokter = null;
    target.btnHapusNotifikasi = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // class.
    btnHapusNotifikasiView.setOnClickListener(null);
    btnHapusNotifikasiView = null;
  }
}
