/*
 * Runs the doctor tab, a paged and searchable list of doctors with a toggle that limits it to
 * doctors practicing today. onViewCreated injects and attaches the presenter, builds the
 * pagination adapter and requests page 0 of the full list; the presenter callbacks then append
 * results, switch between the list and the no-data text, and stop the refresh spinner. Scrolling
 * to the end calls typeLoaded, which requests the next page in the mode held by TYPE_LOAD. Search,
 * the filter icon and pull-to-refresh each clear the list and reset paging before sending a new
 * first request.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class DokterPoliFragment extends BaseFragment implements DokterPoliContract.View, SearchView.OnQueryTextListener
        , DokterPoliPaginationAdapter.OnItemClickListener {

    /**
     * Records requested per page; it is also the smallest item count at which scroll paging
     * starts.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Static, so every instance of this fragment shares it: 0 loads the full list, 1 a text
     * search, 2 today's schedule. onViewCreated resets it to 0.
     */
    public static int TYPE_LOAD = 0;

    @Inject
    DokterPoliPresenter presenter;

    /**
     * Holds every record received since the last clear; only its size is read, to choose between
     * the list and the no-data text.
     */
    private List<DokterApi> listAllDokterApi = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private DokterPoliPaginationAdapter dokterAdapter;
    private ProgressDialog progressDialog;
    /**
     * Page index for modes 0 and 2; mode 1 pages with currentPageFilter instead.
     */
    private int currentPage;
    private int currentPageFilter = 0;
    /**
     * Its parity is the filter state: odd means the schedule filter is on (red icon) and even
     * means off (grey). Each tap adds one, so going from 0 to 1 turns it on and from 1 to 2 turns
     * it off.
     */
    private int filterCounter = 0;

    private boolean isLastPage = false;
    /**
     * isLoading is set by the scroll listener before it asks for the next page and cleared when a
     * list result arrives, so scrolling sends no second request while one is pending.
     */
    private boolean isLoading = false;

    @BindView(R.id.rv_dokter)
    RecyclerView rvDokter;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.swipe_refresh_dokter_poli)
    SwipeRefreshLayout swipeRefreshDokter;
    @BindView(R.id.searchview_dokter_poli)
    SearchView searchviewDokter;
    @BindView(R.id.filter_tanggal_jadwal_praktek)
    ImageView ivFilterTanggalJadwalPraktek;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dokter_section, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the presenter is used on the lines below.
        activityComponent().inject(this);

        unbinder = ButterKnife.bind(this, view);
        // Attached before any presenter call, so results have a view to return to.
        presenter.attachView(this);
        // A tab made visible before its view existed asks here for its tour.
        if (getUserVisibleHint()) presenter.isFirstLaunch();
        // A new view starts at page 0 in mode 0; TYPE_LOAD is static and could still hold the mode
        // of an earlier instance.
        currentPage = 0;
        currentPageFilter = 0;
        TYPE_LOAD = 0;

        // Created once per view, shown in onFavoriteClicked and dismissed by both favorite
        // callbacks.
        progressDialog = new ProgressDialog(getActivity());

        presenter.getAllFavoriteDokter();
        listAllDokterApi.clear();
        // Creates dokterAdapter, which the callbacks and handlers below use, and sends the page-0
        // request of the full list.
        setUpData();
        loadRefresh();
        swipeRefreshing();
        // filterCounter is not reset with the view, so the icon is set again from its parity.
        setIconFilter();

        // Keeps the search field from taking focus on its own when the tab opens.
        searchviewDokter.setFocusable(false);
        searchviewDokter.setOnQueryTextListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            // A visible tab asks the presenter whether to show the onboarding tour. It answers
            // through onFirstLaunch. Before its view exists, onViewCreated asks instead.
            presenter.isFirstLaunch();
        } else {
            // Reached when the tab is hidden, and also when it becomes visible before its view
            // exists.
            System.out.println("Fragment Tidak Terlihat");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onViewCreated; the next onViewCreated binds them again.
        unbinder.unbind();
        presenter.dettachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so favorites are requested twice when the tab first
        // appears and once more on each return.
        presenter.getAllFavoriteDokter();
    }

    @Override
    public void onListDokterPoliBaseApiLoaded(PaginationResult<DokterApi> paginationResult) {
        closeRefresh();

        // Cleared so the scroll listener may request the following page.
        isLoading = false;

        List<DokterApi> results = new ArrayList<>();
        results.addAll(paginationResult.getData());

        // Example: an empty adapter gives -1 + 10 = 9, so a page of 10 records keeps loading on
        // and a page of 9 or fewer turns it off; with 11 items the bound is 20.
        int expectedItemCount = (dokterAdapter.getItemCount() - 1) + PAGE_SIZE;

        listAllDokterApi.addAll(results);

        // Appends only; clearing is left to the handlers that reset the list.
        dokterAdapter.addAll(results);

        if (expectedItemCount >= paginationResult.getData().size()){
            dokterAdapter.setLoading(false);
        }

        // Decided by all records since the last clear, so an empty later page keeps an already
        // filled list visible.
        if (listAllDokterApi.size() == 0){
            tvNoData.setVisibility(View.VISIBLE);
            rvDokter.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            rvDokter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onListDokterPoliBaseApiLoadedFailed(String message) {
        closeRefresh();
        // A failure hides the list even when earlier pages are showing.
        tvNoData.setVisibility(View.VISIBLE);
        rvDokter.setVisibility(View.GONE);
    }

    @Override
    public void onListDokterPoliByJadwalPraktekLoaded(PaginationResult<DokterApi> paginationResult) {
        isLoading = false;

        closeRefresh();

        List<DokterApi> results = new ArrayList<>();

        results.addAll(paginationResult.getData());

        // Taken before the clear below, so on page 0 it still counts the previous contents: with
        // 25 items the bound is 24 + 10 = 34.
        int expectedItemCount = (dokterAdapter.getItemCount() - 1) + PAGE_SIZE;

        // The first schedule page replaces the adapter contents, later pages are appended.
        // listAllDokterApi keeps accumulating until a caller clears it.
        if (currentPage == 0) dokterAdapter.clear();
        listAllDokterApi.addAll(results);
        dokterAdapter.addAll(results);

        if (expectedItemCount >= paginationResult.getData().size()){
            dokterAdapter.setLoading(false);
        }

        if (listAllDokterApi.size() == 0){
            tvNoData.setVisibility(View.VISIBLE);
            rvDokter.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            rvDokter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onViewCreated to redraw the icon from filterCounter's parity: 0 or 2 gives grey,
     * 1 gives red.
     */
    private void setIconFilter(){
        if (filterCounter % 2 == 0){
            ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_grey);
        } else {
            ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_red);
        }
    }

    @Override
    public void onDokterFavoritedSuccessfully() {
        // Dismisses the wait dialog from onFavoriteClicked and reloads favorites so the adapter's
        // hearts match the stored state.
        progressDialog.dismiss();
        presenter.getAllFavoriteDokter();
    }

    @Override
    public void onDokterFavoritedFailed(String message) {
        progressDialog.dismiss();
        // Favorites are reloaded on failure too, so the adapter is brought back in line with the
        // stored list.
        showToast(message);
        presenter.getAllFavoriteDokter();
    }

    @Override
    public void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> userFavoriteDokters) {
        dokterAdapter.setDataFavoriteDokter(userFavoriteDokters);
    }

    @Override
    public void onAllFavoriteDokterLoadFailed() {
        // Passes null rather than an empty list; setDataFavoriteDokter decides how that is shown.
        dokterAdapter.setDataFavoriteDokter(null);
    }

    @Override
    public void onFirstLaunch(){
        // Starts the search-field tour, which leads into the filter tour; the flag is cleared
        // right away, before the user closes either bubble.
        focusSearchView();
        presenter.setFirstLaunch(false);
    }

    @OnClick(R.id.filter_tanggal_jadwal_praktek)
    public void onViewClicked(View view) {
        // List and paging are reset before the filter flips, so either branch starts from page 0
        // with an empty adapter.
        listAllDokterApi.clear();
        dokterAdapter.clear();
        loadRefresh();
        currentPage = 0;
        // After this step an odd value means the filter has just turned on: 0 to 1 loads today's
        // schedule with the current search text, and 1 to 2 reloads the full list.
        filterCounter++;
        if (filterCounter % 2 == 0){
            ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_grey);
            // The keyword is empty even if the search field still holds text.
            presenter.loadListDokterPoliBaseApi("", PAGE_SIZE, currentPage);
            TYPE_LOAD = 0;
        } else {
            ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_red);
            loadCurrentDateJadwalPraktekDokter(searchviewDokter.getQuery().toString());
            TYPE_LOAD = 2;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        loadRefresh();
        dokterAdapter.clear();
        listAllDokterApi.clear();
        currentPageFilter = 0;
        currentPage = 0;
        // An empty query goes back to mode 0, so later scroll pages load the unfiltered list; with
        // the schedule filter on, scroll pages stay in mode 2.
        if (TextUtils.isEmpty(query)) {
            TYPE_LOAD = 0;
        } else {
            TYPE_LOAD = 1;
        }
        // With the filter off the text search is sent; with it on the mode is forced to 2 and
        // today's schedule is searched instead.
        if (filterCounter % 2 == 0){
            presenter.loadListDokterSearched(query, PAGE_SIZE, currentPageFilter);
        } else {
            TYPE_LOAD = 2;
            loadCurrentDateJadwalPraktekDokter(query);
        }
        // false leaves the submit to SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        loadRefresh();
        dokterAdapter.clear();
        listAllDokterApi.clear();
        currentPageFilter = 0;
        currentPage = 0;
        if (TextUtils.isEmpty(query)) {
            TYPE_LOAD = 0;
        } else {
            TYPE_LOAD = 1;
        }
        if (filterCounter % 2 == 0){
            presenter.loadListDokterSearched(query, PAGE_SIZE, currentPageFilter);
        } else {
            TYPE_LOAD = 2;
            loadCurrentDateJadwalPraktekDokter(query);
        }
        return false;
    }

    @Override
    public void onItemClick(DokterApi dokterApi) {
        // Opens the detail screen for the tapped doctor.
        DetailDokterPraktekActivity.start(getContext(), dokterApi);
    }

    @Override
    public void onFavoriteClicked(DokterApi dokterApi, ImageView favorite, int mode, boolean isBookmark) {
        progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
        // Stays up until onDokterFavoritedSuccessfully or onDokterFavoritedFailed dismisses it.
        progressDialog.show();
        // The bookmark flag and the mode come from the adapter's lookup in its favorites list.
        presenter.saveDokterToFavorite(dokterApi, isBookmark, mode, favorite);
    }

    @Override
    public void onPhotoClicked(DokterApi dokterApi) {
        // Only a non-null URL other than the bare photo endpoint string opens the photo dialog.
        if ((dokterApi.getPhotoUrl() != null) && (!dokterApi.getPhotoUrl().equals("http://203.0.113.20:8090/ClinicApi/api/Dokter/Foto/"))){
            openDialogPhotoProfile(dokterApi);
        }
    }

    private void openDialogPhotoProfile(DokterApi dokterApi){
        Dialog dialog = new Dialog(getActivity());
        // A transparent window background lets only the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_dokter_one_button);

        TextView tvNamaDokter = dialog.findViewById(R.id.tv_nama_dokter);
        ImageView ivImageChat = dialog.findViewById(R.id.iv_image_chat);
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        AVLoadingIndicatorView aviLoadImageChat = dialog.findViewById(R.id.avi_load_image_chat);
        TextView tvGagalMenampilkanGambar = dialog.findViewById(R.id.tv_gagal_menampilkan_gambar);

        tvNamaDokter.setText(dokterApi.getNamaDOkter());
        // The loader gets the dialog's spinner and failure-text views, as it does in the list
        // rows.
        GlideCustomLoading.setImageFromURL(getActivity(), dokterApi.getPhotoUrl(), aviLoadImageChat, ivImageChat, tvGagalMenampilkanGambar);

        btnOk.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void setUpData(){
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // A new adapter per view; addAll, clear and setLoading all act on this instance.
        dokterAdapter = new DokterPoliPaginationAdapter();

        rvDokter.setLayoutManager(linearLayoutManager);
        rvDokter.setAdapter(dokterAdapter);
        dokterAdapter.setOnItemClickListener(this);
        // Added once per view, so scroll paging begins only after this point.
        rvDokter.addOnScrollListener(onScrollListener);

        // First request in mode 0; currentPage was set to 0 in onViewCreated.
        presenter.loadListDokterPoliBaseApi("", PAGE_SIZE, currentPage);
    }

    private void loadCurrentDateJadwalPraktekDokter(String query){
        String timeStampSekarang = DateTimeUtil.getStringFromDateString(DateTimeUtil.getStringFromDate(Calendar.getInstance().getTime()), "dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm");

        if (timeStampSekarang == null){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            timeStampSekarang = sdf.format(Calendar.getInstance().getTime());
        }

        // Both date bounds are today's date in yyyy-MM-dd, so the request covers a single day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Page comes before size here, matching the contract's order for this call.
        presenter.loadListDokterPoliByJadwalPraktek(query, sdf.format(Calendar.getInstance().getTime()), sdf.format(Calendar.getInstance().getTime()), currentPage, PAGE_SIZE);
    }

    private void loadRefresh(){
        swipeRefreshDokter.setRefreshing(true);
    }
    private void closeRefresh(){
        swipeRefreshDokter.setRefreshing(false);
    }

    /**
     * Called only from the scroll listener; it advances the page counter of the current mode and
     * requests that page.
     */
    private void typeLoaded(){
        loadRefresh();

        if (TYPE_LOAD == 0) {
            currentPage++;
            presenter.loadListDokterPoliBaseApi("", PAGE_SIZE, currentPage);
        } else if (TYPE_LOAD == 1) {
            // Like mode 0, the next page of the same search text.
            currentPageFilter += 1;
            // Reads the field's current text, so the next page follows whatever the search field
            // now shows.
            presenter.loadListDokterSearched(searchviewDokter.getQuery().toString(), PAGE_SIZE, currentPageFilter);
        } else {
            // The next page of today's schedule, for the same search text.
            currentPage++;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Both bounds are taken fresh as today's date, as in
            // loadCurrentDateJadwalPraktekDokter.
            presenter.loadListDokterPoliByJadwalPraktek(searchviewDokter.getQuery().toString(), sdf.format(Calendar.getInstance().getTime()), sdf.format(Calendar.getInstance().getTime()), currentPage, PAGE_SIZE);
        }
    }

    private void swipeRefreshing(){
        // A pull always returns to the unfiltered full list: an odd filterCounter goes up by one
        // (for example 1 to 2) and the icon turns grey.
        swipeRefreshDokter.setOnRefreshListener(() -> {
            if (filterCounter % 2 != 0){
                filterCounter++;
                ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_grey);
            }
            TYPE_LOAD = 0;
            listAllDokterApi.clear();
            dokterAdapter.clear();
            currentPage = 0;
            // False sets the empty query without submitting it; without a listener meanwhile, the
            // text change sends no second load of its own.
            searchviewDokter.setOnQueryTextListener(null);
            searchviewDokter.setQuery("", false);
            searchviewDokter.setOnQueryTextListener(this);
            // Takes focus off the search field after the reset.
            searchviewDokter.clearFocus();
            // Sends a fresh page-0 request with no keyword.
            presenter.loadListDokterPoliBaseApi("", PAGE_SIZE, currentPage);
        });
    }

    private void focusSearchView(){
        // First of two chained tour bubbles; tapping its target or closing it opens the filter
        // bubble.
        new BubbleShowCaseBuilder(getActivity())
                .title("Cari Dokter")
                .description("Kolom untuk mencari nama dokter yang di inginkan")
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
                .backgroundColor(getResources().getColor(R.color.colorPrimary))
                .textColor(Color.WHITE)
                .titleTextSize(17)
                .descriptionTextSize(15)
                .listener(new BubbleShowCaseListener() {
                    @Override
                    public void onTargetClick(BubbleShowCase bubbleShowCase) {
                        focusSearchViewFilter();
                    }

                    @Override
                    public void onClose(BubbleShowCase bubbleShowCase) {
                        focusSearchViewFilter();
                    }
                })
                .targetView(searchviewDokter)// View to point out
                .show();
    }

    private void focusSearchViewFilter(){
        // Second and last bubble; both of its listener methods are empty, so the tour ends here.
        new BubbleShowCaseBuilder(getActivity())
                .title("Filter")
                .description("Cari dokter praktek berdasarkan tanggal sekarang")
                .arrowPosition(BubbleShowCase.ArrowPosition.RIGHT)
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

                    }
                })
                .targetView(ivFilterTanggalJadwalPraktek)// View to point out
                .show();
    }

    @Override
    public void showLoading(boolean status) {
        // Loading state is shown only through the pull-to-refresh spinner.
        if (status){
            loadRefresh();
        } else {
            closeRefresh();
        }
    }

    /**
     * Example: 5 visible rows starting at position 6 with 11 items gives 11 >= 11, and 11 >= 10,
     * so the next page is requested; with 9 items paging never starts.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int childCount = linearLayoutManager.getChildCount();
            int itemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (!isLoading && !isLastPage){
                // findFirstVisibleItemPosition returns -1 when there is no visible item, so an
                // empty list never triggers a load.
                if ((childCount + firstVisibleItemPosition) >= itemCount && firstVisibleItemPosition >= 0 && itemCount >= PAGE_SIZE){
                    isLoading = true;
                    typeLoaded();
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };
}
