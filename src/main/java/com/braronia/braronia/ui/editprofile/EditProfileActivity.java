/*
 * Lets the signed-in user edit a profile's name, phone number and photo through
 * EditProfilePresenter. On create the views are bound, the presenter is injected and attached, and
 * loadProfile hands back a User through onProfileLoaded, which fills the fields and keeps that
 * object in userProfile; later steps change that same object. Tapping the phone field opens
 * ChangePhoneNumberActivity and tapping the photo opens an oval crop, and both answers return
 * through onActivityResult. The confirm menu item runs the validator, whose success copies the
 * fields into userProfile and saves it, ending in onProfileSaved.
 */
package com.braronia.braronia.ui.editprofile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseValidationActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.utils.DialogFactory;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.HttpException;

public class EditProfileActivity extends BaseValidationActivity implements EditProfileContract.View, View.OnClickListener {
    /**
     * Request code a caller can use to start this screen for a result; nothing in this class reads
     * it.
     */
    public static final int RC_EDIT_PROFILE = 596;
    @BindView(R.id.iv_profile_image)
    ImageView ivProfileImage;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    /**
     * Clicking this field, once the profile has loaded, opens ChangePhoneNumberActivity.
     */
    @BindView(R.id.et_telepon)
    EditText etTelepon;

    @BindView(R.id.et_nama_lengkap)
    TextInputEditText etNamaLengkap;
    /**
     * Checked by the validator that the confirm menu item starts; onValidationSucceeded runs only
     * when the checks pass.
     */
    @NotEmpty
    @BindView(R.id.til_nama_lengkap)
    TextInputLayout tilNamaLengkap;
    @NotEmpty
    @BindView(R.id.til_telepon)
    TextInputLayout tilTelepon;
    /**
     * Created in setupEnv, so showLoading relies on setupEnv having run.
     */
    private ProgressDialog dialog;
    @Inject
    EditProfilePresenter presenter;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Set in onProfileLoaded; onUserPhotoLoaded and onValidationSucceeded write into it, so both
     * rely on the profile having loaded first.
     */
    private User userProfile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Crop results come back under the cropper library's own request code rather than one
        // chosen here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // Only a successful crop is uploaded; the upload ends in onUserPhotoLoaded, which
                // shows the new photo.
                presenter.saveUserPhoto(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        } else if (requestCode == ChangePhoneNumberActivity.RC_CHANGE_PHONE_NUMBER) {
            // Result from ChangePhoneNumberActivity
            if (resultCode == RESULT_OK) {
                // The new number only updates the field; userProfile takes it on the next save.
                String newPhoneNumber = data.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
                etTelepon.setText(newPhoneNumber);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding so the views can be found, and setupEnv uses those
        // views.
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        setupEnv();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Supplies the action_result_ok item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_activity_for_result, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view when the activity is destroyed.
        presenter.dettachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation finishes with RESULT_OK without saving any edits.
            case android.R.id.home: {
                setResult(RESULT_OK);
                finish();
                break;
            }
            case R.id.action_result_ok: {
                // No save starts here; a passing validation calls onValidationSucceeded, which
                // saves.
                validator.validate();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupEnv() {
        ButterKnife.bind(this);
        // Injection must come before attachView and loadProfile, which use the presenter;
        // loadProfile calls onProfileLoaded before it returns, so the fields are filled before
        // setupEnv finishes.
        activityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadProfile();
        dialog = DialogFactory.createProgressDialog(this, "Loading...");
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the image gets its listener here; the phone field's listener is added in
        // onProfileLoaded.
        ivProfileImage.setOnClickListener(this);
    }


    @Override
    public void onValidationSucceeded() {
        // The save starts from the loaded userProfile, so values this screen does not show, such
        // as the photo URL, are kept.
        userProfile.setNama(etNamaLengkap.getText().toString());
        // A profile without a location or create date gets 0,0 and now; every save sets the
        // login and update dates to now.
        if (userProfile.getAlamatGeo() == null)
            userProfile.setAlamatGeo(new GeoPoint(0d, 0d));
        if (userProfile.getCreateDate() == null)
            userProfile.setCreateDate(new Date());
        // The email always comes from the current FirebaseAuth user rather than a field, so a user
        // must be signed in here.
        userProfile.setEmail(FirebaseAuth.getInstance().getCurrentUser().getEmail());
        userProfile.setLastLogin(new Date());
        userProfile.setLastUpdated(new Date());
        userProfile.setNoHp(etTelepon.getText().toString());
        // The outcome arrives as onProfileSaved or showError.
        presenter.saveProfile(userProfile);
    }


    @Override
    public void onProfileLoaded(User user) {
        userProfile = user;
        etNamaLengkap.setText(userProfile.getNama());
        etTelepon.setText(userProfile.getNoHp());
        etTelepon.setOnClickListener(this);
        // A null or empty URL leaves the image view untouched.
        if (userProfile.getUrlGambar() != null && !userProfile.getUrlGambar().isEmpty()) {
            onUserPhotoLoaded(userProfile.getUrlGambar());
        }

    }

    @Override
    public void onProfileSaved() {
        setResult(RESULT_OK);
        Toast.makeText(this, R.string.dialog_desc_edited, Toast.LENGTH_SHORT).show();
        finish();

    }

    @Override
    public void onUserPhotoLoaded(String photoUrl) {
        // The URL is stored before it is shown, so a later save keeps the uploaded photo. Example:
        // a non-empty URL loads through Glide with CENTER_CROP, while an empty string shows
        // ic_person_white with CENTER_INSIDE.
        userProfile.setUrlGambar(photoUrl);
        if (userProfile.getUrlGambar() != null && !userProfile.getUrlGambar().isEmpty()) {
            Glide.with(this)
                    .load(userProfile.getUrlGambar())
                    .into(ivProfileImage);
            ivProfileImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            ivProfileImage.setImageResource(R.drawable.ic_person_white);
            ivProfileImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        // Runs the base loading handling too, then shows or dismisses this screen's dialog using
        // loading texts from resources.
        super.showLoading(loading);
        if (loading) {
            dialog.setTitle(getString(R.string.loading_title));
            dialog.setMessage(getString(R.string.loading_message));
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable t) {
        // HttpException messages appear as a short toast; every other error goes to the base
        // handling.
        if (t instanceof HttpException) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        super.showError(t);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_nik: {
                Toast.makeText(this, "Clicked", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.et_telepon: {
                // Passes the current number along; the reply arrives in onActivityResult.
                ChangePhoneNumberActivity.startForResult(this, etTelepon.getText().toString());
                break;
            }
            case R.id.iv_profile_image: {
                // Opens the cropper with guidelines, a 1:1 oval frame and a requested 1280 by 1280
                // result.
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAutoZoomEnabled(true)
                        .setAspectRatio(1, 1)
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .setRequestedSize(1280, 1280)
                        .start(this);
                break;
            }
        }
    }
}
