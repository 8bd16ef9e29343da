/*
 * Collects the old password, a new password and its confirmation, and validates them with Saripaar
 * annotations when Submit is tapped. When validation passes, the old and new values go to the
 * injected presenter. The presenter drives the progress dialog through showLoading and closes the
 * screen through onPasswordChanged after a toast. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.braronia.braronia.ui.changepassword;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseValidationActivity;
import com.braronia.braronia.utils.DialogFactory;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseValidationActivity implements ChangePasswordContract.View {

    @NotEmpty
    @BindView(R.id.etOldPassword)
    TextInputEditText etOldPassword;
    @Password
    @BindView(R.id.etNewPassword)
    TextInputEditText etNewPassword;
    @ConfirmPassword
    @BindView(R.id.etRePassword)
    TextInputEditText etRePassword;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @Inject
    ChangePasswordPresenter presenter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setupEnv();
    }

    /**
     * Views are bound before injection and attachView, so the click listener and later presenter
     * callbacks find their fields set.
     */
    private void setupEnv() {
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);

        // A click only runs validation; the presenter is reached through onValidationSucceeded.
        btSubmit.setOnClickListener(view -> validator.validate());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public void onValidationSucceeded() {
        // The confirmation field is checked by @ConfirmPassword but never sent; only the old and
        // new values reach the presenter.
        presenter.changePassword(etOldPassword.getText().toString(), etNewPassword.getText().toString());
    }

    @Override
    public void onPasswordChanged() {
        showToast(R.string.password_changed);
        finish();
    }

    @Override
    public void showLoading(boolean show) {
        // The dialog is created once on first show and reused afterwards; hiding it before any
        // show does nothing.
        if (show) {
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(this, R.string.loading_message);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
}
