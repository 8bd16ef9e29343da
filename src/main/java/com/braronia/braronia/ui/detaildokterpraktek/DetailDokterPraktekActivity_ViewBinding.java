/*
 * Binds the detail-doctor-practice activity's view fields to views in its layout, sends clicks on
 * three of them to the activity's onViewClicked, and undoes both on unbind. The constructor finds
 * each view by id under a source view, casts it to the field's type and assigns it to the target.
 * It also stores the three clickable views in private fields. unbind clears the target reference
 * first, nulls every bound field, and then detaches those listeners.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DetailDokterPraktekActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private DetailDokterPraktekActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View viewLayoutToggleKalendar;

  private View viewLayoutToggleJadwal;

  private View viewIvPhotoDokter;

  public DetailDokterPraktekActivity_ViewBinding(DetailDokterPraktekActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set; otherwise the required lookups below fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  public DetailDokterPraktekActivity_ViewBinding(final DetailDokterPraktekActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.textviewTitleActionbar = Utils.findRequiredViewAsType(source, R.id.textview_title_actionbar, "field 'textviewTitleActionbar'", TextView.class);
    target.ivActionbarFavorite = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_favorite, "field 'ivActionbarFavorite'", ImageView.class);
    target.aviLoadImageDokterJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'aviLoadImageDokterJadwalPraktek'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    // divCalendar is bound as a plain View, with no cast.
    target.divCalendar = Utils.findRequiredView(source, R.id.div_calendar, "field 'divCalendar'");
    target.tvKalenderBulan = Utils.findRequiredViewAsType(source, R.id.tv_kalender_bulan, "field 'tvKalenderBulan'", TextView.class);
    target.tvNoJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.tv_no_jadwal_praktek, "field 'tvNoJadwalPraktek'", TextView.class);
    target.progressJadwal = Utils.findRequiredViewAsType(source, R.id.progress_jadwal, "field 'progressJadwal'", ProgressBar.class);
    target.layoutJadwal = Utils.findRequiredViewAsType(source, R.id.layout_jadwal, "field 'layoutJadwal'", FrameLayout.class);
    target.progressKalender = Utils.findRequiredViewAsType(source, R.id.progress_kalender, "field 'progressKalender'", ProgressBar.class);
    target.layoutKalender = Utils.findRequiredViewAsType(source, R.id.layout_kalender, "field 'layoutKalender'", LinearLayout.class);
    // Lookup and cast are split here because the same view also gets a click listener, and the
    // description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.layout_toggle_kalendar, "field 'layoutToggleKalendar' and method 'onViewClicked'");
    target.layoutToggleKalendar = Utils.castView(view, R.id.layout_toggle_kalendar, "field 'layoutToggleKalendar'", LinearLayout.class);
    viewLayoutToggleKalendar = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so quick repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three clickable views call the same onViewClicked, so the activity has to tell them
        // apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_toggle_jadwal, "field 'layoutToggleJadwal' and method 'onViewClicked'");
    target.layoutToggleJadwal = Utils.castView(view, R.id.layout_toggle_jadwal, "field 'layoutToggleJadwal'", LinearLayout.class);
    viewLayoutToggleJadwal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_dokter, "field 'ivPhotoDokter' and method 'onViewClicked'");
    target.ivPhotoDokter = Utils.castView(view, R.id.iv_photo_dokter, "field 'ivPhotoDokter'", CircleImageView.class);
    viewIvPhotoDokter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvSpesialisasi = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialisasi'", TextView.class);
    target.rateDokter = Utils.findRequiredViewAsType(source, R.id.rate_dokter, "field 'rateDokter'", MaterialRatingBar.class);
    target.calendarviewJadwalPraktekDokter = Utils.findRequiredViewAsType(source, R.id.calendarview_jadwal_praktek_dokter, "field 'calendarviewJadwalPraktekDokter'", CompactCalendarView.class);
    target.rvJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.rv_jadwal_praktek, "field 'rvJadwalPraktek'", RecyclerView.class);
    target.ivExpandKalendarPraktek = Utils.findRequiredViewAsType(source, R.id.iv_expand_kalendar_praktek, "field 'ivExpandKalendarPraktek'", ImageView.class);
    target.ivExpandJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.iv_expand_jadwal_praktek, "field 'ivExpandJadwalPraktek'", ImageView.class);
    target.btnLihatUlasan = Utils.findRequiredViewAsType(source, R.id.btn_lihat_ulasan, "field 'btnLihatUlasan'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DetailDokterPraktekActivity target = this.target;
    // A second unbind call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the bindings count as released even if a later step
    // throws.
    this.target = null;

    target.textviewTitleActionbar = null;
    target.ivActionbarFavorite = null;
    target.aviLoadImageDokterJadwalPraktek = null;
    target.tvGagalMenampilkanGambar = null;
    target.divCalendar = null;
    target.tvKalenderBulan = null;
    target.tvNoJadwalPraktek = null;
    target.progressJadwal = null;
    target.layoutJadwal = null;
    target.progressKalender = null;
    target.layoutKalender = null;
    target.layoutToggleKalendar = null;
    target.layoutToggleJadwal = null;
    target.ivPhotoDokter = null;
    target.tvNamaDokter = null;
    target.tvSpesialisasi = null;
    target.rateDokter = null;
    target.calendarviewJadwalPraktekDokter = null;
    target.rvJadwalPraktek = null;
    target.ivExpandKalendarPraktek = null;
    target.ivExpandJadwalPraktek = null;
    target.btnLihatUlasan = null;
    target.toolbar = null;

    // The anonymous listeners capture the activity, so they are removed here so the views no
    // longer hold a reference to it.
    viewLayoutToggleKalendar.setOnClickListener(null);
    viewLayoutToggleKalendar = null;
    viewLayoutToggleJadwal.setOnClickListener(null);
    viewLayoutToggleJadwal = null;
    viewIvPhotoDokter.setOnClickListener(null);
    viewIvPhotoDokter = null;
  }
}
