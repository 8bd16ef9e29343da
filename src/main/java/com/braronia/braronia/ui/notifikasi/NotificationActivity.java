/*
 * Lists notifications in a RecyclerView, with a progress bar shown during each load and a no-data
 * label for an empty result. The presenter fetches and sorts the list, the adapter draws it, and
 * tapping a row passes that row's model to the detail screen.
 */
package com.braronia.braronia.ui.notifikasi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's notifications, newest first. A tap opens the detail screen, which marks
 * the notification read or deletes it, so the list reloads whenever this screen comes back.
 */
public class NotificationActivity extends BaseActivity implements NotificationContract.View {

    @Inject
    NotificationPresenter presenter;
    @BindView(R.id.rv_notifikasi)
    RecyclerView rvNotifikasi;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Created once in onCreate; each reload swaps the data instead of making a new adapter.
     */
    private NotificationAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NotificationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        // Injection must come before attachView, because presenter is null until then.
        activityComponent().inject(this);
        presenter.attachView(this);
        getSupportActionBar().setTitle(R.string.title_notifikasi);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The lambda uses this activity as the context for starting the detail screen with the
        // tapped model.
        adapter = new NotificationAdapter(model -> DetailNotificationActivity.start(this, model));
        rvNotifikasi.setLayoutManager(new LinearLayoutManager(this));
        rvNotifikasi.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this one call covers the first load as well
        // as every return to the screen.
        presenter.loadNotification();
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
    public void showLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNotificationLoaded(List<NotifikasiFirestoreModel> notifikasiList) {
        // An empty list is still handed to the adapter, so rows from an earlier load are cleared.
        tvNoData.setVisibility(notifikasiList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setData(notifikasiList);
    }
}
