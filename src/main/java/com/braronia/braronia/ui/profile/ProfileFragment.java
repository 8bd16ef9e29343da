/*
 * Shows either the signed-in user's profile or a login card, and switches between them when
 * Firebase auth state changes while the fragment is resumed. Auth changes go to the injected
 * presenter. Its callbacks, onSignedIn and onSignedOut, fill the views, toggle menu items and load
 * the photo. Views are bound and the presenter is attached in onViewCreated, and both are released
 * in onDestroyView. Menu actions and buttons open other screens, and a successful edit-profile
 * result reloads the stored user.
 */
package com.braronia.braronia.ui.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.changepassword.ChangePasswordActivity;
import com.braronia.braronia.ui.editprofile.EditProfileActivity;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.utils.DialogFactory;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements ProfileContract.View, FirebaseAuth.AuthStateListener {

    /**
     * Request code that onActivityResult matches to recognise the edit-profile screen returning.
     */
    private static final int REQUEST_CODE_EDIT_PROFILE = 596;
    /**
     * Kept from onCreateOptionsMenu so later auth callbacks can show or hide items; it is null
     * until the menu has been created.
     */
    private Menu menu;
    private FirebaseAuth fireBaseAuth = FirebaseAuth.getInstance();
    /**
     * Set only in onAuthStateChanged when a user is present; onSignedIn(User) reads its provider
     * list.
     */
    private FirebaseUser firebaseUser;
    private AppCompatActivity activity;
    /**
     * Created on the first showLoading(true) and reused after that.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.cv_login)
    CardView cvLogin;
    @BindView(R.id.linear_profile)
    LinearLayout linearProfile;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.iv_profile_image)
    ImageView ivPhotoProfile;
    @BindView(R.id.cv_telepon)
    CardView cvTelepon;
    @BindView(R.id.cv_email)
    CardView cvEmail;
    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvGagalLoadImage;
    @BindView(R.id.avi_load_image_photo_profile)
    AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.cv_favorite_faskes)
    CardView cardviewFavoriteFaskes;
    @BindView(R.id.btn_pasien)
    Button btnDetailPasien;
    @BindView(R.id.ll_pasien_reservasi)
    LinearLayout llPasienReservasi;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind, which nulls every bound view field
     * and clears the click listeners.
     */
    Unbinder unbinder;

    @Inject
    ProfilePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before setupEnv runs, because setupEnv uses toolbar and the
        // favorite-faskes card.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        setupEnv();
    }

    /**
     * Injection has to come before attachView, because presenter is null until activityComponent
     * fills it. The toolbar becomes the host's action bar, so the host must be an
     * AppCompatActivity. The favorite-faskes card is hidden each time the view is created.
     */
    private void setupEnv() {
        activityComponent().inject(this);
        presenter.attachView(this);
        activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        cardviewFavoriteFaskes.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Firebase calls the listener right after it is added, so each resume renders the current
        // signed-in or signed-out state again.
        fireBaseAuth.addAuthStateListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener on pause keeps auth changes from updating the views while the
        // fragment is not resumed.
        fireBaseAuth.removeAuthStateListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_profile, menu);
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Every case, handled or not, still returns the superclass result.
        switch (item.getItemId()) {
            case R.id.action_logout:
                signOut();
                break;
            case R.id.action_change_password:
                Intent intentChangePassword = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(intentChangePassword);
                break;
            case R.id.action_edit_profile:
                Intent intent = new Intent(getContext(), EditProfileActivity.class);
                // Started for a result so that onActivityResult can reload the user after a save.
                startActivityForResult(intent, REQUEST_CODE_EDIT_PROFILE);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, and the presenter is detached in the same step, so views
        // and presenter are released together.
        unbinder.unbind();
        presenter.dettachView();
    }

    @OnClick({R.id.bt_login, R.id.btn_faskes_favorite, R.id.btn_pasien, R.id.btn_detail, R.id.btn_dokter_favorite})
    public void onButtonClicked(android.view.View view) {
        // ButterKnife routes five buttons here. Each ID opens one screen, except bt_login, which
        // asks the host to sign in.
        switch (view.getId()) {
            case R.id.bt_login:
                signIn();
                break;
            case R.id.btn_faskes_favorite:
                ListFavoriteFaskesActivity.start(getActivity());
                break;
            case R.id.btn_pasien:
                ListPasienActivity.start(getContext());
                break;
            case R.id.btn_detail:
                ListReservasiActivity.start(getContext(), "");
                break;
            case R.id.btn_dokter_favorite:
                ListFavoriteDokterActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a RESULT_OK from edit profile triggers a reload; a cancel leaves the shown data
        // unchanged. loadLocalUser reads the stored profile and calls onSignedIn(User).
        if (requestCode == REQUEST_CODE_EDIT_PROFILE) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.loadLocalUser();
            }
        }
    }

    /**
     * Both auth actions are delegated to the host, so the fragment must sit in a MainActivity or
     * the cast throws ClassCastException.
     */
    @Override
    public void signIn() {
        ((MainActivity) getActivity()).signIn();
    }

    @Override
    public void signOut() {
        ((MainActivity) getActivity()).signOut();
    }

    /**
     * Hides the login card, shows the profile block, and fills it from user. It then sets menu
     * visibility from the Firebase providers and loads the photo or a placeholder.
     */
    @Override
    public void onSignedIn(User user) {
        int statusLenghtNoHp;
        cvLogin.setVisibility(View.GONE);
        linearProfile.setVisibility(View.VISIBLE);
        String urlPhotoProfile = user.getUrlGambar();
        // A null or empty number both give 0. For example, "" hides the phone card and "123" shows
        // it.
        if (user.getNoHp() == null || user.getNoHp().isEmpty()) {
            statusLenghtNoHp = 0;
        } else {
            statusLenghtNoHp = 1;
        }
        tvEmail.setText(user.getEmail());
        tvPhone.setText(user.getNoHp());

        cvTelepon.setVisibility(statusLenghtNoHp != 0 ? View.VISIBLE : View.GONE);
        collapsingToolbar.setTitle(user.getNama());
        // The change-password item only applies to email/password accounts
        boolean password = false;
        // Each pass overwrites the flag and the loop stops at the first "password" provider, so
        // the flag ends true only if some provider matched. For example, providers [google.com]
        // give false.
        for (UserInfo userInfo : firebaseUser.getProviderData()) {
            password = userInfo.getProviderId().equals("password");
            if (password)
                break;
        }
        try {
            for (int i = 0; i < menu.size(); i++) {
                // Every item becomes visible except change-password, which is shown only for
                // password accounts. A Google-only account sees logout and edit profile but not
                // change password.
                if (password || menu.getItem(i).getItemId() != R.id.action_change_password) {
                    menu.getItem(i).setVisible(true);
                } else {
                    menu.getItem(i).setVisible(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A non-null, non-empty URL loads the photo with CENTER_CROP. Otherwise the white person
        // icon is shown with FIT_CENTER as a placeholder.
        if (user.getUrlGambar() != null && !user.getUrlGambar().equals("")) {
            onUserPhotoLoaded(urlPhotoProfile);
        } else {
            GlideCustomLoading.setEmptyImage(getActivity(), ivPhotoProfile, R.drawable.ic_person_white, avLoadingIndicatorView);
            ivPhotoProfile.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    public void onUserPhotoLoaded(String url) {
        // GlideCustomLoading receives the loading indicator and the failure text view along with
        // the target image, so it can manage both while the URL loads.
        GlideCustomLoading.setImageFromURL(getActivity(), url, avLoadingIndicatorView,
                ivPhotoProfile, tvGagalLoadImage);
        ivPhotoProfile.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void onSignedOut() {
        // Reverses onSignedIn: the login card returns, every menu item is hidden, and the photo is
        // reset to the placeholder icon.
        linearProfile.setVisibility(View.GONE);
        cvLogin.setVisibility(View.VISIBLE);

        try {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        collapsingToolbar.setTitle(" ");

        GlideCustomLoading.setEmptyImage(getActivity(), ivPhotoProfile, R.drawable.ic_person_white, avLoadingIndicatorView);
    }

    @Override
    public void onSignedIn() {

    }

    @Override
    public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
        // The user is stored before presenter.signIn, because onSignedIn(User) reads its provider
        // data from firebaseUser.
        if (firebaseAuth.getCurrentUser() != null) {
            firebaseUser = firebaseAuth.getCurrentUser();
            presenter.signIn();
        } else {
            presenter.signOut();
        }
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);

        if (show) {
            // The dialog is created once and shown again on later calls. Hiding dismisses it only
            // if it was ever created.
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(getContext(), R.string.loading_title);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
}
