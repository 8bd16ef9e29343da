/*
 * Screen that lists the FAQ entries. onCreate binds the views, injects and attaches the presenter,
 * installs a FaqAdapter in the RecyclerView, and only then asks for the data. The presenter
 * replies through showLoading, onFaqLoaded and onFaqLoadFailed, which toggle the progress bar and
 * either fill the adapter or show a message in the info text view. The presenter is detached in
 * onDestroy.
 */
package com.braronia.braronia.ui.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The questions and answers of the Firestore "faq" collection.
 */
public class FaqActivity extends BaseActivity implements FaqContract.View {

    @Inject
    FaqPresenter presenter;
    @BindView(R.id.rv_faq)
    RecyclerView rvFaq;
    @BindView(R.id.progress_faq)
    ProgressBar progressFaq;
    @BindView(R.id.tv_faq_info)
    TextView tvFaqInfo;

    private FaqAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, FaqActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // Views are bound first because every later step and every presenter callback reads them.
        ButterKnife.bind(this);
        // presenter is null until this injection runs, so attachView must come after it.
        activityComponent().inject(this);
        presenter.attachView(this);
        setTitle(R.string.lbl_faq);
        // The action bar may be absent, hence the null check before enabling the up arrow.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new FaqAdapter();
        rvFaq.setLayoutManager(new LinearLayoutManager(this));
        rvFaq.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvFaq.setAdapter(adapter);
        // Loading starts last, after the adapter and views are ready for the callbacks.
        presenter.loadFaq();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back; the super call still runs afterwards and supplies the
        // return value.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading(boolean show) {
        progressFaq.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFaqLoaded(List<Parent> faqList) {
        // An empty list shows the "no FAQ" text and returns without touching the adapter, so rows
        // from an earlier load would stay.
        if (faqList.isEmpty()) {
            tvFaqInfo.setText(R.string.lbl_faq_tidak_ada);
            tvFaqInfo.setVisibility(View.VISIBLE);
            return;
        }
        tvFaqInfo.setVisibility(View.GONE);
        // Hides the info text before the rows appear, clearing a message left by an earlier
        // failure.
        adapter.setData(faqList);
    }

    @Override
    public void onFaqLoadFailed(String message) {
        // The error text replaces the info message; the adapter keeps whatever it already held.
        tvFaqInfo.setText(message);
        tvFaqInfo.setVisibility(View.VISIBLE);
    }
}
