/*
 * Connects a JadwalPraktekViewHolder to the views of one inflated row, and later disconnects it.
 * The constructor looks up each of twenty-four views by resource id inside the given source view,
 * casts each to its field's declared type and stores it on the holder. unbind then sets every one
 * of those fields back to null. The binding keeps its holder only between these two calls, so
 * unbind may run at most once for each binding.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * As an Unbinder, it can be stored and released through that interface, whose single method is
 * unbind.
 */
public class JadwalPraktekAdapter$JadwalPraktekViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills: it is non-null from construction until unbind, and
   * a null value afterwards is what marks the bindings as cleared.
   */
  private JadwalPraktekAdapter.JadwalPraktekViewHolder target;

  /**
   * Must run on the UI thread, and source should be the row view itself, since every lookup
   * searches inside it. Each lookup is required: if an id is absent from source, or its view is
   * not of the requested class, the call throws, and the quoted field name goes into that error
   * message. Lookups run in field order, so the first missing view stops the rest.
   */
  @UiThread
  public JadwalPraktekAdapter$JadwalPraktekViewHolder_ViewBinding(
      JadwalPraktekAdapter.JadwalPraktekViewHolder target, View source) {
    this.target = target;

    target.aviLoadImageDokterJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'aviLoadImageDokterJadwalPraktek'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_dokter, "field 'ivDokter'", CircleImageView.class);
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.rateDokter = Utils.findRequiredViewAsType(source, R.id.rate_dokter, "field 'rateDokter'", MaterialRatingBar.class);
    target.ivSpesialisasi = Utils.findRequiredViewAsType(source, R.id.iv_spesialisasi, "field 'ivSpesialisasi'", ImageView.class);
    target.tvSpesialisasi = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialisasi'", TextView.class);
    target.ivWaktuPraktek = Utils.findRequiredViewAsType(source, R.id.iv_waktu_praktek, "field 'ivWaktuPraktek'", ImageView.class);
    target.tvWaktuPraktek = Utils.findRequiredViewAsType(source, R.id.tv_waktu_praktek, "field 'tvWaktuPraktek'", TextView.class);
    target.ivRuangPraktek = Utils.findRequiredViewAsType(source, R.id.iv_ruang_praktek, "field 'ivRuangPraktek'", ImageView.class);
    target.tvRuangPraktek = Utils.findRequiredViewAsType(source, R.id.tv_ruang_praktek, "field 'tvRuangPraktek'", TextView.class);
    target.tvJumlahAntrian = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_antrian, "field 'tvJumlahAntrian'", TextView.class);
    target.tvLabelAntrian = Utils.findRequiredViewAsType(source, R.id.tv_label_antrian, "field 'tvLabelAntrian'", TextView.class);
    target.cvJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.cv_jadwal_praktek, "field 'cvJadwalPraktek'", CardView.class);
    // This field is found under the show/hide-detail id, not under an id that matches its field
    // name, so a rename on either side must keep this pair in step with the @BindView on the
    // holder.
    target.llBtnDetail = Utils.findRequiredViewAsType(source, R.id.btn_show_hide_detail, "field 'llBtnDetail'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_icon_arrow, "field 'ivArrow'", ImageView.class);
    target.llItemShowHide = Utils.findRequiredViewAsType(source, R.id.ll_show_hide_antrian_warna_warni, "field 'llItemShowHide'", LinearLayout.class);
    target.rvNomerAntrian = Utils.findRequiredViewAsType(source, R.id.rv_total_antrian, "field 'rvNomerAntrian'", RecyclerView.class);
    target.progressbarAntrianWarna = Utils.findRequiredViewAsType(source, R.id.progress_antrian_warna, "field 'progressbarAntrianWarna'", ProgressBar.class);
    target.tvPasienTidakDatang = Utils.findRequiredViewAsType(source, R.id.tv_pasien_tidak_datang, "field 'tvPasienTidakDatang'", TextView.class);
    target.tvPasienPulang = Utils.findRequiredViewAsType(source, R.id.tv_pasien_pulang, "field 'tvPasienPulang'", TextView.class);
    target.tvPasienSudahDiperiksa = Utils.findRequiredViewAsType(source, R.id.tv_pasien_sudah_diperiksa, "field 'tvPasienSudahDiperiksa'", TextView.class);
    target.tvNumberPasienSudahDatangBelumPeriksa = Utils.findRequiredViewAsType(source, R.id.tv_number_pasien_sudah_datang_belum_periksa, "field 'tvNumberPasienSudahDatangBelumPeriksa'", TextView.class);
    target.tvNumberPasienBelumDatang = Utils.findRequiredViewAsType(source, R.id.tv_number_pasien_belum_datang, "field 'tvNumberPasienBelumDatang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any views are cleared, so a
    // second call sees null and throws IllegalStateException instead of clearing again.
    JadwalPraktekAdapter.JadwalPraktekViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; after this, any code
    // that reaches these fields through the holder gets null.
    target.aviLoadImageDokterJadwalPraktek = null;
    target.tvGagalMenampilkanGambar = null;
    target.ivDokter = null;
    target.tvNamaDokter = null;
    target.rateDokter = null;
    target.ivSpesialisasi = null;
    target.tvSpesialisasi = null;
    target.ivWaktuPraktek = null;
    target.tvWaktuPraktek = null;
    target.ivRuangPraktek = null;
    target.tvRuangPraktek = null;
    target.tvJumlahAntrian = null;
    target.tvLabelAntrian = null;
    target.cvJadwalPraktek = null;
    target.llBtnDetail = null;
    target.ivArrow = null;
    target.llItemShowHide = null;
    target.rvNomerAntrian = null;
    target.progressbarAntrianWarna = null;
    target.tvPasienTidakDatang = null;
    target.tvPasienPulang = null;
    target.tvPasienSudahDiperiksa = null;
    target.tvNumberPasienSudahDatangBelumPeriksa = null;
    target.tvNumberPasienBelumDatang = null;
  }
}
