/*
 * Hosts three tabs (poli, dokter, dokter spesialis) over a ViewPager filled by
 * ListDokterAndPoliSlidingTabAdapter, with the facility name from the launching Intent as the
 * title. onCreate binds views, injects and attaches the presenter, and asks it whether this is the
 * first launch. It then builds the pager and the tabs. When the stored flag is true, the presenter
 * calls onFirstLaunch, which shows a tooltip bubble over the tab bar and stores the flag as false.
 * Closing that bubble posts EventClassPoli(false) on the default EventBus.
 */
package com.braronia.braronia.ui.section;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.google.android.material.tabs.TabLayout;
import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.eventbus.EventClassPoli;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PoliActivity extends BaseActivity implements PoliActivityContract.View {

    /**
     * Intent key that onCreate reads to set the action bar title.
     */
    public final static String EXTRA_NAMA_FASKES = "EXTRA_NAMA_FASKES";

    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewPagerPoli;

    @Inject PoliActivityPresenter presenter;

    /**
     * Created and added to tabLayout in setUpTabItem.
     */
    private TabLayout.Tab tabListDokter, tabListPoli, tabListDokterSpesialis;
    private ListDokterAndPoliSlidingTabAdapter slidingTabAdapter;

    private View ivMenuItem;


    /**
     * Puts namaFaskes under EXTRA_NAMA_FASKES in the Intent, and that is the only extra onCreate
     * reads.
     */
    public static void start(Context context, String namaFaskes, double lat, double lng){
        Intent intent = new Intent(context, PoliActivity.class);
        intent.putExtra(EXTRA_NAMA_FASKES, namaFaskes);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poli);
        ButterKnife.bind(this);

        // The presenter field stays null until injection, so this must run before attachView and
        // isFirstLaunch.
        activityComponent().inject(this);
        presenter.attachView(this);
        // The answer comes back through onFirstLaunch, and only when the stored flag is true.
        presenter.isFirstLaunch();

        // Needs a theme with an action bar; otherwise getSupportActionBar returns null and these
        // calls throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setElevation(0);
        String namaFaskes = getIntent().getStringExtra(EXTRA_NAMA_FASKES);
        getSupportActionBar().setTitle(namaFaskes);

        // The pager gets its adapter before the tab listener below starts calling setCurrentItem
        // on it.
        setUpAdapterPager();
        setUpTabItem();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like Back, and the item is still passed on to super afterwards.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed view.
        presenter.dettachView();
    }

    private void setUpAdapterPager() {
        slidingTabAdapter = new ListDokterAndPoliSlidingTabAdapter(getSupportFragmentManager());
        viewPagerPoli.setAdapter(slidingTabAdapter);
    }

    private void setUpTabItem() {
        tabListPoli = tabLayout.newTab();
        tabListDokter = tabLayout.newTab();
        tabListDokterSpesialis = tabLayout.newTab();

        tabListPoli.setCustomView(R.layout.layout_tab_view_poli);
        tabListDokter.setCustomView(R.layout.layout_tab_view_dokter);
        tabListDokterSpesialis.setCustomView(R.layout.layout_tab_view_dokter_spesialis);

        // Tab indexes 0, 1 and 2 map to pager pages by position, so this order must match the
        // adapter's page order.
        tabLayout.addTab(tabListPoli, 0);
        tabLayout.addTab(tabListDokter, 1);
        tabLayout.addTab(tabListDokterSpesialis, 2);
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_selector));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.red));

        // Links the two widgets both ways: swiping moves the tab indicator, and the listener below
        // moves the pager when a tab is picked.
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

    @Override
    public void onFirstLaunch() {
        focusTabView();
        // The flag is stored as false as soon as the bubble is shown, not when it closes, so the
        // bubble appears only on the first launch even if it is never dismissed.
        presenter.setFirstLaunch(false);
    }

    private void focusTabView(){
        new BubbleShowCaseBuilder(this)
                .title("Menu Tab")
                .description("Menu untuk melihat daftar poli, daftar dokter, daftar dokter spesialis")
                .arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM)
                .backgroundColor(getResources().getColor(R.color.colorPrimary))
                .textColor(Color.WHITE)
                .titleTextSize(17)
                .descriptionTextSize(15)
                .listener(new BubbleShowCaseListener() {
                    @Override
                    public void onTargetClick(BubbleShowCase bubbleShowCase) {

                    }

                    @Override
                    public void onClose(BubbleShowCase bubbleShowCase) {
                        // Tells EventBus subscribers that the tab tooltip has closed.
                        EventBus.getDefault().post(new EventClassPoli(false));
                    }
                })
                .targetView(tabLayout)
                .show();
    }

}
