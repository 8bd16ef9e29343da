/*
 * Screen listing the user's bookmarked favorite doctors, acting both as the View of its presenter
 * and as the adapter's click listener. onCreate binds views, injects and attaches the presenter,
 * requests the information notice and the favorites, and installs pull-to-refresh; results return
 * through the contract callbacks, which toggle the empty label, the swipe spinner and the progress
 * dialog. A favorite tap shows a blocking progress dialog until the presenter reports back, and on
 * success the whole list is fetched again. Card taps open either the information notice or the
 * doctor detail screen.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.ui.informasi.InformasiActivity;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListFavoriteDokterActivity extends BaseActivity implements ListFavoriteDokterContract.View,
        ListDokterFavoriteAdapter.OnItemClickListener {

    /**
     * Assigned by the injector during setupEnv; it must not be private so the injector can write
     * it.
     */
    @Inject ListFavoriteDokterPresenter presenter;
    @BindView(R.id.rv_dokter) RecyclerView recyclerView;
    @BindView(R.id.tv_no_data) TextView tvNoData;
    @BindView(R.id.swipe_refresh_dokter_poli) SwipeRefreshLayout swipeRefreshLayout;

    private ProgressDialog progressDialog;
    private InformasiModel informasiModelGlobal;
    private List<UserFavoriteDokter> favoriteDokterList;
    private int currentPage;
    public static final int PAGE_SIZE=10;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private ListDokterFavoriteAdapter adapter;
    private List<DokterApi> listAllDokterApi= new ArrayList<>();
    private List<UserFavoriteDokter> listFavorite = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    public static void start(Context context){
        Intent intent = new Intent(context,ListFavoriteDokterActivity.class);
        intent.putExtra("","");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_favorite_dokter);
        setupEnv();
        setupList();
        setData();
        setRefreshing();
    }

    /**
     * Views must be bound before showLoading touches swipeRefreshLayout, and injection plus
     * attachView must precede any presenter call.
     */
    private void setupEnv() {
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // One ProgressDialog is created here and reused for every favorite toggle.
        progressDialog = new ProgressDialog(this);

        // Two indicators run at once: the dialog fragment waits for the information notice, the
        // swipe spinner for the favorites list.
        showLoadingDialogFragment();
        presenter.getInformation();
        showLoading();
    }

    /**
     * The adapter is attached before the favorites request so onAllFavoriteDokterLoaded has an
     * adapter to fill.
     */
    private void setupList() {
        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new ListDokterFavoriteAdapter();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        presenter.getAllFavoriteDokter();
    }

    private void setData() {
        presenter.getAllFavoriteDokter();
    }

    private void showLoading(){
        swipeRefreshLayout.setRefreshing(true);
    }

    private void hideLoading(){
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setRefreshing() {
        // A pull refetches the list; the spinner is cleared by either load callback.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getAllFavoriteDokter();
        });
    }

    @Override
    public void onDokterFavoritedSuccessfully() {
        // After a successful toggle the list is reloaded so the changed bookmark shows up.
        progressDialog.dismiss();

        presenter.getAllFavoriteDokter();
    }

    @Override
    public void onDokterFavoritedFailed(String message) {
        progressDialog.dismiss();
        showToast(message);
    }

    @Override
    public void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> userFavoriteDokters) {
        hideLoading();
        // Only bookmarked entries reach the adapter. Example: 3 favorites with 2 bookmarked give
        // the adapter 2 rows. If every entry is unbookmarked, the label stays hidden and the
        // visible list has no rows.
        if (userFavoriteDokters.isEmpty()){
            tvNoData.setVisibility(android.view.View.VISIBLE);
            recyclerView.setVisibility(android.view.View.GONE);
        }else {
            tvNoData.setVisibility(android.view.View.GONE);
            recyclerView.setVisibility(android.view.View.VISIBLE);

            List<UserFavoriteDokter> listBookmark = new ArrayList<>();

            for (int i = 0; i < userFavoriteDokters.size(); i++) {
                if (userFavoriteDokters.get(i).isStatusBookmark() == true){
                    listBookmark.add(userFavoriteDokters.get(i));
                }
            }

            adapter.setDataFavoriteDokter(listBookmark);
        }
    }

    @Override
    public void onFavoritedDokterFailedLoaded(String message) {
        // On a load failure the no-data label is shown and the message is not displayed.
        tvNoData.setVisibility(android.view.View.VISIBLE);
        recyclerView.setVisibility(android.view.View.GONE);
        hideLoading();
    }



    @Override
    public void onInformationLoaded(InformasiModel informasiModel) {
        dissmissLoadingDialogFragment();
        // Kept for onItemClick, which decides from it whether to show the notice.
        this.informasiModelGlobal = informasiModel;
    }

    @Override
    public void onInformationError(String message) {
        dissmissLoadingDialogFragment();
        showToast("Error Information : "+message);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar up arrow behaves as back; the item still goes on to super.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(DokterApi dokter) {
        // When the information notice is enabled it is shown instead of the detail screen.
        // informasiModelGlobal is set only by onInformationLoaded; until then the detail opens.
        if (informasiModelGlobal != null && informasiModelGlobal.isEnable()){
            InformasiActivity.start(this,informasiModelGlobal);
        }else {
            DetailDokterPraktekActivity.start(this,dokter);
        }
    }

    @Override
    public void onFavoriteClicked(UserFavoriteDokter favoriteDokter, ImageView imageView, int jumlahFavorite,boolean isBookmark) {
        // The dialog stays up until onDokterFavoritedSuccessfully or onDokterFavoritedFailed
        // dismisses it.
        progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
        progressDialog.show();

        // isBookmark is passed as the status argument and jumlahFavorite as jumlahFav, unchanged
        // from the adapter.
        presenter.saveDokterToFavorite(favoriteDokter,isBookmark,jumlahFavorite,imageView);
    }

    @Override
    public void onPhotoDokterClicked(UserFavoriteDokter dokter) {
        // A null photo URL opens no dialog.
        if (dokter.getPhotoUrl() == null){
            return;
        }else {
            openDialogPhotoProfile(dokter);
        }
    }

    /**
     * A new title-less dialog is built on each tap; its views are looked up in the dialog's own
     * layout, not the activity's.
     */
    private void openDialogPhotoProfile(UserFavoriteDokter dokter){

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_dokter_one_button);

        TextView tvNamaDokter = dialog.findViewById(R.id.tv_nama_dokter);
        ImageView ivImageChat = dialog.findViewById(R.id.iv_image_chat);
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        AVLoadingIndicatorView aviLoadImageChat = dialog.findViewById(R.id.avi_load_image_chat);
        TextView tvGagalLoad = dialog.findViewById(R.id.tv_gagal_menampilkan_gambar);

        tvNamaDokter.setText(dokter.getNamaDokter());
        GlideCustomLoading.setImageFromURL(this,dokter.getPhotoUrl(),aviLoadImageChat,ivImageChat,tvGagalLoad);
        // The OK button only dismisses the dialog.
        btnOk.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
