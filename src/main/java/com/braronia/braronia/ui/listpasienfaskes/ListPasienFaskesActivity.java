/*
 * Shows a patient's UserPasienFaskes records in a pull-to-refresh list. start puts the UserPasien
 * into the intent; onCreate binds the views, reads the UserPasien back, injects and attaches the
 * presenter, requests the first load, then builds the adapter. The presenter answers through
 * showLoading and onPasienFaskesLoaded, which hands the list to the adapter. Each swipe repeats
 * the same load, and onDestroy detaches the view.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.itemdecoration.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class ListPasienFaskesActivity extends BaseActivity implements ListPasienFaskesContract.View {

    /**
     * start writes the UserPasien under this key and setupView reads it back under the same key.
     */
    public static final String EXTRA_USER_PASIEN = "USER_PASIEN";

    @Inject ListPasienFaskesPresenter presenter;
    @BindView(R.id.rv_pasien_faskes) RecyclerView rvPasienFaskes;
    @BindView(R.id.sr_pasien_paskes) SwipeRefreshLayout srPasienPaskes;

    private ListPasienFaskesAdapter adapter;
    private UserPasien userPasien;

    public static void start(Context context, UserPasien userPasien) {
        Intent starter = new Intent(context, ListPasienFaskesActivity.class);
        // The value goes in as a Parcelable, which is how setupView reads it back.
        starter.putExtra(EXTRA_USER_PASIEN, userPasien);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_pasien_faskes);
        // Must run before setupView, because setupView registers a listener on srPasienPaskes,
        // which stays null until bound.
        ButterKnife.bind(this);
        setupView();
        setupList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupView acts like Back; the call still falls through to super
        // and returns its result.
        if (item.getItemId() ==  android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached in setupView, so results arriving later are not delivered to
        // this destroyed activity.
        presenter.dettachView();
    }

    @Override
    public void showLoading(boolean enable) {
        // The same spinner the swipe gesture starts; the presenter calls this with false when each
        // load ends, on success or error.
        srPasienPaskes.setRefreshing(enable);
    }

    @Override
    public void onPasienFaskesLoaded(List<UserPasienFaskes> faskesList) {
        adapter.setData(faskesList);
    }

    private void setupView(){
        userPasien = getIntent().getParcelableExtra(EXTRA_USER_PASIEN);

        // Injection has to come before attachView, since presenter is null until this call fills
        // it.
        activityComponent().inject(this);
        presenter.attachView(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Pasien Faskes");

        // Every swipe reloads for the same userPasien read from the intent when the activity was
        // created.
        srPasienPaskes.setOnRefreshListener(() -> {
            presenter.loadPasienFaskes(userPasien);
        });

        presenter.loadPasienFaskes(userPasien);
    }

    private void setupList(){
        adapter = new ListPasienFaskesAdapter();
        rvPasienFaskes.setLayoutManager(new LinearLayoutManager(this));
        rvPasienFaskes.addItemDecoration(new VerticalSpaceItemDecoration());
        rvPasienFaskes.setAdapter(adapter);
    }
}
