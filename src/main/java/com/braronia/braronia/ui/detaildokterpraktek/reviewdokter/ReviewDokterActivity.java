/*
 * Shows the reviews of the doctor passed in the intent and lets a signed-in user send a star
 * rating with text. onCreate binds the views, gets the presenter by injection, attaches itself and
 * starts loading. The presenter answers through the View callbacks, which hide the progress bar or
 * dismiss the sending dialog. A sent review clears the form and reloads the list, so the new entry
 * appears without leaving the screen.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * A doctor's reviews, and for a signed-in user a form to write one. The rows reuse the facility
 * review layout; doctor reviews carry no date.
 */
public class ReviewDokterActivity extends BaseActivity implements ReviewDokterContract.View {
    /**
     * Intent key under which start() stores the doctor and onCreate reads it back.
     */
    private static final String EXTRA_DOKTER = "ExtraDokter";

    @Inject
    ReviewDokterPresenter presenter;
    @BindView(R.id.ll_tulis_ulasan)
    LinearLayout llTulisUlasan;
    @BindView(R.id.rate_star)
    MaterialRatingBar rateStar;
    @BindView(R.id.et_ulasan)
    EditText etUlasan;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_tidak_ada_data)
    TextView tvNoData;
    @BindView(R.id.recyclerview_review)
    RecyclerView recyclerView;

    private DokterApi dokterApi;
    private ReviewFaskesAdapter adapter;
    private ProgressDialog progressDialog;

    /**
     * The doctor travels as a Parcelable extra, and onCreate relies on it; if the activity is
     * opened without this key, dokterApi is null.
     */
    public static void start(Context context, DokterApi dokterApi) {
        Intent intent = new Intent(context, ReviewDokterActivity.class);
        intent.putExtra(EXTRA_DOKTER, dokterApi);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_dokter);
        // Views must be inflated before ButterKnife can bind them.
        ButterKnife.bind(this);
        // Injection must come before attachView, and attachView before loadReview, because the
        // presenter's checkViewAttached throws without a view.
        activityComponent().inject(this);
        presenter.attachView(this);
        dokterApi = getIntent().getParcelableExtra(EXTRA_DOKTER);
        getSupportActionBar().setTitle(dokterApi.getNamaDOkter());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // With no signed-in Firebase user, the write-review form is hidden and only the list is
        // shown.
        if (FirebaseAuth.getInstance().getUid() == null) {
            llTulisUlasan.setVisibility(View.GONE);
        }
        progressDialog = new ProgressDialog(this);
        adapter = new ReviewFaskesAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadReview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's pending subscriptions, so their callbacks do not run
        // against this destroyed activity.
        presenter.dettachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadReview() {
        progressBar.setVisibility(View.VISIBLE);
        presenter.loadReviewDokter(dokterApi);
    }

    @OnClick(R.id.btn_kirim_ulasan)
    public void onKirimUlasanClicked() {
        // The checks run in order, empty text first and then the rating, and the review is sent
        // only when both pass.
        if (TextUtils.isEmpty(etUlasan.getText().toString())) {
            etUlasan.setError(getString(R.string.error_required_field));
        } else if (Math.round(rateStar.getRating()) == 0) {
            showToast(R.string.lbl_rating_harus_diisi);
        } else {
            progressDialog.setMessage(getString(R.string.lbl_mengirim_ulasan));
            progressDialog.show();
            // The same rounded value is sent, widened to the double the presenter expects.
            presenter.sendReview(etUlasan.getText().toString(), Math.round(rateStar.getRating()), dokterApi);
        }
    }

    @Override
    public void onReviewDokterLoaded(List<DokterReview> listDokterReview) {
        progressBar.setVisibility(View.GONE);
        tvNoData.setVisibility(listDokterReview.isEmpty() ? View.VISIBLE : View.GONE);
        // Doctor reviews are copied into FaskesReview objects because the shared adapter takes
        // that type.
        List<FaskesReview> rows = new ArrayList<>();
        for (DokterReview review : listDokterReview) {
            rows.add(new FaskesReview(review.getIdUser(), review.getUserName(), review.getPhotoUser(),
                    review.getReview(), review.getTotalStarGiven(), null));
        }
        adapter.setDataReview(rows);
    }

    @Override
    public void onReviewDokterLoadFailed(String message) {
        // The failure message is not displayed; the list area shows the no-data label, as it does
        // for an empty result.
        progressBar.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReviewSent() {
        progressDialog.dismiss();
        etUlasan.setText("");
        rateStar.setRating(0);
        showToast(R.string.lbl_ulasan_berhasil_dikirim_thx);
        // Fetches the list again so the review just written is shown.
        loadReview();
    }

    @Override
    public void onReviewSentFailed(String message) {
        progressDialog.dismiss();
        showToast(message);
    }
}
