/*
 * Changes the account phone number in steps: check the typed text, ask the presenter whether the
 * number is free, start phone auth with a 60-second timeout, then either hand the credential to
 * the presenter or open the code screen. phoneNumber is shared state. It is written on each send
 * tap and read by the callbacks and by the final result. Success comes back through either
 * onActivityResult or onPhoneNumberChanged.
 */
package com.braronia.braronia.ui.phonenumber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Takes a new phone number for the signed-in account. A number that is free gets an SMS code,
 * which VerifyPhoneNumberActivity applies; the verified number goes back to the caller as
 * RESULT_OK with Intent.EXTRA_PHONE_NUMBER.
 */
public class ChangePhoneNumberActivity extends BaseActivity implements ChangePhoneNumberContract.View {
    /**
     * Public so the caller can match this code in its own onActivityResult.
     */
    public static final int RC_CHANGE_PHONE_NUMBER = 3623;
    /**
     * Private code used only for the result of the code-entry screen.
     */
    private static final int RC_VERIFY_PHONE_NUMBER = 3624;

    @Inject
    ChangePhoneNumberPresenter presenter;
    @BindView(R.id.et_telepon)
    EditText etTelepon;

    /**
     * Trimmed text from the last send tap. The callbacks read it, so a new tap changes what a
     * pending verification reports.
     */
    private String phoneNumber;

    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                    // Auth verified the number without manual code entry, so the credential goes
                    // straight to the presenter and the code screen is not opened.
                    presenter.changePhoneNumber(phoneAuthCredential);
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    showError(e);
                }

                @Override
                public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                    // The verification id goes to the code screen, which needs it together with
                    // the typed code.
                    VerifyPhoneNumberActivity.startForResult(ChangePhoneNumberActivity.this,
                            phoneNumber, verificationId, RC_VERIFY_PHONE_NUMBER);
                }
            };

    public static void startForResult(Activity activity, String currentPhone) {
        Intent intent = new Intent(activity, ChangePhoneNumberActivity.class);
        // The current number travels under the same extra that the returned result uses.
        intent.putExtra(Intent.EXTRA_PHONE_NUMBER, currentPhone);
        activity.startActivityForResult(intent, RC_CHANGE_PHONE_NUMBER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_number);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        getSupportActionBar().setTitle(R.string.title_ubah_nomor_telepon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Prefills the field with the current number; a missing extra gives null, which leaves the
        // field empty.
        etTelepon.setText(getIntent().getStringExtra(Intent.EXTRA_PHONE_NUMBER));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The verify screen's result already holds the number under Intent.EXTRA_PHONE_NUMBER.
        if (requestCode == RC_VERIFY_PHONE_NUMBER && resultCode == RESULT_OK) {
            // The verify screen's data is passed on unchanged. A cancelled or failed result leaves
            // this screen open.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.btn_kirim_kode)
    public void onKirimKodeClicked() {
        phoneNumber = etTelepon.getText().toString().trim();
        // Input of only spaces trims to empty, shows the required-field error and sends nothing to
        // the presenter.
        if (phoneNumber.isEmpty()) {
            etTelepon.setError(getString(R.string.error_required_field));
            return;
        }
        // The answer arrives in onPhoneNumberChecked.
        presenter.checkPhoneNumber(phoneNumber);
    }

    @Override
    public void onPhoneNumberChecked(boolean available) {
        // A number already in use stops here, with an error on the field and no SMS sent.
        if (!available) {
            etTelepon.setError(getString(R.string.lbl_nomor_telepon_sudah_digunakan));
            return;
        }
        // Auth answers through the callbacks field with one of three outcomes: completion, failure
        // or a sent code.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, callbacks);
    }

    @Override
    public void onPhoneNumberChanged() {
        // Auth may verify the number by itself while the code screen is open; that screen closes.
        finishActivity(RC_VERIFY_PHONE_NUMBER);
        // The result carries the trimmed number exactly as typed.
        setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber));
        finish();
    }
}
