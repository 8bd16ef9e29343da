package com.braronia.braronia.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.injection.component.ActivityComponent;
import com.braronia.braronia.injection.component.ConfigPersistentComponent;
import com.braronia.braronia.injection.component.DaggerConfigPersistentComponent;
import com.braronia.braronia.injection.module.ActivityModule;
import com.braronia.braronia.ui.loadingfragment.LoadingDialogFragment;
import com.braronia.braronia.utils.DialogFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of every screen. It gives each activity its ActivityComponent and keeps the
 * ConfigPersistentComponent, with its cached presenters, across configuration changes: the
 * component is stored under an id that survives in the saved instance state, and it is dropped
 * once the activity finishes for good.
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewContract {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    private static final String TAG_LOADING_DIALOG = "LOADING_DIALOG_FRAGMENT";
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    private static final Map<Long, ConfigPersistentComponent> COMPONENTS = new HashMap<>();

    private long activityId;
    private ActivityComponent activityComponent;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, because fragments restored there may already ask for it.
        activityId = savedInstanceState != null
                ? savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();
        ConfigPersistentComponent configPersistentComponent = COMPONENTS.get(activityId);
        if (configPersistentComponent == null) {
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(App.get(this).getComponent())
                    .build();
            COMPONENTS.put(activityId, configPersistentComponent);
        }
        activityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ACTIVITY_ID, activityId);
    }

    @Override
    protected void onDestroy() {
        if (!isChangingConfigurations()) {
            COMPONENTS.remove(activityId);
        }
        super.onDestroy();
    }

    public ActivityComponent activityComponent() {
        return activityComponent;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable throwable) {
        String message = throwable.getMessage();
        showToast(message != null ? message : throwable.toString());
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(this, R.string.loading_message);
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showAlertDialogOk(String title, String message) {
        DialogFactory.createSimpleOkErrorDialog(this, title, message).show();
    }

    public void showLoadingDialogFragment() {
        showLoadingDialog(getSupportFragmentManager());
    }

    public void dissmissLoadingDialogFragment() {
        dismissLoadingDialog(getSupportFragmentManager());
    }

    /**
     * Rupiah without decimals, grouped with dots: 150000 gives "Rp 150.000".
     */
    public String formatMataUangRupiah(double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("in", "ID"));
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return "Rp " + new DecimalFormat("#,##0", symbols).format(amount);
    }

    /**
     * Tints the given drawable itself, so the caller can set it back on its view.
     */
    public void recolorDrawable(Context context, Drawable drawable, @ColorRes int color) {
        drawable.mutate().setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * One LoadingDialogFragment per fragment manager, found again by its tag, so a dialog restored
     * after a configuration change is the one that gets dismissed.
     */
    static void showLoadingDialog(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG_LOADING_DIALOG) == null) {
            fragmentManager.beginTransaction()
                    .add(new LoadingDialogFragment(), TAG_LOADING_DIALOG)
                    .commitNowAllowingStateLoss();
        }
    }

    static void dismissLoadingDialog(FragmentManager fragmentManager) {
        Fragment loadingDialog = fragmentManager.findFragmentByTag(TAG_LOADING_DIALOG);
        if (loadingDialog != null) {
            // Removing the fragment closes its dialog in onDestroyView.
            fragmentManager.beginTransaction().remove(loadingDialog).commitNowAllowingStateLoss();
        }
    }
}
