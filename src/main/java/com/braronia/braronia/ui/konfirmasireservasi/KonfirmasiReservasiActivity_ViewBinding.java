/*
 * Binds the views of KonfirmasiReservasiActivity's layout to fields on that activity, wires three
 * of them to its click handler, and undoes all of it on request. The constructor looks up each id
 * under a root view, casts it to the field's type and stores it on the target. For the submit
 * button, the doctor image and the new-patient button it also keeps the view and attaches a
 * listener that forwards to target.onViewClicked. unbind clears every field, listener and the
 * stored target, so it can succeed only once, and only after the constructor has filled them.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class KonfirmasiReservasiActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private KonfirmasiReservasiActivity target;

    /**
     * Kept only so unbind can detach the click listener from the bt_submit view; the next two
     * fields do the same for iv_dokter and btn_new_pasien.
     */
    private View view7f0a0089;
    private View view7f0a016c;
    private View view7f0a009b;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set when this runs; otherwise the required lookups below find nothing and fail.
     */
    public KonfirmasiReservasiActivity_ViewBinding(KonfirmasiReservasiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils.findRequired call throws IllegalStateException if the id is missing under source
     * or the view is not of the given class, and the quoted descriptions only feed those error
     * messages. A layout change that drops or retypes one of these ids therefore breaks the screen
     * at bind time rather than later.
     */
    public KonfirmasiReservasiActivity_ViewBinding(final KonfirmasiReservasiActivity target, View source) {
        this.target = target;

        // Reused for the three clickable views, which need the raw View both to cast into a field
        // and to keep for unbinding.
        View view;
        target.aviLoadImageDokterJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'aviLoadImageDokterJadwalPraktek'", AVLoadingIndicatorView.class);
        target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
        target.tvStatusPraktekDokter = Utils.findRequiredViewAsType(source, R.id.tv_status_praktek_dokter, "field 'tvStatusPraktekDokter'", TextView.class);
        target.tvKeteranganStatusPraktekDokter = Utils.findRequiredViewAsType(source, R.id.tv_keterangan_status_praktek_dokter, "field 'tvKeteranganStatusPraktekDokter'", TextView.class);
        target.llTipePasien = Utils.findRequiredViewAsType(source, R.id.ll_tipe_pasien, "field 'llTipePasien'", LinearLayout.class);
        target.btnCekNoKartuBpjs = Utils.findRequiredViewAsType(source, R.id.btn_cek_no_kartu_bpjs, "field 'btnCekNoKartuBpjs'", Button.class);
        // Looked up as a plain View first because the same object is cast into btnReservasi, saved
        // in view7f0a0089 and given the listener.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btnReservasi' and method 'onViewClicked'");
        target.btnReservasi = Utils.castView(view, R.id.bt_submit, "field 'btnReservasi'", Button.class);
        view7f0a0089 = view;
        // The debouncing listener swallows a rapid repeat tap, so one press does not run
        // onViewClicked twice; the anonymous class captures target, which is why unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same method and pass the clicked view, so
                // onViewClicked must tell them apart by the view it receives.
                target.onViewClicked(clicked);
            }
        });
        // Tapping the doctor image goes to the same handler as the submit button.
        view = Utils.findRequiredView(source, R.id.iv_dokter, "field 'ivDokter' and method 'onViewClicked'");
        target.ivDokter = Utils.castView(view, R.id.iv_dokter, "field 'ivDokter'", CircleImageView.class);
        view7f0a016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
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
        target.spinnerPasien = Utils.findRequiredViewAsType(source, R.id.spinner_pasien, "field 'spinnerPasien'", Spinner.class);
        target.etTelepon = Utils.findRequiredViewAsType(source, R.id.et_telepon, "field 'etTelepon'", TextInputEditText.class);
        target.tilTelepon = Utils.findRequiredViewAsType(source, R.id.til_telepon, "field 'tilTelepon'", TextInputLayout.class);
        target.rbUmum = Utils.findRequiredViewAsType(source, R.id.rb_umum, "field 'rbUmum'", RadioButton.class);
        target.rbBpjs = Utils.findRequiredViewAsType(source, R.id.rb_bpjs, "field 'rbBpjs'", RadioButton.class);
        target.rbPks = Utils.findRequiredViewAsType(source, R.id.rb_pks, "field 'rbPks'", RadioButton.class);
        target.etNoKartu = Utils.findRequiredViewAsType(source, R.id.et_no_kartu, "field 'etNoKartu'", TextInputEditText.class);
        target.tilNoKartu = Utils.findRequiredViewAsType(source, R.id.til_no_kartu, "field 'tilNoKartu'", TextInputLayout.class);
        // Third clickable view, following the same pattern as bt_submit and stored in
        // view7f0a009b.
        view = Utils.findRequiredView(source, R.id.btn_new_pasien, "field 'btnAddNewPasien' and method 'onViewClicked'");
        target.btnAddNewPasien = Utils.castView(view, R.id.btn_new_pasien, "field 'btnAddNewPasien'", ImageButton.class);
        view7f0a009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Field names and ids differ from here on: tvTanggalJadwalPraktek is bound to
        // tv_tanggal_praktek, and below rvNomerAntrian is bound to rv_total_antrian.
        target.tvTanggalJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_praktek, "field 'tvTanggalJadwalPraktek'", TextView.class);
        // llBtnDetail is bound to btn_show_hide_detail, and llItemShowHide to
        // ll_show_hide_antrian_warna_warni, so search by id, not by field name, when editing the
        // layout.
        target.llBtnDetail = Utils.findRequiredViewAsType(source, R.id.btn_show_hide_detail, "field 'llBtnDetail'", LinearLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_icon_arrow, "field 'ivArrow'", ImageView.class);
        target.llItemShowHide = Utils.findRequiredViewAsType(source, R.id.ll_show_hide_antrian_warna_warni, "field 'llItemShowHide'", LinearLayout.class);
        target.progressbarAntrianWarna = Utils.findRequiredViewAsType(source, R.id.progress_antrian_warna, "field 'progressbarAntrianWarna'", ProgressBar.class);
        target.tvPasienTidakDatang = Utils.findRequiredViewAsType(source, R.id.tv_pasien_tidak_datang, "field 'tvPasienTidakDatang'", TextView.class);
        target.tvPasienPulang = Utils.findRequiredViewAsType(source, R.id.tv_pasien_pulang, "field 'tvPasienPulang'", TextView.class);
        target.tvPasienSudahDiperiksa = Utils.findRequiredViewAsType(source, R.id.tv_pasien_sudah_diperiksa, "field 'tvPasienSudahDiperiksa'", TextView.class);
        target.tvNumberPasienSudahDatangBelumPeriksa = Utils.findRequiredViewAsType(source, R.id.tv_number_pasien_sudah_datang_belum_periksa, "field 'tvNumberPasienSudahDatangBelumPeriksa'", TextView.class);
        target.tvNumberPasienBelumDatang = Utils.findRequiredViewAsType(source, R.id.tv_number_pasien_belum_datang, "field 'tvNumberPasienBelumDatang'", TextView.class);
        target.rvNomerAntrian = Utils.findRequiredViewAsType(source, R.id.rv_total_antrian, "field 'rvNomerAntrian'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the clears below still reach the
        // activity.
        KonfirmasiReservasiActivity target = this.target;
        // Guards against a second unbind, since the first call leaves this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity holds no view references after unbinding; code
        // that reads these fields afterwards gets null.
        target.aviLoadImageDokterJadwalPraktek = null;
        target.tvGagalMenampilkanGambar = null;
        target.tvStatusPraktekDokter = null;
        target.tvKeteranganStatusPraktekDokter = null;
        target.llTipePasien = null;
        target.btnCekNoKartuBpjs = null;
        target.btnReservasi = null;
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
        target.spinnerPasien = null;
        target.etTelepon = null;
        target.tilTelepon = null;
        target.rbUmum = null;
        target.rbBpjs = null;
        target.rbPks = null;
        target.etNoKartu = null;
        target.tilNoKartu = null;
        target.btnAddNewPasien = null;
        target.tvTanggalJadwalPraktek = null;
        target.llBtnDetail = null;
        target.ivArrow = null;
        target.llItemShowHide = null;
        target.progressbarAntrianWarna = null;
        target.tvPasienTidakDatang = null;
        target.tvPasienPulang = null;
        target.tvPasienSudahDiperiksa = null;
        target.tvNumberPasienSudahDatangBelumPeriksa = null;
        target.tvNumberPasienBelumDatang = null;
        target.rvNomerAntrian = null;

        // Listeners are removed before the view references are dropped; without this each view
        // would keep its listener and, through it, the activity.
        view7f0a0089.setOnClickListener(null);
        view7f0a0089 = null;
        view7f0a016c.setOnClickListener(null);
        view7f0a016c = null;
        view7f0a009b.setOnClickListener(null);
        view7f0a009b = null;
    }
}
