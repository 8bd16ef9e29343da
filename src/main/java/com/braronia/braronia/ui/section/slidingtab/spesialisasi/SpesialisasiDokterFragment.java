/*
 * Shows doctor specializations in a three-column grid with a search box and pull-to-refresh,
 * asking the presenter for data and drawing its answers. After the views are bound, setupEnv
 * injects and attaches the presenter, then setupList creates the adapter and starts the first load
 * with an empty query. The presenter answers through onDokterSpesialisLoaded or
 * onDokterSpesialisFailLoaded, which stop the spinner and switch between the grid and the no-data
 * text. Tapping a cell opens JadwalPraktekActivity, and a showcase bubble can point at the search
 * box when the page becomes visible.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterSpesialisApi;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpesialisasiDokterFragment extends BaseFragment
    implements SpesialisasiDokterContract.View, DokterSpesialisasiAdapter.OnItemClickListener,
    SearchView.OnQueryTextListener {

  @BindView(R.id.searchview_dokter_spesialis) SearchView searchviewDokterSpesialis;
  @BindView(R.id.rv_dokter_spesialis) RecyclerView rvDokterSpesialis;
  @BindView(R.id.tv_no_data) TextView tvNoData;
  @BindView(R.id.swipe_refresh_dokter_spesialis) SwipeRefreshLayout swipeRefreshDokterSpesialis;

  public static final String PAGE_SPESIALIS_FRAGMENT = "PAGE_SPESIALIS_FRAGMENT";

  /**
   * Every load asks for page 0 with up to 1000 items, so the whole list arrives in one request and
   * no further pages are fetched.
   */
  private static final int PAGE_SIZE = 1000;

  @Inject SpesialisasiDokterPresenter presenter;
  private Unbinder unbinder;
  private DokterSpesialisasiAdapter adapter;
  private List<DokterApi> listAllDokterApi = new ArrayList<>();

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_dokter_spesialisasi, container, false);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before setupEnv and setupList, because both read the bound views.
    unbinder = ButterKnife.bind(this, view);
    // Dependency Injection
    setupEnv();
    setupList();
  }

  private void setupEnv() {
    activityComponent().inject(this);
    presenter.attachView(this);
    // Covers the case where the page was already visible before its view existed, when
    // setUserVisibleHint skipped the check.
    if (getUserVisibleHint()) presenter.isFirstLaunch();
    // Pull-to-refresh reloads with whatever text is in the search box, so a refresh keeps the
    // current filter.
    swipeRefreshDokterSpesialis.setOnRefreshListener(
        () -> presenter.loadDokterSpesialis(searchviewDokterSpesialis.getQuery().toString(), PAGE_SIZE, 0)
    );

    searchviewDokterSpesialis.setFocusable(false);

    /* set listener to search*/
    searchviewDokterSpesialis.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override public boolean onQueryTextSubmit(String query) {
        presenter.loadDokterSpesialis(query, PAGE_SIZE, 0);
        return true;
      }

      // Each keystroke starts a new load with the full text. Clearing the box loads with an empty
      // query, as setupList does at start.
      @Override public boolean onQueryTextChange(String newText) {
        presenter.loadDokterSpesialis(newText, PAGE_SIZE, 0);

        return true;
      }
    });
  }

  private void setupList() {
    rvDokterSpesialis.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    adapter = new DokterSpesialisasiAdapter();
    adapter.setOnItemClickListener(this);
    rvDokterSpesialis.setAdapter(adapter);
    // The spinner is turned on before the first request, so it shows until one of the load
    // callbacks calls closeRefresh.
    loadRefresh();
    presenter.loadDokterSpesialis("", PAGE_SIZE, 0);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // unbind() throws IllegalStateException if called a second time, so it must run once per
    // onViewCreated.
    unbinder.unbind();
    presenter.dettachView();
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * This can be called before onViewCreated, while presenter is still null; setupEnv asks then.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Example: a visible page with no view yet prints the message below, the same as a page that
    // turns invisible.
    if (isVisibleToUser && getView() != null) {
      try {
        presenter.isFirstLaunch();
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      System.out.println("Fragment Tidak Terlihat");
    }
  }

  @Override public void onItemClick(DokterSpesialisApi dokterApi) {
    // PAGE_SPESIALIS_FRAGMENT is passed as the third argument, so JadwalPraktekActivity receives
    // this page's tag.
    JadwalPraktekActivity.start(getActivity(), dokterApi.getSpesialisasiID(),
        dokterApi.getSpesialisasiName(), PAGE_SPESIALIS_FRAGMENT);
  }

  @Override public void onDokterSpesialisLoaded(List<DokterSpesialisApi> listAllDokterApi) {
    closeRefresh();
    // Null and empty results both show the no-data text; the adapter keeps its previous items,
    // only hidden.
    if (listAllDokterApi != null && listAllDokterApi.size() != 0) {
      tvNoData.setVisibility(View.GONE);
      rvDokterSpesialis.setVisibility(View.VISIBLE);
      adapter.setData(listAllDokterApi);
    } else {
      tvNoData.setVisibility(View.VISIBLE);
      rvDokterSpesialis.setVisibility(View.GONE);
    }
  }

  @Override public void onDokterSpesialisFailLoaded(String errorMsg) {
    closeRefresh();
    tvNoData.setVisibility(View.VISIBLE);
    // The presenter's messages end in a newline, so the label appears on its own line, e.g. "Error
    // 500.\n" followed by the no-data label.
    tvNoData.setText(errorMsg + getString(R.string.lbl_tidak_ada_data));
    rvDokterSpesialis.setVisibility(View.GONE);
  }

  @Override public void onFirstLaunch() {
    try {
      // Shows the bubble first, then stores false, so isFirstLaunch will not call onFirstLaunch
      // again.
      focusSearchView();
      presenter.setFirstLaunch(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public boolean onQueryTextSubmit(String query) {
    loadRefresh();
    adapter.clear();
    listAllDokterApi.clear();
    presenter.loadDokterSpesialis(query, PAGE_SIZE, 0);
    return false;
  }

  @Override public boolean onQueryTextChange(String newText) {
    loadRefresh();
    adapter.clear();
    listAllDokterApi.clear();
    presenter.loadDokterSpesialis(newText, PAGE_SIZE, 0);
    return false;
  }

  private void loadRefresh() {
    swipeRefreshDokterSpesialis.setRefreshing(true);
  }

  private void closeRefresh() {
    swipeRefreshDokterSpesialis.setRefreshing(false);
  }

  private void focusSearchView() {
    new BubbleShowCaseBuilder(getActivity()) //Activity instance
        .title("Cari Dokter") //Any title for the bubble view
        .description("Kolom untuk mencari nama dokter yang di inginkan") //More detailed description
        .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
        .backgroundColor(getResources().getColor(R.color.colorPrimary))
        .textColor(Color.WHITE)
        .titleTextSize(17)
        .descriptionTextSize(15)
        .listener(new BubbleShowCaseListener() {
          @Override public void onTargetClick(
              BubbleShowCase bubbleShowCase) {
          } //On bubble click

          @Override public void onClose(BubbleShowCase bubbleShowCase) {
          } //Called on bubble close
        })
        .targetView(searchviewDokterSpesialis)
        .show();
  }
}
