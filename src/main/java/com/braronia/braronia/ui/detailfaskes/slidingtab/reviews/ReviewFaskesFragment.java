/*
 * Shows the reviews tab of a facility: a rating summary with one bar per star level, the list of
 * reviews newest first, and a dialog for signed-in users to add a review. On view creation it asks
 * the presenter for the current facility and, if someone is signed in, for the user.
 * onCurrentFaskesLoaded then fills the summary and requests the reviews. Sending runs as a chain
 * of callbacks: onReviewHasSent asks for a rating update, its success saves the facility, and
 * onCurrentFaskesSaved loads it again, which redraws the summary and the list.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseFragment;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewFaskesFragment extends BaseFragment implements ReviewFaskesContract.View {

    @BindView(R.id.tv_total_number_rating)
    TextView tvTotalNumberRating;
    @BindView(R.id.total_star_rating)
    MaterialRatingBar totalStarRating;
    @BindView(R.id.tv_total_pemberi_bintang)
    TextView totalPemberiBintang;
    @BindView(R.id.recyclerview_review)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_tidak_ada_data)
    TextView tvNoData;
    @BindView(R.id.fab_add_review)
    FloatingActionButton fabAddReview;
    @Inject
    ReviewFaskesPresenter presenter;

    /**
     * Created in initList and filled by onAllReviewFaskesLoaded.
     */
    private ReviewFaskesAdapter adapter;

    /**
     * One dialog is reused for the sending step, and several callbacks dismiss it.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.progress_5)
    ProgressBar progressBar5;
    @BindView(R.id.rl_progressbar_5)
    RelativeLayout rlProgressbar5;
    @BindView(R.id.progress_4)
    ProgressBar progressBar4;
    @BindView(R.id.rl_progressbar_4)
    RelativeLayout rlProgressbar4;
    @BindView(R.id.progress_3)
    ProgressBar progressBar3;
    @BindView(R.id.rl_progressbar_3)
    RelativeLayout rlProgressbar3;
    @BindView(R.id.progress_2)
    ProgressBar progressBar2;
    @BindView(R.id.rl_progressbar_2)
    RelativeLayout rlProgressbar2;
    @BindView(R.id.progress_1)
    ProgressBar progressBar1;
    @BindView(R.id.rl_progressbar_1)
    RelativeLayout rlProgressbar1;

    /**
     * Kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * Replaced on every onCurrentFaskesLoaded; the review dialog will not send while it is null.
     */
    private Faskes currentFaskes;
    /**
     * Set only when getUser answers, and getUser is requested only for a signed-in user.
     */
    private User currentUser;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_review_faskes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first so the code below can touch them, and the presenter must be
        // injected before attachView uses it.
        unbinder = ButterKnife.bind(this, view);
        activityComponent().inject(this);

        presenter.attachView(this);
        progressDialog = new ProgressDialog(getActivity());

        // A null uid means no one is signed in, so the add button is hidden and no user is loaded.
        if (FirebaseAuth.getInstance().getUid() == null) {
            fabAddReview.setVisibility(View.GONE);
        } else {
            fabAddReview.setVisibility(View.VISIBLE);
            presenter.getUser();
        }

        // The spinner shows until the reviews arrive or fail to load.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);

        presenter.loadCurrentFaskes();

        initList();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; calling unbind a second time would throw.
        unbinder.unbind();
        presenter.dettachView();
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes faskes) {
        currentFaskes = faskes;
        // Each facility load also reloads its reviews, so the reload after saving refreshes both
        // the summary and the list.
        presenter.getAllReviewFaskes(faskes);

        initData(faskes);
    }

    @Override
    public void onAllReviewFaskesLoaded(List<FaskesReview> listFaskesReview) {
        progressBar.setVisibility(View.GONE);
        // An empty list shows the no-data text in place of the list.
        if (listFaskesReview.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // newest reviews first
            try {
                // A failure while sorting is only printed, and the list is still handed to the
                // adapter.
                Collections.sort(listFaskesReview, (new Comparator<FaskesReview>() {
                    @Override
                    public int compare(FaskesReview o1, FaskesReview o2) {
                        return o2.getTimeStamp().compareTo(o1.getTimeStamp());

                    }
                }));
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.setDataReview(listFaskesReview);
        }
    }

    @Override
    public void onAllReviewFaskesLoadFailed(String message) {
        // A failed load looks the same as an empty list; the message is not shown.
        progressBar.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onReviewHasSent(FaskesReview faskesReview) {
        progressDialog.dismiss();

        // Sending is only the first step: the facility's rating totals are updated next, using the
        // facility from the last load.
        presenter.updateFaskesRating(faskesReview, currentFaskes);
    }

    @Override
    public void onReviewSentFailed(String message) {
        progressDialog.dismiss();
        showToast(message);
    }

    @Override
    public void onUserLoaded(User user) {
        currentUser = user;
    }

    @Override
    public void onUserFailedLoaded(String message) {
        progressDialog.dismiss();
        showToast(message);
    }

    @Override
    public void onUpdateFaskesRatingSuccessfully(Faskes faskes) {
        progressDialog.dismiss();
        // Saving leads to onCurrentFaskesSaved, which loads the facility again to redraw the tab.
        presenter.saveCurrentFaskes(faskes);
    }

    @Override
    public void onUpdateFaskesRatingFailed(String message) {

    }

    @Override
    public void onCurrentFaskesSaved(Faskes faskes) {
        presenter.loadCurrentFaskes();
    }

    @OnClick(R.id.fab_add_review)
    public void onViewCLicked(View view) {
        switch (view.getId()) {
            case R.id.fab_add_review:
                openDialogReview();
                break;
        }
    }

    private void initData(Faskes faskes) {
        totalPemberiBintang.setText(String.valueOf(faskes.getBintangJumlahSuara()) + " total");
        totalStarRating.setRating(Float.parseFloat(String.valueOf(faskes.getBintangTotal())));

        // The pattern ".#" keeps at most one decimal digit and no leading zero, using the locale's
        // separator: 4.36 shows as 4.4 and 0.5 as .5. A total of exactly 0 is written as "0"
        // directly.
        DecimalFormat dFormat = new DecimalFormat(".#");
        if (faskes.getBintangTotal() == 0) {
            tvTotalNumberRating.setText("0");
        } else {
            tvTotalNumberRating.setText(dFormat.format(faskes.getBintangTotal()));
        }
        setRatingProgressbar(faskes);
    }

    // share of votes per star level, in percent
    private void setRatingProgressbar(Faskes faskes) {
        // Each bar gets its level's count over the vote count, times 100, truncated to an int. For
        // example, 3 five-star votes out of 8 give 0.375 × 100 = 37.5, shown as 37. A count of 0
        // over 0 votes is 0/0.0, which is NaN, and the int cast turns NaN into 0.
        progressBar5.setProgress((int) ((faskes.getBintang5() / ((double) faskes.getBintangJumlahSuara())) * 100));
        progressBar4.setProgress((int) ((faskes.getBintang4() / ((double) faskes.getBintangJumlahSuara())) * 100));
        progressBar3.setProgress((int) ((faskes.getBintang3() / ((double) faskes.getBintangJumlahSuara())) * 100));
        progressBar2.setProgress((int) ((faskes.getBintang2() / ((double) faskes.getBintangJumlahSuara())) * 100));
        progressBar1.setProgress((int) ((faskes.getBintang1() / ((double) faskes.getBintangJumlahSuara())) * 100));

    }

    private void initList() {
        // Gives the list a vertical linear layout and an adapter with no data; rows appear once
        // setDataReview is called.
        adapter = new ReviewFaskesAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void openDialogReview() {
        Dialog dialog = new Dialog(getActivity());
        // Clears the default window background behind dialog_review. The title feature is removed
        // before setContentView, because Android requires requestWindowFeature to come first.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);

        EditText etDescReview = dialog.findViewById(R.id.et_ulasan);
        MaterialRatingBar materialRatingBar = dialog.findViewById(R.id.rate_star);
        Button btnSendReview = dialog.findViewById(R.id.btn_kirim_ulasan);

        // The dialog stays open while the text or the stars are missing, so the error shows on it.
        btnSendReview.setOnClickListener(view -> {
            // The checks run in order: missing text, then a rating that rounds to 0, then a
            // missing facility or user.
            if (TextUtils.isEmpty(etDescReview.getText().toString())) {
                etDescReview.setError(getActivity().getString(R.string.error_required_field));
            } else if (Math.round(materialRatingBar.getRating()) == 0) {
                showToast("Rating harus di isi");
            } else if (currentFaskes == null || currentUser == null) {
                // currentFaskes comes from onCurrentFaskesLoaded and currentUser from getUser;
                // until both have arrived the dialog stays open with what was typed.
                showToast(getActivity().getString(R.string.lbl_mohon_tunggu));
            } else {
                // The review dialog closes only here, and the progress dialog stays up until
                // onReviewHasSent or onReviewSentFailed dismisses it.
                dialog.dismiss();
                progressDialog.setMessage(getActivity().getString(R.string.lbl_mohon_tunggu));
                progressDialog.show();
                // Math.round turns a 3.5-star rating into 4, which is sent as a whole star count
                // together with the current time.
                presenter.sendReview(etDescReview.getText().toString(),
                        Math.round(materialRatingBar.getRating()),
                        currentUser, currentFaskes.getId(), new Date());
            }
        });

        dialog.show();

    }


}
