/*
 * Binds ProfileFragment to its inflated layout. The constructor looks up each required view by ID,
 * stores it in the matching fragment field, and routes five buttons to onButtonClicked through
 * debounced click listeners. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once per binding.
 */
package com.braronia.braronia.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already cleared.
   */
  private ProfileFragment target;

  /**
   * These click views are kept so unbind can remove their listeners. Three of them, btn_detail,
   * btn_dokter_favorite and btn_faskes_favorite, have no fragment field.
   */
  private View btLoginView;

  private View btnDetailPasienView;

  private View btnDetailView;

  private View btnDokterFavoriteView;

  private View btnFaskesFavoriteView;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, if the ID is missing or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.cvLogin = Utils.findRequiredViewAsType(source, R.id.cv_login, "field 'cvLogin'", CardView.class);
    target.linearProfile = Utils.findRequiredViewAsType(source, R.id.linear_profile, "field 'linearProfile'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // For a button, the view is found once, cast into the fragment field, remembered for unbind,
    // and then given its click listener.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onButtonClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another. It passes the
    // clicked view on, so onButtonClicked can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    target.ivPhotoProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivPhotoProfile'", ImageView.class);
    target.cvTelepon = Utils.findRequiredViewAsType(source, R.id.cv_telepon, "field 'cvTelepon'", CardView.class);
    target.cvEmail = Utils.findRequiredViewAsType(source, R.id.cv_email, "field 'cvEmail'", CardView.class);
    target.tvGagalLoadImage = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalLoadImage'", TextView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_load_image_photo_profile, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.cardviewFavoriteFaskes = Utils.findRequiredViewAsType(source, R.id.cv_favorite_faskes, "field 'cardviewFavoriteFaskes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_pasien, "field 'btnDetailPasien' and method 'onButtonClicked'");
    target.btnDetailPasien = Utils.castView(view, R.id.btn_pasien, "field 'btnDetailPasien'", Button.class);
    btnDetailPasienView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    target.llPasienReservasi = Utils.findRequiredViewAsType(source, R.id.ll_pasien_reservasi, "field 'llPasienReservasi'", LinearLayout.class);
    // Looked up only to attach the click handler; the fragment has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onButtonClicked'");
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dokter_favorite, "method 'onButtonClicked'");
    btnDokterFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_faskes_favorite, "method 'onButtonClicked'");
    btnFaskesFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binding no longer references the fragment
    // afterwards.
    this.target = null;

    target.toolbar = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.collapsingToolbar = null;
    target.cvLogin = null;
    target.linearProfile = null;
    target.scroll = null;
    target.btLogin = null;
    target.ivPhotoProfile = null;
    target.cvTelepon = null;
    target.cvEmail = null;
    target.tvGagalLoadImage = null;
    target.avLoadingIndicatorView = null;
    target.cardviewFavoriteFaskes = null;
    target.btnDetailPasien = null;
    target.llPasienReservasi = null;

    // Removing the listeners stops the buttons from holding the anonymous handlers, which
    // reference target.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btnDetailPasienView.setOnClickListener(null);
    btnDetailPasienView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnDokterFavoriteView.setOnClickListener(null);
    btnDokterFavoriteView = null;
    btnFaskesFavoriteView.setOnClickListener(null);
    btnFaskesFavoriteView = null;
  }
}
