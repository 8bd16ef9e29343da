/*
 * Collects the SMS code for a phone number change and hands it to VerifyPhoneNumberPresenter,
 * together with the verification id carried in the launch intent. Callers open it through
 * startForResult. onCreate binds views, injects and attaches the presenter, and shows the number
 * the code went to. On success the presenter calls onPhoneNumberVerified, which sets the result
 * and closes the screen, and onDestroy detaches the presenter.
 */
package com.braronia.braronia.ui.phonenumber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Takes the SMS code for a new phone number and applies it to the signed-in account. Returns
 * RESULT_OK with the number under Intent.EXTRA_PHONE_NUMBER.
 */
public class VerifyPhoneNumberActivity extends BaseActivity implements VerifyPhoneNumberContract.View {
    /**
     * Intent key for the verification id; the phone number travels under the platform key
     * Intent.EXTRA_PHONE_NUMBER instead.
     */
    private static final String EXTRA_VERIFICATION_ID = "VERIFICATION_ID";

    @Inject
    VerifyPhoneNumberPresenter presenter;
    @BindView(R.id.tv_info_kode)
    TextView tvInfoKode;
    @BindView(R.id.et_kode)
    EditText etKode;

    /**
     * Read from the launch intent in onCreate and sent back unchanged in the result intent.
     */
    private String phoneNumber;

    public static void startForResult(Activity activity, String phoneNumber, String verificationId,
                                      int requestCode) {
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber);
        intent.putExtra(EXTRA_VERIFICATION_ID, verificationId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone_number);
        // Fills tvInfoKode and etKode, which are used a few lines below, so it must follow
        // setContentView.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        getSupportActionBar().setTitle(R.string.title_verifikasi_nomor_telepon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        phoneNumber = getIntent().getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        tvInfoKode.setText(getString(R.string.lbl_kode_dikirim_ke, phoneNumber));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the action-bar up arrow as a back press; the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_verifikasi)
    public void onVerifikasiClicked() {
        // Trimmed, so a code made only of spaces counts as empty; an empty code sets an inline
        // error on the field and nothing is sent.
        String code = etKode.getText().toString().trim();
        if (code.isEmpty()) {
            etKode.setError(getString(R.string.error_required_field));
            return;
        }
        // The verification id is read from the intent again on each click rather than kept in a
        // field.
        presenter.verifyPhoneNumber(getIntent().getStringExtra(EXTRA_VERIFICATION_ID), code);
    }

    @Override
    public void onPhoneNumberVerified() {
        setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber));
        finish();
    }
}
