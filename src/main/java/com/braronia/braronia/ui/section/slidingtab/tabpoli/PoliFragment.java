/*
 * Fragment that shows the facility's poli sections in a three-column grid, with pull-to-refresh
 * and a search box, and opens the practice schedule screen for a tapped section. onViewCreated
 * binds the views, injects and attaches the presenter, then sets up the grid and requests the
 * first load. Results come back through the PoliContract.View callbacks. On first launch it
 * registers on the event bus, so a later EventClassPoli can show a search tip bubble. Closing that
 * bubble posts EventClassPoliF. onDestroyView releases the view binding, the presenter and the bus
 * registration.
 */
package com.braronia.braronia.ui.section.slidingtab.tabpoli;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.SectionApi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;
import com.braronia.braronia.utils.eventbus.EventClassPoli;
import com.braronia.braronia.utils.eventbus.EventClassPoliF;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoliFragment extends BaseFragment implements PoliContract.View, PoliAdapter.PoliClickListener {

    /**
     * Origin tag passed to JadwalPraktekActivity.start from onClick.
     */
    public static final String PAGE_POLI_FRAGMENT = "PAGE_POLI_FRAGMENT";

    private Unbinder unbinder;
    @Inject
    PoliPresenter presenter;
    @BindView(R.id.rv_poli)
    RecyclerView rvPoli;
    @BindView(R.id.sr_poli)
    SwipeRefreshLayout srPoli;
    @BindView(R.id.searchview_poli)
    SearchView searchView;
    @BindView(R.id.tv_tidak_ada_data)
    TextView tvTidakAdaData;

    private PoliAdapter poliAdapter;
    private Faskes currentFaskes;

    public PoliFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_poli, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because setupEnv and setupList both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // setupEnv must run before setupList: it injects and attaches the presenter that
        // setupList's first load calls.
        setupEnv();
        setupList();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
        // Home goes through the activity's back handling, and the item is still passed on to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null. The presenter is detached and the bus lets go of
        // the fragment in the same step.
        unbinder.unbind();
        presenter.dettachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSectionLoaded(List<SectionApi> sectionApiList) {
        // The refresh spinner stops whatever the result.
        srPoli.setRefreshing(false);

        sectionApiList.size();
        // An empty list shows the no-data text and hides the grid. setData is not called, so the
        // adapter keeps its previous rows.
        if (sectionApiList != null && sectionApiList.size() != 0) {
            tvTidakAdaData.setVisibility(View.GONE);
            rvPoli.setVisibility(View.VISIBLE);
            poliAdapter.setData(sectionApiList);
        } else {
            tvTidakAdaData.setVisibility(View.VISIBLE);
            rvPoli.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSectionLoadFailed(String message) {
        srPoli.setRefreshing(false);
        tvTidakAdaData.setVisibility(View.VISIBLE);
        // The presenter's failure message is placed in front of the no-data label. Those messages
        // end in a newline, so "Error 500.\n" puts the label on its own line.
        tvTidakAdaData.setText(message + getString(R.string.lbl_tidak_ada_data));
        rvPoli.setVisibility(View.GONE);
    }

    @Override
    public void onFirstLaunch() {

        // Registers for EventClassPoli only on first launch, so the search showcase can only
        // appear then, while the view lasts. The flag is cleared at once so later launches skip
        // this.
        EventBus.getDefault().register(this);
        presenter.setFirstLoad(false);
    }

    @Override
    public void showLoading(boolean b) {
        srPoli.setRefreshing(b);
    }

    /**
     * Every load from here asks for 100 sections from offset 0. Pull-to-refresh clears the
     * keyword, and search sends the typed text.
     */
    private void setupEnv() {
        activityComponent().inject(this);
        presenter.attachView(this);
        srPoli.setOnRefreshListener(() -> {
            presenter.loadSection("", 100, 0);
        });

        searchView.setFocusable(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                presenter.loadSection(query, 100, 0);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change sends a new load with the current text, so a submit repeats
                // the request the last change already made.
                presenter.loadSection(newText, 100, 0);
                return true;
            }
        });

        // A true stored flag comes back as onFirstLaunch.
        presenter.isFirstLoaded();

    }

    /**
     * Only reached after onFirstLaunch registered this fragment. The tip appears when the event's
     * flag is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventClassPoli event) {
        if (!event.isFirstLauch()) {
            focusSearchView();
        }
    }

    private void focusSearchView() {
        new BubbleShowCaseBuilder(getActivity())
                .title("Cari Poli")
                .description("Kolom untuk mencari nama poli yang di inginkan")
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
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
                        // Closing the tip posts EventClassPoliF with false to any other
                        // subscribers.
                        EventBus.getDefault().post(new EventClassPoliF(false));
                    }
                })
                .targetView(searchView)
                .show();
    }

    private void setupList() {

        // Three columns. The adapter stays empty until the first load returns.
        rvPoli.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        poliAdapter = new PoliAdapter();
        poliAdapter.setPoliClickListener(this);
        rvPoli.setAdapter(poliAdapter);

        // The initial load uses an empty keyword, the same request as pull-to-refresh.
        presenter.loadSection("", 100, 0);
    }

    @Override
    public void onClick(SectionApi sectionApi) {

        // Opens the schedule screen with the tapped section's ID and name.
        JadwalPraktekActivity.start(
                getActivity(),
                sectionApi.getSectionID(),
                sectionApi.getSectionName(),
                PAGE_POLI_FRAGMENT
        );

    }
}
