/*
 * Screen that takes a patient name from its launching intent, asks the presenter for the matching
 * reservations, and shows them in a vertical list with an empty-state label. onCreate runs its
 * steps in this order: bind views, inject the presenter, attach the view, set up the adapter, then
 * load. The presenter answers through onReservasiLoaded, and the view is detached again in
 * onDestroy.
 */
package com.braronia.braronia.ui.listreservasi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Reservation history of one patient, or of all patients when the name is empty. The list comes
 * newest first from the data layer; a tap opens the reservation's detail screen.
 */
public class ListReservasiActivity extends BaseActivity implements ListReservasiContract.View {
    /**
     * Intent key shared by start() and onCreate(); both must use it for the name to arrive.
     */
    private static final String EXTRA_NAMA_PASIEN = "NAMA_PASIEN";

    @Inject
    ListReservasiPresenter presenter;
    @BindView(R.id.rv_reservasi)
    RecyclerView rvReservasi;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private ListReservasiAdapter adapter;

    /**
     * onCreate reads this extra and calls isEmpty() on it, so pass an empty string rather than
     * null to get the generic title.
     */
    public static void start(Context context, String namaPasien) {
        Intent intent = new Intent(context, ListReservasiActivity.class);
        intent.putExtra(EXTRA_NAMA_PASIEN, namaPasien);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_reservasi);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        String namaPasien = getIntent().getStringExtra(EXTRA_NAMA_PASIEN);
        // An empty name falls back to the generic list title; otherwise the patient's name becomes
        // the title.
        getSupportActionBar().setTitle(namaPasien.isEmpty() ? getString(R.string.title_daftar_reservasi) : namaPasien);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A tap on a row opens the detail screen for that row's ReservasiData, with this activity
        // as the context.
        adapter = new ListReservasiAdapter(reservasiData -> DetailReservasiActivity.start(this, reservasiData));
        rvReservasi.setLayoutManager(new LinearLayoutManager(this));
        rvReservasi.setAdapter(adapter);
        // Called last because the callback uses adapter and tvNoData; a result arriving before the
        // adapter is set would find it null.
        presenter.loadReservasi(namaPasien);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.dettachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate acts like the back button; the event is still passed to
        // the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReservasiLoaded(List<ReservasiData> reservasiDataList) {
        // The label shows only for an empty list: 0 items gives VISIBLE, 3 items gives GONE. The
        // adapter gets the list either way, so old rows disappear when the result is empty.
        tvNoData.setVisibility(reservasiDataList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setData(reservasiDataList);
    }
}
