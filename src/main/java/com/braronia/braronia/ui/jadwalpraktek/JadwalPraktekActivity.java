/*
 * Shows the practice schedules of one section or specialisation for a chosen day, with data
 * fetched through the injected presenter, and lets the user tap a schedule to go on to reservation
 * confirmation. The date starts at today's midnight. It is changed through a date picker, and the
 * list reloads on resume, on swipe refresh, after returning from confirmation and on every
 * search-text change. The presenter answers through the view callbacks. onJadwalPraktekLoaded
 * keeps only schedules whose reservation window is still open, and the queue-colour callbacks fill
 * a row the user expanded. setupView must bind views and attach the presenter before any load is
 * requested.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.ui.base.baseauth.BaseAuthActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.ui.section.slidingtab.tabpoli.PoliFragment;
import com.braronia.braronia.utils.DatePickerDialog;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.braronia.braronia.utils.itemdecoration.VerticalSpaceItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the listener for adapter taps, the date picker and the
 * search field, so all of those call back into this one instance.
 */
public class JadwalPraktekActivity extends BaseAuthActivity implements DatePickerDialog.OnDateSetListener, JadwalPraktekContract.View, JadwalPraktekAdapter.JadwalPraktekOnClickListener, View.OnFocusChangeListener, SearchView.OnQueryTextListener {

    @BindView(R.id.et_pilih_tanggal)
    EditText etPilihTanggal;
    @BindView(R.id.rv_jadwal_praktek)
    RecyclerView rvJadwalPraktek;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.sr_jadwal_praktek)
    SwipeRefreshLayout srJadwalPraktek;
    @BindView(R.id.searchview_jadwal_praktek_poli)
    SearchView searchViewJadwalPraktek;
    /**
     * Intent extra holding the section or specialisation ID. setupView finishes the activity when
     * it is absent.
     */
    public static final String KEY_EXTRA_JADWAL_PRAKTEK = "EXTRA_JADWAL_PRAKTEK";
    private static final String KEY_TITLE_NAME = "KEY_TITLE_NAME";
    private String sectionAtauSpesialisasiID;
    private String keyTitleName = null;
    private JadwalPraktekAdapter jadwalPraktekAdapter;
    /**
     * todayCalendar is reset to midnight by loadJadwalHariIni and is the picker's lower bound.
     * selectedCalendar is the day that reloads request, and setupView replaces it with a clone of
     * today.
     */
    private Calendar todayCalendar = Calendar.getInstance();
    private Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Request code for the confirmation screen. onActivityResult reloads on it whatever the result
     * code is.
     */
    public static int NUMBER_FRAGMENT_INTENT = 102;
    private static final String KEY_FROM_PAGE = "KEY_FROM_PAGE";
    /**
     * Selects the presenter call: equal to PoliFragment.PAGE_POLI_FRAGMENT uses loadJadwalPraktek,
     * anything else uses loadJadwalPraktekFromSpesialis. It is dereferenced with equals, so the
     * extra must be set.
     */
    private String fromPage = null;

    /**
     * Kept by onClick so onSignedIn can continue with the schedule that was tapped before sign-in
     * began.
     */
    private JadwalPraktek selectedJadwalPraktek;

    @Inject
    JadwalPraktekPresenter presenter;

    /**
     * How fromPage is set decides whether selectedSectionID is read as a section ID or a
     * specialisation ID.
     */
    public static void start(Context context, String selectedSectionID, String titleName, String fromPage) {
        Intent intent = new Intent(context, JadwalPraktekActivity.class);
        intent.putExtra(KEY_EXTRA_JADWAL_PRAKTEK, selectedSectionID);
        intent.putExtra(KEY_TITLE_NAME, titleName);
        intent.putExtra(KEY_FROM_PAGE, fromPage);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because setupView binds views from it and
        // setupRecyclerView and setColorIconSearchView use the bound fields.
        setContentView(R.layout.activity_jadwal_praktek);
        setupView();
        setupRecyclerView();
        setColorIconSearchView();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * Tints the search field's magnifier and close icons black through the inherited
     * recolorDrawable, then sets the drawables back on their views.
     */
    private void setColorIconSearchView() {
        searchViewJadwalPraktek.setFocusable(false);
        ImageView magImage = searchViewJadwalPraktek.findViewById(R.id.search_mag_icon);
        Drawable mIcon = magImage.getDrawable();
        recolorDrawable(this, mIcon, R.color.black);
        magImage.setImageDrawable(mIcon);


        ImageView closeBtn = searchViewJadwalPraktek.findViewById(R.id.search_close_btn);
        Drawable cIcon = closeBtn.getDrawable();
        recolorDrawable(this, cIcon, R.color.black);
        closeBtn.setImageDrawable(cIcon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the attachView made in setupView.
        presenter.dettachView();
    }

    @Override
    public void onClick(JadwalPraktek jadwalPraktek) {
        selectedJadwalPraktek = jadwalPraktek;
        if (!isSignedIn()) {
            signIn();
            return;
        }
        if ((getFireBaseUser().getPhoneNumber() == null) || (getFireBaseUser().getPhoneNumber().isEmpty())) {
            // An empty string is passed as the second argument. The tap is not resumed after the
            // phone-number screen returns.
            ChangePhoneNumberActivity.startForResult(this, "");
            return;
        }
        Intent i = new Intent(this, KonfirmasiReservasiActivity.class);
        i.putExtra("JadwalPraktek", jadwalPraktek);
        startActivityForResult(i, NUMBER_FRAGMENT_INTENT);
    }

    @Override
    public void onAntrianWarnaClicked(LinearLayout antrianWarna, ImageView ivArrow, int position, ProgressBar progressBar, JadwalPraktek jadwalPraktek) {
        if (position %2 == 0) {
            if (jadwalPraktek.isSelected()) {
                antrianWarna.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);
                progressBar.setVisibility(View.GONE);
                jadwalPraktek.setSelected(false);
            } else {
                antrianWarna.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24_white);
                progressBar.setVisibility(View.VISIBLE);
                // The schedule itself is passed along so that onAntrianWarnaLoaded can hand the
                // result back to the adapter for the right row. The spinner shown above stays
                // visible until then.
                presenter.loadAntrianWarna(jadwalPraktek,
                        jadwalPraktek.getSectionID(),
                        jadwalPraktek.getTanggal(),
                        jadwalPraktek.getWaktuID());
                jadwalPraktek.setSelected(true);
            }
        } else {
            if (jadwalPraktek.isSelected()) {
                antrianWarna.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);
                progressBar.setVisibility(View.GONE);
                jadwalPraktek.setSelected(false);
            } else {
                antrianWarna.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24_white);
                progressBar.setVisibility(View.VISIBLE);
                presenter.loadAntrianWarna(jadwalPraktek,
                        jadwalPraktek.getSectionID(),
                        jadwalPraktek.getTanggal(),
                        jadwalPraktek.getWaktuID());
                jadwalPraktek.setSelected(true);
            }
        }
    }

    @Override
    public void onImageDokterClicked(JadwalPraktek jadwalPraktek) {
        // The bare photo endpoint without a file name means the doctor has no photo
        if (jadwalPraktek.getPhotoDokter() != null) {
            // Only a non-null photo value that differs from the bare endpoint opens the photo
            // dialog. Otherwise the tap does nothing.
            if (!jadwalPraktek.getPhotoDokter().equals("http://203.0.113.10:8090/HospitalApi/api/Dokter/Foto/")) {
                openDialogPhotoProfile(jadwalPraktek);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored. Any return from confirmation reloads the currently
        // selected day.
        if (requestCode == NUMBER_FRAGMENT_INTENT) {
            loadJadwalPerTanggalDipilih();
        }
    }

    @Override
    public void showLoading(boolean b) {
        if (b) {
            srJadwalPraktek.setRefreshing(true);
        } else {
            srJadwalPraktek.setRefreshing(false);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // A menu item carrying the date field's ID also opens the picker.
            case R.id.et_pilih_tanggal:
                showDatePicker();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, monthOfYear);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedCalendar.set(Calendar.HOUR_OF_DAY, 0);
        selectedCalendar.set(Calendar.MINUTE, 0);
        selectedCalendar.set(Calendar.SECOND, 0);
        String isoString = DateTimeUtil.getISOStringFromDate(selectedCalendar.getTime());
        String simpleDate = DateTimeUtil.getStringFromDate(selectedCalendar.getTime(), "EEEE, dd MMMM yyyy");
        // The old day's rows are cleared before the request, so they are not shown while the new
        // day loads.
        jadwalPraktekAdapter.clearData();
        etPilihTanggal.setText(simpleDate);
        if (fromPage.equals(PoliFragment.PAGE_POLI_FRAGMENT)) {
            // Empty strings fill the unused parameter and the search text, so a date change drops
            // any active search filter.
            presenter.loadJadwalPraktek(isoString, "", sectionAtauSpesialisasiID, "");
        } else {
            presenter.loadJadwalPraktekFromSpesialis(isoString, sectionAtauSpesialisasiID,"");
        }
    }

    @Override
    public void onCancelled(DatePickerDialog datePickerDialog) {
        // Clears focus from the date field when the picker is dismissed without a choice.
        etPilihTanggal.clearFocus();
    }

    /**
     * An empty result shows the no-data text and empties the list.
     */
    @Override
    public void onJadwalPraktekLoaded(List<JadwalPraktek> jadwalPrakteks) {
        List<JadwalPraktek> jadwalPraktekBaru = new ArrayList<>();
        if (jadwalPrakteks.size() == 0 || jadwalPrakteks.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            jadwalPraktekAdapter.clearData();
        } else {
            // Keeps a schedule only while now is strictly before its publish-until time. For
            // example, with three schedules of which one has a deadline already passed, two are
            // shown. A deadline exactly equal to now is dropped.
            for (int i = 0; i<jadwalPrakteks.size(); i++) {
                Date batasReservasi = DateTimeUtil.getDateFromISOString(jadwalPrakteks.get(i).getPublishReservasiToJam());
                Date currentDate = new Date();
                if (currentDate.before(batasReservasi)) {
                    jadwalPraktekBaru.add(jadwalPrakteks.get(i));
                }
            }
            jadwalPraktekAdapter.clearData();
            jadwalPraktekAdapter.setDataAndDuration(jadwalPraktekBaru);
            jadwalPraktekAdapter.notifyDataSetChanged();

            // The no-data text also appears when every schedule was filtered out, not just when
            // the server returned none.
            if (jadwalPraktekBaru.isEmpty()) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resumes the tap that started sign-in, using the schedule stored in onClick, with the same
     * phone-number check.
     */
    @Override
    public void onSignedIn() {
        super.onSignedIn();
        if ((getFireBaseUser().getPhoneNumber() == null) || (getFireBaseUser().getPhoneNumber().isEmpty())) {
            ChangePhoneNumberActivity.startForResult(this, "");
            return;
        }
        Intent i = new Intent(this, KonfirmasiReservasiActivity.class);
        i.putExtra("JadwalPraktek", selectedJadwalPraktek);
        startActivityForResult(i, NUMBER_FRAGMENT_INTENT);
    }

    @Override
    public void onSignedOut() {

    }

    @Override
    public void onReservasiSaved(ReservasiData reservasiDokter) {
        // Opens the reservation detail and finishes this screen, so back does not return to the
        // schedule list.
        DetailReservasiActivity.start(this, reservasiDokter);
        finish();
    }

    @Override
    public void onAntrianWarnaLoaded(AntrianWarnaWarniModel antrianWarnaWarniModel, JadwalPraktek jadwalPraktek) {
        // A null model is forwarded to the adapter as well, so the adapter handles both the empty
        // case and the filled case.
        if (antrianWarnaWarniModel == null) {
            jadwalPraktekAdapter.setDataAntrianWarna(null, jadwalPraktek);
            return;
        }
        jadwalPraktekAdapter.setDataAntrianWarna(antrianWarnaWarniModel, jadwalPraktek);
    }

    @Override
    public void onAntrianWarnaError(String s) {
        // Failures only show a prefixed toast. The row's panel and spinner are left as they are.
        showToast("Antrian warna warni : " + s);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the first opening requests the
        // schedules twice: once in loadJadwalHariIni and once here.
        loadJadwalPerTanggalDipilih();
    }


    /**
     * Shows the doctor's name and photo in a titleless dialog on a transparent window.
     * GlideCustomLoading receives the spinner and the failure text so it can show either one while
     * loading the URL.
     */
    private void openDialogPhotoProfile(JadwalPraktek jadwalPraktek) {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_dokter_one_button);

        TextView tvNamaDokter = dialog.findViewById(R.id.tv_nama_dokter);
        ImageView ivProfile = dialog.findViewById(R.id.iv_image_chat);
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        AVLoadingIndicatorView aviLoading = dialog.findViewById(R.id.avi_load_image_chat);
        TextView tvGagalMemuat = dialog.findViewById(R.id.tv_gagal_menampilkan_gambar);

        tvNamaDokter.setText(jadwalPraktek.getNamaDOkter());
        GlideCustomLoading.setImageFromURL(this, jadwalPraktek.getPhotoDokter(),
                aviLoading, ivProfile, tvGagalMemuat);

        btnOk.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * setupView later calls setOnClickListener on the same field, which replaces the listener that
     * binding installed. Taps therefore reach showDatePicker through that lambda, and this method
     * is used only where the binding's listener is still in place.
     */
    @OnClick(R.id.et_pilih_tanggal)
    public void onViewClicked() {
        showDatePicker();
    }


    /**
     * Mutates todayCalendar itself to midnight. The picker's lower bound and the clone made in
     * setupView therefore both start at 00:00:00 of today.
     */
    private void loadJadwalHariIni() {
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        String isoString = DateTimeUtil.getISOStringFromDate(todayCalendar.getTime());
        if (fromPage.equals(PoliFragment.PAGE_POLI_FRAGMENT)) {
            presenter.loadJadwalPraktek(isoString, "", sectionAtauSpesialisasiID, "");
        } else {
            presenter.loadJadwalPraktekFromSpesialis(isoString, sectionAtauSpesialisasiID,"");
        }
    }

    /**
     * Like loadJadwalPerTanggalDipilih, but passes the search text to the presenter.
     */
    private void loadJadwalHariIniByQuery(String query) {
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        // The date sent comes from selectedCalendar, so a search stays on the day shown in the
        // date field.
        String isoString = DateTimeUtil.getISOStringFromDate(selectedCalendar.getTime());
        if (fromPage.equals(PoliFragment.PAGE_POLI_FRAGMENT)) {
            presenter.loadJadwalPraktek(isoString, "", sectionAtauSpesialisasiID, query);
        } else {
            presenter.loadJadwalPraktekFromSpesialis(isoString, sectionAtauSpesialisasiID, query);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The spinner is switched off before the load, and returning false leaves SearchView to
        // perform its default action.
        showLoading(false);
        loadJadwalHariIniByQuery(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        showLoading(false);
        // Every keystroke issues a new load. Clearing the text sends an empty query, which reloads
        // the day without a filter.
        loadJadwalHariIniByQuery(newText);
        return false;
    }

    private void showDatePicker() {
        // The dialog opens on the day currently held in selectedCalendar rather than on today.
        int selectedYear = selectedCalendar.get(Calendar.YEAR);
        int selectedMonth = selectedCalendar.get(Calendar.MONTH);
        int selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        // Two lower bounds are applied: the current time in the builder chain, then today's
        // midnight from todayCalendar.
        DatePickerDialog.Builder datePicker = new DatePickerDialog.Builder(this)
                .withTitle("Pilih Tanggal")
                .withInitialSelection(selectedYear, selectedMonth, selectedDay)
                .withCalendarView(false)
                .withMinDate(System.currentTimeMillis())
                .withOnDateSetListener(this);
        datePicker.withMinDate(todayCalendar.getTimeInMillis());

        datePicker.build().show();
    }

    /**
     * The order matters: views are bound, the presenter is injected and attached, and only then is
     * the first load requested. The adapter does not exist yet at this point, because onCreate
     * calls setupRecyclerView afterwards.
     */
    private void setupView() {
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);

        // Without the ID extra there is nothing to show: the activity is finished.
        if (!getIntent().hasExtra(KEY_EXTRA_JADWAL_PRAKTEK)) {
            this.finish();
            return;
        }

        sectionAtauSpesialisasiID = getIntent().getStringExtra(KEY_EXTRA_JADWAL_PRAKTEK);
        keyTitleName = getIntent().getStringExtra(KEY_TITLE_NAME);
        fromPage = getIntent().getStringExtra(KEY_FROM_PAGE);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is wrapped in a white font tag and rendered through Html.fromHtml.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>" + keyTitleName + "</font>"));

        searchViewJadwalPraktek.setOnQueryTextListener(this);
        etPilihTanggal.setText(DateTimeUtil.getStringFromDate(todayCalendar.getTime(), "EEEE, dd MMMM yyyy"));
        loadJadwalHariIni();
        setupSwipeRefresh();

        // The clone is taken after loadJadwalHariIni has zeroed the time, so selectedCalendar
        // starts at today's midnight. Later edits to it leave todayCalendar untouched.
        selectedCalendar = (Calendar) todayCalendar.clone();
        // Turns the text field into a read-only tap target: no selection, no long-press and no
        // focus, so a tap only opens the picker.
        etPilihTanggal.setSelected(false);
        etPilihTanggal.setTextIsSelectable(false);
        etPilihTanggal.setLongClickable(false);
        etPilihTanggal.setFocusable(false);
        etPilihTanggal.setTextSize(12);
        etPilihTanggal.setOnClickListener(v -> {
            showDatePicker();
        });
    }

    private void setupRecyclerView() {
        jadwalPraktekAdapter = new JadwalPraktekAdapter();
        jadwalPraktekAdapter.setJadwalPraktekOnClickListener(this);
        rvJadwalPraktek.setAdapter(jadwalPraktekAdapter);
        rvJadwalPraktek.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds a vertical gap of 16 between rows.
        rvJadwalPraktek.addItemDecoration(new VerticalSpaceItemDecoration(16));
    }


    private void setupSwipeRefresh() {
        // A swipe reloads the selected day without passing the current search text.
        srJadwalPraktek.setOnRefreshListener(() -> {
            loadJadwalPerTanggalDipilih();
        });
    }

    /**
     * The shared reload used by onResume, onActivityResult and swipe refresh. It always sends an
     * empty query.
     */
    private void loadJadwalPerTanggalDipilih() {
        String isoString = DateTimeUtil.getISOStringFromDate(selectedCalendar.getTime());
        if (fromPage.equals(PoliFragment.PAGE_POLI_FRAGMENT)) {
            presenter.loadJadwalPraktek(isoString, "", sectionAtauSpesialisasiID, "");
        } else {
            presenter.loadJadwalPraktekFromSpesialis(isoString, sectionAtauSpesialisasiID,"");
        }
    }
}
