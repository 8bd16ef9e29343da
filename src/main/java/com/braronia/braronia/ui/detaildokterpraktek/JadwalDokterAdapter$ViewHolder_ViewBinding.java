/*
 * Connects each view field of the adapter's ViewHolder to the matching child of an inflated item
 * view, and later clears those fields. The constructor finds each id under the source view, casts
 * it and stores it in the holder. unbind sets the same fields to null and works only once, because
 * a second call finds the target already cleared and throws.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class JadwalDokterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private JadwalDokterAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call fails if the id is missing under source or the view is not
   * the stated class. The quoted text names the field in that failure message. The lookups do not
   * depend on each other, so their order does not matter.
   */
  public JadwalDokterAdapter$ViewHolder_ViewBinding(JadwalDokterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivTanggal = Utils.findRequiredViewAsType(source, R.id.iv_tanggal, "field 'ivTanggal'", ImageView.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal, "field 'tvTanggal'", TextView.class);
    target.tvWaktuPraktek = Utils.findRequiredViewAsType(source, R.id.tv_waktu_praktek, "field 'tvWaktuPraktek'", TextView.class);
    target.ivAlamat = Utils.findRequiredViewAsType(source, R.id.iv_alamat, "field 'ivAlamat'", ImageView.class);
    target.tvFaskes = Utils.findRequiredViewAsType(source, R.id.tv_faskes, "field 'tvFaskes'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.ivAntrian = Utils.findRequiredViewAsType(source, R.id.iv_antrian, "field 'ivAntrian'", ImageView.class);
    target.tvAntrian = Utils.findRequiredViewAsType(source, R.id.tv_antrian, "field 'tvAntrian'", TextView.class);
    // tvFull is found through the id tv_penuh, so the field name and the layout id differ here.
    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_penuh, "field 'tvFull'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cvItem'", CardView.class);
    // llBtnDetail is the clickable container that the adapter gives its detail click listener in
    // bind.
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

  /**
   * The holder is copied into a local before this.target is cleared, so the nulling below still
   * reaches it. Clearing the field first makes a later call throw instead of repeating the work.
   */
  @Override
  public void unbind() {
    JadwalDokterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder stops referencing the
    // item's views. A field added to the constructor needs a matching line in this list.
    target.ivTanggal = null;
    target.tvTanggal = null;
    target.tvWaktuPraktek = null;
    target.ivAlamat = null;
    target.tvFaskes = null;
    target.tvSection = null;
    target.ivAntrian = null;
    target.tvAntrian = null;
    target.tvFull = null;
    target.cvItem = null;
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
