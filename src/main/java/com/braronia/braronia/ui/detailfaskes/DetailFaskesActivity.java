/*
 * Shows the details screen for one health facility: a toolbar with the facility name and a heart
 * icon, and a two-tab pager kept in step with its tab strip. Creation binds views, injects and
 * attaches the presenter, then asks it for the current facility. When the facility arrives, the
 * activity stores it, sets the title, requests the user's favorites to pick the heart icon, and
 * arms the heart tap. A tap shows a blocking progress dialog, and the presenter's favorited or
 * failed callback dismisses it.
 */
package com.braronia.braronia.ui.detailfaskes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.GlideCustomLoading;

import java.util.List;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseView;

public class DetailFaskesActivity extends BaseActivity implements DetailFaskesContract.View {

    /**
     * Intent extra key for the facility name. It is shown as the title until the loaded facility's
     * own name replaces it.
     */
    public static final String EXTRA_NAMA_FASKES = "faskes-name";

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPagerPoli;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    DetailFaskesPresenter presenter;
    private DetailFaskesAdapter adapter;

    private TextView tvTitleActionBar;

    private ImageView ivFavoriteActionBar;

    private Faskes currentFaskes;

    private ProgressDialog progressDialog;
    private TabLayout.Tab tabInforationFaskes;
    private TabLayout.Tab tabReview;

    private FancyShowCaseView fancyShowCaseViewTab;


    View.OnClickListener onClickListenerTab = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            fancyShowCaseViewTab.removeView();
        }
    };

    /**
     * Single entry point for opening the screen. The name passed here is only a placeholder title;
     * the facility itself comes from the data layer.
     */
    public static void start(Context context, String namaFaskes) {
        Intent intent = new Intent(context, DetailFaskesActivity.class);
        intent.putExtra(EXTRA_NAMA_FASKES, namaFaskes);
        context.startActivity(intent);
    }


    /**
     * The order matters: views are bound after the layout is set, and the presenter must be
     * injected and attached before setupEnv calls loadCurrentFaskes. Otherwise the presenter's
     * attached-view check has no view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faskes_detail);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        setupEnv();
        setUpAdapterPager();
        setUpTabItem();

    }

    /**
     * Also starts the facility load. The result is delivered through the main-thread scheduler
     * after onCreate returns, so the progress dialog created below already exists when the heart
     * listener can use it.
     */
    private void setupEnv() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        tvTitleActionBar = toolbar.findViewById(R.id.textview_title_actionbar);
        ivFavoriteActionBar = toolbar.findViewById(R.id.iv_actionbar_favorite);
        tvTitleActionBar.setText(getIntent().getStringExtra(EXTRA_NAMA_FASKES));

        // A null uid means no signed-in user, so the heart is hidden and favorites cannot be
        // toggled.
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid == null) {
            ivFavoriteActionBar.setVisibility(View.GONE);
        }
        presenter.loadCurrentFaskes();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
        // Not cancelable, so the dialog stays up until the presenter reports success or failure of
        // the favorite change.
        progressDialog.setCancelable(false);
    }

    private void setUpAdapterPager() {
        adapter = new DetailFaskesAdapter(getSupportFragmentManager());
        viewPagerPoli.setAdapter(adapter);
    }

    /**
     * Two custom tabs are added at fixed positions 0 and 1.
     */
    private void setUpTabItem() {
        tabInforationFaskes = tabLayout.newTab();
        tabReview = tabLayout.newTab();

        tabInforationFaskes.setCustomView(R.layout.layout_tab_view_faskes_information);
        tabReview.setCustomView(R.layout.layout_tab_view_faskes_review);

        tabLayout.addTab(tabInforationFaskes, 0);
        tabLayout.addTab(tabReview, 1);
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_selector));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.red));
        // Syncing runs both ways: swiping the pager moves the tab indicator, and the tab listener
        // below moves the pager when a tab is tapped.
        viewPagerPoli.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerPoli.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The facility must be stored before favorites are requested, because onFavoriteFakeseLoaded
     * compares each entry against currentFaskes.getId().
     */
    @Override
    public void onCurrentFaskesLoaded(Faskes faskes) {
        this.currentFaskes = faskes;
        presenter.getAllFavoriteWithoutProcess();
        initData(faskes);
    }

    @Override
    public void onFaskesFavorited() {
        progressDialog.dismiss();
    }

    @Override
    public void onFaskesFavoritedFailed(String messageError) {
        progressDialog.dismiss();
    }

    /**
     * A matching entry that is bookmarked shows the filled heart and stops the scan. Each
     * non-matching entry seen before it sets the outline.
     */
    @Override
    public void onFavoriteFakeseLoaded(List<UserFavorit> userFavoritList) {
        for (int i = 0; i < userFavoritList.size(); i++) {
            if (currentFaskes.getId().equals(userFavoritList.get(i).getIdFaskes())) {
                if (userFavoritList.get(i).isBookmark()) {
                    GlideCustomLoading.setSingleImage(this, ivFavoriteActionBar, R.drawable.ic_favorite);
                    break;
                }
            } else {
                GlideCustomLoading.setSingleImage(this, ivFavoriteActionBar, R.drawable.ic_favorite_border);
            }
        }
    }

    /**
     * If favorites cannot be read, the heart falls back to the outline.
     */
    @Override
    public void onFavoriteFaskesLoadFailed() {
        GlideCustomLoading.setSingleImage(this, ivFavoriteActionBar, R.drawable.ic_favorite_border);

    }

    private void initData(Faskes currentFaskes) {
        customTitleActionBar(currentFaskes);
    }

    //render action bar title, favorite icon
    private void customTitleActionBar(Faskes currentFaskes) {

        tvTitleActionBar.setText(currentFaskes.getNama());
        ivFavoriteActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the presenter call and closed by onFaskesFavorited or
                // onFaskesFavoritedFailed.
                progressDialog.show();
                presenter.getAllFavoriteFaskes(DetailFaskesActivity.this.currentFaskes, false, 0, ivFavoriteActionBar);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home also falls through to the superclass handler after going back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
