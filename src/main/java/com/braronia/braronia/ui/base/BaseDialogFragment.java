/*
 * Gives dialog fragments the ViewContract behaviour. Messages and errors become short toasts, and
 * loading is shown with one progress dialog that is built on first use and then reused.
 * activityComponent reaches the injection component through the host, so the host must be a
 * BaseActivity.
 */
package com.braronia.braronia.ui.base;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.braronia.braronia.R;
import com.braronia.braronia.injection.component.ActivityComponent;
import com.braronia.braronia.utils.DialogFactory;

/**
 * Base of the dialogs that have a presenter; injected through the host BaseActivity.
 */
public abstract class BaseDialogFragment extends DialogFragment implements ViewContract {

    private ProgressDialog progressDialog;

    public ActivityComponent activityComponent() {
        return ((BaseActivity) getActivity()).activityComponent();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable throwable) {
        String message = throwable.getMessage();
        showToast(message != null ? message : throwable.toString());
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // Built once, so later calls show the same instance and repeated true calls never
            // stack dialogs.
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(getContext(), R.string.loading_message);
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
