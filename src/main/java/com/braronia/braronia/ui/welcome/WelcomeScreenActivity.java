/*
 * Shows the welcome layout and passes its one button press to WelcomeScreenPresenter. The
 * presenter stores that the first launch is over and then calls onFirstLaunchFinished, which opens
 * MainActivity and closes this screen.
 */
package com.braronia.braronia.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * First-run introduction. Its button marks the first launch done and opens the main screen.
 */
public class WelcomeScreenActivity extends BaseActivity implements WelcomeScreenContract.View {

    @Inject
    WelcomeScreenPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeScreenActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        // attachView needs the presenter that the component injected on the line above, so these
        // two steps must stay in this order.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @OnClick(R.id.btn_mulai)
    public void onMulaiClicked() {
        presenter.finishFirstLaunch();
    }

    @Override
    public void onFirstLaunchFinished() {
        MainActivity.start(this);
        // finish takes the welcome screen off the back stack, so Back from the main screen does
        // not return here.
        finish();
    }
}
