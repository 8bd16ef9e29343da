package com.braronia.braronia.ui.splash;

import android.os.Bundle;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.welcome.WelcomeScreenActivity;

import javax.inject.Inject;

/**
 * Launcher: fills the local database from Firestore, then opens the welcome screen on the first
 * launch and the main screen after that.
 */
public class SplashScreenActivity extends BaseActivity implements SplashContract.View {

    @Inject
    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activityComponent().inject(this);
        presenter.attachView(this);
        presenter.syncData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public void onDataSynced(boolean isFirstLaunch) {
        if (isFirstLaunch) {
            WelcomeScreenActivity.start(this);
        } else {
            MainActivity.start(this);
        }
        finish();
    }
}
