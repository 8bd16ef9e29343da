/*
 * Binds the reservation-detail layout's views into fields of DetailReservasiActivity and sends
 * clicks on five of them to the activity's single onViewClicked method. The constructor looks up
 * each view by resource id, casts it to its field's type and stores it on the target. For each
 * clickable view it also keeps a reference here, so the listener can be removed later. unbind()
 * undoes this: it clears the target's view fields, then detaches and drops each stored listener
 * view. A second unbind() call throws.
 */
package com.braronia.braronia.ui.detailreservasi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import moe.feng.common.stepperview.VerticalStepperItemView;

public class DetailReservasiActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind() sets this to null, and that null also marks
   * the bindings as cleared.
   */
  private DetailReservasiActivity target;

  /**
   * The five view fields keep the clickable views so unbind() can detach their listeners.
   */
  private View view7f0a020b;

  private View view7f0a00a5;

  private View view7f0a00a0;

  private View view7f0a009f;

  private View view7f0e00e9;

  /**
   * Searches from the window's decor view, so each id is looked up across the whole activity
   * window.
   */
  public DetailReservasiActivity_ViewBinding(DetailReservasiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is absent under source, or the view has a different
   * type, ButterKnife throws, and the quoted description names the field (and method) in that
   * error.
   */
  public DetailReservasiActivity_ViewBinding(final DetailReservasiActivity target, View source) {
    this.target = target;

    // Holds each clickable view through its lookup, cast, storage and listener registration.
    View view;
    target.tvInformasiUmum = Utils.findRequiredViewAsType(source, R.id.tv_informasi_umum, "field 'tvInformasiUmum'", TextView.class);
    target.tvStatusPraktek = Utils.findRequiredViewAsType(source, R.id.tv_status_praktek, "field 'tvStatusPraktek'", TextView.class);
    target.tvKetStatusPraktek = Utils.findRequiredViewAsType(source, R.id.tv_ket_status_praktek, "field 'tvKetStatusPraktek'", TextView.class);
    // The rate view is first found as a plain View, so the same reference can be cast into the
    // field, stored for unbind() and given a click listener.
    view = Utils.findRequiredView(source, R.id.rate, "field 'rate' and method 'onViewClicked'");
    target.rate = Utils.castView(view, R.id.rate, "field 'rate'", Button.class);
    view7f0a020b = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, so a quick double tap
    // reaches onViewClicked once. All five listeners call that same method and pass it the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.trKetStatusPraktek = Utils.findRequiredViewAsType(source, R.id.tr_ket_status_praktek, "field 'trKetStatusPraktek'", TableRow.class);
    target.containerRegistrasi = Utils.findRequiredViewAsType(source, R.id.container_registrasi, "field 'containerRegistrasi'", TableLayout.class);
    target.progressRegistrasi = Utils.findRequiredViewAsType(source, R.id.progress_registrasi, "field 'progressRegistrasi'", ProgressBar.class);
    target.containerPembayaran = Utils.findRequiredViewAsType(source, R.id.container_pembayaran, "field 'containerPembayaran'", TableLayout.class);
    target.progressPembayaran = Utils.findRequiredViewAsType(source, R.id.progress_pembayaran, "field 'progressPembayaran'", ProgressBar.class);
    // Follows the same pattern as rate: the barcode image is stored in view7f0e00e9 and its clicks
    // also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_barcode, "field 'ivBarcode' and method 'onViewClicked'");
    target.ivBarcode = Utils.castView(view, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    view7f0e00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNoReservasi = Utils.findRequiredViewAsType(source, R.id.tv_no_reservasi, "field 'tvNoReservasi'", TextView.class);
    target.tvNoAntrianReservasi = Utils.findRequiredViewAsType(source, R.id.tv_no_antrian_reservasi, "field 'tvNoAntrianReservasi'", TextView.class);
    target.tvSisaAntrianReservasi = Utils.findRequiredViewAsType(source, R.id.tv_sisa_antrian_reservasi, "field 'tvSisaAntrianReservasi'", TextView.class);
    target.tvUntukTanggal = Utils.findRequiredViewAsType(source, R.id.tv_untuk_tanggal, "field 'tvUntukTanggal'", TextView.class);
    target.tvFaskes = Utils.findRequiredViewAsType(source, R.id.tv_faskes, "field 'tvFaskes'", TextView.class);
    target.tvNrm = Utils.findRequiredViewAsType(source, R.id.tv_nrm, "field 'tvNrm'", TextView.class);
    target.tvPoli = Utils.findRequiredViewAsType(source, R.id.tv_poli, "field 'tvPoli'", TextView.class);
    target.tvDokter = Utils.findRequiredViewAsType(source, R.id.tv_dokter, "field 'tvDokter'", TextView.class);
    target.tvPasien = Utils.findRequiredViewAsType(source, R.id.tv_pasien, "field 'tvPasien'", TextView.class);
    // The four stepper items come from a separate vertical-stepper library and are bound like any
    // other typed view.
    target.stepperReservasi = Utils.findRequiredViewAsType(source, R.id.stepper_reservasi, "field 'stepperReservasi'", VerticalStepperItemView.class);
    target.tvNoRegistrasi = Utils.findRequiredViewAsType(source, R.id.tv_no_registrasi, "field 'tvNoRegistrasi'", TextView.class);
    target.stepperRegistrasi = Utils.findRequiredViewAsType(source, R.id.stepper_registrasi, "field 'stepperRegistrasi'", VerticalStepperItemView.class);
    target.tvNoPembayaran = Utils.findRequiredViewAsType(source, R.id.tv_no_pembayaran, "field 'tvNoPembayaran'", TextView.class);
    target.tvTotalBiaya = Utils.findRequiredViewAsType(source, R.id.tv_total_biaya, "field 'tvTotalBiaya'", TextView.class);
    target.stepperPembayaran = Utils.findRequiredViewAsType(source, R.id.stepper_pembayaran, "field 'stepperPembayaran'", VerticalStepperItemView.class);
    target.tvUlasan = Utils.findRequiredViewAsType(source, R.id.tv_ulasan, "field 'tvUlasan'", EditText.class);
    target.rateStar = Utils.findRequiredViewAsType(source, R.id.rate_star, "field 'rateStar'", MaterialRatingBar.class);
    target.stepperKritikDanSaran = Utils.findRequiredViewAsType(source, R.id.stepper_kritik_dan_saran, "field 'stepperKritikDanSaran'", VerticalStepperItemView.class);
    target.tvNoAntrianRegistrasi = Utils.findRequiredViewAsType(source, R.id.tv_no_antrian_registrasi, "field 'tvNoAntrianRegistrasi'", TextView.class);
    target.tvSisaAntrian = Utils.findRequiredViewAsType(source, R.id.tv_sisa_antrian, "field 'tvSisaAntrian'", TextView.class);
    target.tvNamaPasienRegistrasi = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien_registrasi, "field 'tvNamaPasienRegistrasi'", TextView.class);
    // The three buttons below repeat the find, cast, store and listen sequence. The field each
    // view is stored in decides which setOnClickListener(null) call in unbind() detaches it.
    view = Utils.findRequiredView(source, R.id.btn_status_receipt, "field 'btnStatusReceipt' and method 'onViewClicked'");
    target.btnStatusReceipt = Utils.castView(view, R.id.btn_status_receipt, "field 'btnStatusReceipt'", Button.class);
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_registrasi_barcode, "field 'btnRegistrasiBarcode' and method 'onViewClicked'");
    target.btnRegistrasiBarcode = Utils.castView(view, R.id.btn_registrasi_barcode, "field 'btnRegistrasiBarcode'", Button.class);
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print_ulang, "field 'btnPrintUlang' and method 'onViewClicked'");
    target.btnPrintUlang = Utils.castView(view, R.id.btn_print_ulang, "field 'btnPrintUlang'", Button.class);
    view7f0a009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the activity's view fields can
    // still be cleared after the binding is marked unbound.
    DetailReservasiActivity target = this.target;
    // A repeated unbind() finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field, so the activity stops holding these views once unbinding is
    // done.
    target.tvInformasiUmum = null;
    target.tvStatusPraktek = null;
    target.tvKetStatusPraktek = null;
    target.rate = null;
    target.trKetStatusPraktek = null;
    target.containerRegistrasi = null;
    target.progressRegistrasi = null;
    target.containerPembayaran = null;
    target.progressPembayaran = null;
    target.ivBarcode = null;
    target.tvNoReservasi = null;
    target.tvNoAntrianReservasi = null;
    target.tvSisaAntrianReservasi = null;
    target.tvUntukTanggal = null;
    target.tvFaskes = null;
    target.tvNrm = null;
    target.tvPoli = null;
    target.tvDokter = null;
    target.tvPasien = null;
    target.stepperReservasi = null;
    target.tvNoRegistrasi = null;
    target.stepperRegistrasi = null;
    target.tvNoPembayaran = null;
    target.tvTotalBiaya = null;
    target.stepperPembayaran = null;
    target.tvUlasan = null;
    target.rateStar = null;
    target.stepperKritikDanSaran = null;
    target.tvNoAntrianRegistrasi = null;
    target.tvSisaAntrian = null;
    target.tvNamaPasienRegistrasi = null;
    target.btnStatusReceipt = null;
    target.btnRegistrasiBarcode = null;
    target.btnPrintUlang = null;

    // Listeners are removed from the views stored here rather than through the target, whose
    // fields were just cleared. Each anonymous listener holds target, so detaching them keeps the
    // views from referencing the activity.
    view7f0a020b.setOnClickListener(null);
    view7f0a020b = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0e00e9.setOnClickListener(null);
    view7f0e00e9 = null;
  }
}
