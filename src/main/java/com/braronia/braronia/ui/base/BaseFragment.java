/*
 * Common base for screen fragments. It reports presenter messages as toasts and shows loading
 * either with a reused progress dialog or with a loading dialog fragment. It also offers helpers
 * to open a web page, read the app's version name and force an update. Injection and the loading
 * dialog fragment both go through the host BaseActivity, so the fragment must be attached to one
 * when they are called.
 */
package com.braronia.braronia.ui.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.braronia.braronia.R;
import com.braronia.braronia.injection.component.ActivityComponent;
import com.braronia.braronia.utils.DialogFactory;

/**
 * Base of the screens' fragments. They are injected through the ActivityComponent of their host
 * BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements ViewContract {

    private ProgressDialog progressDialog;

    public ActivityComponent activityComponent() {
        // Throws ClassCastException if the host is not a BaseActivity, and fails if called while
        // detached, since getActivity is then null.
        return ((BaseActivity) getActivity()).activityComponent();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable throwable) {
        String message = throwable.getMessage();
        // A throwable with no message falls back to toString, so the user sees at least its class
        // name.
        showToast(message != null ? message : throwable.toString());
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(getContext(), R.string.loading_message);
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            // Reached only once a dialog exists, so a hide request before any show is ignored.
            progressDialog.dismiss();
        }
    }

    public void showLoadingDialogFragment() {
        // Uses the child fragment manager, so the dialog is added among this fragment's children
        // rather than the activity's.
        BaseActivity.showLoadingDialog(getChildFragmentManager());
    }

    public void dissmissLoadingDialogFragment() {
        BaseActivity.dismissLoadingDialog(getChildFragmentManager());
    }

    /**
     * Opens the page in the browser; the title is what the page is about.
     */
    public void openWebViewAC(String url, String title) {
        // If no installed app handles ACTION_VIEW for this URL, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title));
    }

    /**
     * The installed versionName, or "" when the package manager has none.
     */
    public String getAppVersion() {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            String versionName = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Not cancelable, so the user must either update or quit. Update opens the store page for this
     * package and finishes the activity; Keluar ends the process.
     */
    protected void alertDialogHarusUpdate(String newVersion) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.lbl_pembaharuan_versi) + " " + newVersion)
                .setMessage(getResources().getString(R.string.lbl_desc_harus_update_app))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_perbaharui), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The store listing is looked up by this app's own package name.
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                        startActivity(i);
                        // Finishing means that returning from the store page does not land back on
                        // the blocked screen.
                        getActivity().finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.lbl_keluar), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        System.exit(0);
                        getActivity().finish();
                    }
                }).show();
    }
}
