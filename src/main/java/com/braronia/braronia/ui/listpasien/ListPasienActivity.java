/*
 * Runs the patient list screen. setupEnv injects the presenter and attaches this view.
 * onPasienLoaded sorts the loaded patients and gives that same list to the adapter, and the search
 * view filters it into new lists for the adapter. The add button and each row's edit button open
 * EditPasienActivity for a result, and onActivityResult writes the returned patient into the
 * adapter's current list. Pull-to-refresh clears the shown list and loads again, and on a stored
 * first launch a bubble tip points at the add button.
 */
package com.braronia.braronia.ui.listpasien;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.utils.itemdecoration.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ListPasienActivity extends BaseActivity implements ListPasienContract.View {
  @Inject
  ListPasienPresenter presenter;
  @BindView(R.id.searchview_pasien) SearchView searchviewPasien;
  @BindView(R.id.tv_no_data) TextView tvNoData;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.rv_pasien) RecyclerView rvPasien;
  @BindView(R.id.sr_pasien) SwipeRefreshLayout srPasien;
  @BindView(R.id.fab_add) FloatingActionButton fabAdd;

  /**
   * Request codes that let onActivityResult tell an add result from an edit result.
   */
  private static final int RC_UPDATE_PASIEN = 205;
  public static final int RC_ADD_PASIEN = 204;

  private ListPasienAdapter adapter;
  /**
   * Null until the first load finishes, so a search typed before then throws inside the try block
   * and leaves the screen unchanged.
   */
  private List<UserPasien> userPasiensList;

  /**
   * Holds the row whose edit button was clicked last. It stays -1 until the first click (and in a
   * recreated screen) and is read back when the RC_UPDATE_PASIEN result arrives.
   */
  private int adapterSelectedPosition = -1;

  /**
   * Opens the screen with no extras, because the list comes from the presenter rather than the
   * intent.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, ListPasienActivity.class);
    context.startActivity(intent);

  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Appends to whatever list the adapter holds at the moment and shows the list, since the
    // no-data text may have been visible.
    if (requestCode == RC_ADD_PASIEN && resultCode == RESULT_OK) {
      UserPasien result = data.getParcelableExtra(EditPasienActivity.RESULT_PASIEN);
      adapter.addData(result);
      tvNoData.setVisibility(View.GONE);
      rvPasien.setVisibility(View.VISIBLE);

    } else if (requestCode == RC_UPDATE_PASIEN && resultCode == RESULT_OK
        && adapterSelectedPosition != -1) {
      UserPasien result = data.getParcelableExtra(EditPasienActivity.RESULT_PASIEN);
      // Replaces the row at the position saved in onEditClicked. A screen recreated meanwhile
      // has no position, and the list it loads again already holds the saved patient.
      adapter.updateData(adapterSelectedPosition, result);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list_pasien);
    ButterKnife.bind(this);

    // setupEnv must run before setupList, because it injects and attaches the presenter that the
    // loadPasien call in setupList uses.
    setupEnv();
    setupList();

    startSearching();

  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow acts as Back, and the item is still passed on to the superclass for its return
    // value.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases this activity from the presenter it was attached to in setupEnv.
    presenter.dettachView();
  }

  @Override public void onPasienLoaded(List<UserPasien> userPasiens) {
    // An empty result shows the no-data text instead of the list and skips the sort.
    if (userPasiens.isEmpty()) {
      tvNoData.setVisibility(View.VISIBLE);
      rvPasien.setVisibility(View.GONE);
    } else {
      tvNoData.setVisibility(View.GONE);
      rvPasien.setVisibility(View.VISIBLE);
      // Compares only the first character of each name, case-sensitively. "Budi" and "Bayu" tie
      // and keep their load order because Collections.sort is stable. "andi" sorts after "Zaki"
      // because lowercase letters come after uppercase ones, and an empty name makes substring
      // throw.
      Collections.sort(userPasiens,
          (pasien, other) -> pasien.getNama().substring(0, 1).compareTo(other.getNama().substring(0, 1)));
    }
    // This sorted list is the source every search filters from. The adapter gets the same list
    // object, so a patient added later is found by the search too.
    this.userPasiensList = userPasiens;
    adapter.setData(userPasiens);
  }

  @Override public void onFirstLaunched() {
    // Shows the tip first, then stores false so that isFirstLaunch no longer reports a first
    // launch.
    focusSearchView();
    presenter.setFirstLaunch(false);
  }

  @Override public void showLoading(boolean loading) {
    // Drives the pull-to-refresh spinner, and the presenter calls this with false when a load
    // ends, whether it succeeded or failed.
    srPasien.setRefreshing(loading);
  }

  private void setupEnv() {
    ButterKnife.bind(this);
    // Injection fills presenter, so it has to come before attachView and every other presenter
    // call.
    this.activityComponent().inject(this);
    presenter.attachView(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Tints the search view's close and magnifier icons black, looked up by the AppCompat
    // SearchView ids.
    ImageView searchViewIcon =
        searchviewPasien.findViewById(androidx.appcompat.R.id.search_close_btn);
    searchViewIcon.setColorFilter(getResources().getColor(R.color.black));
    ImageView magnifyIcon = searchviewPasien.findViewById(androidx.appcompat.R.id.search_mag_icon);
    magnifyIcon.setColorFilter(getResources().getColor(R.color.black));

    // onFirstLaunched is called only when the stored flag is true, and an error shows a toast
    // instead.
    presenter.isFirstLaunch();

    fabAdd.setOnClickListener(view -> EditPasienActivity.start(this, RC_ADD_PASIEN));

    srPasien.setOnRefreshListener(() -> {
      // Until a search replaces the adapter data, this is the same list object the adapter shows,
      // so clearing it empties the adapter's data as well, and the adapter is told so.
      if (userPasiensList != null) {
        userPasiensList.clear();
        adapter.notifyDataSetChanged();
      }

      presenter.loadPasien();
    });

    // Keeps the search view unfocused when the screen opens, and onResume repeats this each time
    // the screen comes back.
    searchviewPasien.setFocusable(false);
    searchviewPasien.clearFocus();

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("Pasien");

  }

  private void startSearching() {
    searchviewPasien.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override public boolean onQueryTextSubmit(String s) {
        List<UserPasien> filtered = new ArrayList<>();
        try {
          // Keeps patients whose lowercased name contains the lowercased query, so "an" matches
          // "Diana" and "Andi" but not "Budi". An empty query matches every name, since every
          // string contains the empty string.
          for (int i = 0; i < userPasiensList.size(); i++) {
            String nama = userPasiensList.get(i).getNama().toLowerCase();
            if (nama.contains(s.toLowerCase())) {
              filtered.add(userPasiensList.get(i));
            } else if (s.equals("")) {
              filtered.clear();
              filtered.addAll(userPasiensList);
            }
          }
          if (filtered.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            rvPasien.setVisibility(View.GONE);
          } else {
            tvNoData.setVisibility(View.GONE);
            rvPasien.setVisibility(View.VISIBLE);
          }
          adapter.setData(filtered);
          adapter.notifyDataSetChanged();
        } catch (Exception e) {
          e.printStackTrace();
        }
        return true;
      }

      @Override public boolean onQueryTextChange(String s) {
        List<UserPasien> filtered = new ArrayList<>();
        try {
          // Same filter as on submit, so the list updates on every keystroke. Each search builds a
          // new list for the adapter and never changes userPasiensList.
          for (int i = 0; i < userPasiensList.size(); i++) {
            String nama = userPasiensList.get(i).getNama().toLowerCase();
            if (nama.contains(s.toLowerCase())) {
              filtered.add(userPasiensList.get(i));
            } else if (s.equals("")) {
              filtered.clear();
              filtered.addAll(userPasiensList);
            }
          }
          if (filtered.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            rvPasien.setVisibility(View.GONE);
          } else {
            tvNoData.setVisibility(View.GONE);
            rvPasien.setVisibility(View.VISIBLE);
          }
          adapter.setData(filtered);
          adapter.notifyDataSetChanged();
        } catch (Exception e) {
          e.printStackTrace();

        }
        return true;
      }
    });
  }

  private void setupList() {
    adapter = new ListPasienAdapter();
    adapter.setItemViewClickListener(new ListPasienAdapter.ItemViewClickListener() {
      @Override public void onEditClicked(UserPasien pasien, int position) {
        // The position is in the adapter's current list, full or filtered, and updateData later
        // replaces that same row.
        adapterSelectedPosition = position;
        EditPasienActivity.start(ListPasienActivity.this, RC_UPDATE_PASIEN, pasien);
      }

      @Override public void onDaftarFaskesClicked(UserPasien pasien) {
        ListPasienFaskesActivity.start(ListPasienActivity.this, pasien);
      }

      @Override public void onDaftarReservasiClicked(UserPasien pasien) {
        ListReservasiActivity.start(ListPasienActivity.this, pasien.getNama());
      }
    });
    rvPasien.setAdapter(adapter);
    rvPasien.setLayoutManager(new LinearLayoutManager(this));
    rvPasien.addItemDecoration(new VerticalSpaceItemDecoration(8));

    presenter.loadPasien();
  }

  @Override protected void onResume() {
    super.onResume();
    searchviewPasien.setFocusable(false);
    searchviewPasien.clearFocus();
  }

  /**
   * Shows a bubble tip over the add button rather than over the search view, and the empty
   * listener callbacks add nothing when it is tapped or closed.
   */
  private void focusSearchView() {
    new BubbleShowCaseBuilder(this).title("Tambah Pasien")
        .description("Tombol untuk menambah pasien baru")
        .arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM)
        .backgroundColor(getResources().getColor(R.color.colorPrimary))
        .textColor(Color.WHITE)
        .titleTextSize(17)
        .descriptionTextSize(15)
        .listener(new BubbleShowCaseListener() {
          @Override public void onTargetClick(BubbleShowCase bubbleShowCase) {

          }

          @Override public void onClose(BubbleShowCase bubbleShowCase) {

          }
        })
        .targetView(fabAdd)
        .show();
  }
}
