/*
 * Shows a doctor's practice details, a month calendar that marks practice dates, and a list of
 * bookable sessions, then starts the reservation flow for a chosen session. setupView reads the
 * doctor passed in the intent, injects and attaches the presenter, and requests doctor details,
 * calendar dates, today's sessions and favorite state. The presenter answers through the View
 * callbacks, which fill the views. Tapping a session stores it in selectedJadwalPraktek and either
 * opens the confirmation screen or signs in first; onSignedIn then resumes that same step.
 * Calendar day taps and month scrolls reload the sessions or the marked dates for the new day or
 * month.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.baseauth.BaseAuthActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.pilihpasien.PilihPasienFragment;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.DialogFactory;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.braronia.braronia.utils.ScreenUtil;
import com.braronia.braronia.utils.itemdecoration.VerticalSpaceItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.HttpException;

import timber.log.Timber;

public class DetailDokterPraktekActivity extends BaseAuthActivity implements DetailDokterPraktekContract.View, JadwalDokterAdapter.OnClickListener {

    /**
     * Intent key under which start puts the DokterApi parcel; setupView reads it back with the
     * same key.
     */
    private static final String EXTRA_DOKTER = "ExtraDokter";
    public static final String ID_DOKTER_FIRESTORE = "ID_DOKTER_FIRESTORE";
    public static final String NAMA_ACTIONBAR = "DetailDokterPraktekActivity.NAMA_ACTIONBAR";
    private static final String TAG_PILIH_PASIEN = "PILIH_PASIEN";

    /**
     * Set only in setupView from the launching intent, so it is null before onCreate runs. It
     * supplies the ids for every presenter load and the photo URL.
     */
    private DokterApi dokterApi;

    /**
     * Entry point for other screens. The activity cannot build its state without the DokterApi
     * extra, so launching it any other way leaves dokterApi null.
     */
    public static void start(Context context, DokterApi dokterApi) {
        Intent intent = new Intent(context, DetailDokterPraktekActivity.class);
        intent.putExtra(EXTRA_DOKTER, dokterApi);
        context.startActivity(intent);
    }


    @BindView(R.id.textview_title_actionbar)
    TextView textviewTitleActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_photo_dokter)
    CircleImageView ivPhotoDokter;
    @BindView(R.id.tv_nama_dokter)
    TextView tvNamaDokter;
    @BindView(R.id.tv_spesialisasi)
    TextView tvSpesialisasi;
    @BindView(R.id.rate_dokter)
    MaterialRatingBar rateDokter;
    @BindView(R.id.btn_lihat_ulasan)
    Button btnLihatUlasan;
    @BindView(R.id.tv_kalender_bulan)
    TextView tvKalenderBulan;
    @BindView(R.id.calendarview_jadwal_praktek_dokter)
    CompactCalendarView calendarviewJadwalPraktekDokter;
    @BindView(R.id.iv_expand_kalendar_praktek)
    ImageView ivExpandKalendarPraktek;
    @BindView(R.id.layout_kalender)
    LinearLayout layoutKalender;
    @BindView(R.id.progress_kalender)
    ProgressBar progressKalender;
    @BindView(R.id.div_calendar)
    View divCalendar;
    @BindView(R.id.iv_expand_jadwal_praktek)
    ImageView ivExpandJadwalPraktek;
    @BindView(R.id.progress_jadwal)
    ProgressBar progressJadwal;
    @BindView(R.id.rv_jadwal_praktek)
    RecyclerView rvJadwalPraktek;
    @BindView(R.id.layout_jadwal)
    FrameLayout layoutJadwal;
    @BindView(R.id.layout_toggle_kalendar)
    LinearLayout layoutToggleKalendar;
    @BindView(R.id.layout_toggle_jadwal)
    LinearLayout layoutToggleJadwal;
    @BindView(R.id.tv_no_jadwal_praktek)
    TextView tvNoJadwalPraktek;
    /**
     * Created in setupList, which onCreate calls after setupView, so setupView must not use it.
     */
    private JadwalDokterAdapter adapter;

    @Inject
    DetailDokterPraktekPresenter presenter;

    /**
     * Remembers the session the user tapped, so that onSignedIn can continue to confirmation after
     * a sign-in round trip, and so that onPilihPasien can reserve it.
     */
    private JadwalPraktek selectedJadwalPraktek;
    /**
     * Built lazily the first time showLoadingReservasi is asked to show it, then reused for later
     * calls.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.iv_actionbar_favorite)
    ImageView ivActionbarFavorite;

    /**
     * Created in setupView and shown while a favorite toggle is in progress; both favorite result
     * callbacks dismiss it.
     */
    private ProgressDialog progressDialogFavorite;

    /**
     * Looked up from the toolbar in setupView rather than bound by ButterKnife; the favorite
     * callbacks swap its drawable.
     */
    private ImageView ivFavoriteActionBar;
    private TextView tvTitleActionBar;

    @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
    AVLoadingIndicatorView aviLoadImageDokterJadwalPraktek;

    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvGagalMenampilkanGambar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds views, and the views must be bound
        // before setupView and setupList touch them.
        setContentView(R.layout.activity_detail_dokter_praktek);
        ButterKnife.bind(this);
        setupView();
        setupList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up arrow behaves like the back key; the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that setupView attached to the presenter.
        presenter.dettachView();
    }

    @OnClick({R.id.iv_photo_dokter, R.id.layout_toggle_jadwal, R.id.layout_toggle_kalendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_dokter:
                // No dialog when the doctor has no photo
                if (dokterApi.getPhotoUrl() == null) {
                } else if (dokterApi.getPhotoUrl().equals("http://203.0.113.90:8090/ClinicApi/api/Dokter/Foto/") || dokterApi.getPhotoUrl().isEmpty()) {
                } else {
                    // Reached only when the URL is non-null, non-empty and differs from the fixed
                    // photo endpoint string.
                    openDialogPhotoProfile(dokterApi);
                }
                break;
            case R.id.layout_toggle_jadwal:
                // True when the schedule section is hidden, so one tap expands a collapsed section
                // and the next collapses it, with the arrow icon kept in step.
                boolean visibility = layoutJadwal.getVisibility() != View.VISIBLE;
                if (visibility) {
                    ivExpandJadwalPraktek.setImageResource(R.drawable.ic_expand_less);
                    layoutJadwal.setVisibility(View.VISIBLE);
                } else {
                    ivExpandJadwalPraktek.setImageResource(R.drawable.ic_expand_more);
                    layoutJadwal.setVisibility(View.GONE);
                }
                break;
            case R.id.layout_toggle_kalendar:
                // Same toggle as above, applied to the calendar section and its arrow.
                visibility = layoutKalender.getVisibility() != View.VISIBLE;
                if (visibility) {
                    ivExpandKalendarPraktek.setImageResource(R.drawable.ic_expand_less);
                    layoutKalender.setVisibility(View.VISIBLE);
                } else {
                    ivExpandKalendarPraktek.setImageResource(R.drawable.ic_expand_more);
                    layoutKalender.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void showLoading(boolean needLoading) {
        if (needLoading) {
            progressJadwal.setVisibility(View.VISIBLE);
        } else {
            progressJadwal.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingCalendar(boolean needLoading) {
        int visibility = needLoading ? View.VISIBLE : View.GONE;
        progressKalender.setVisibility(visibility);

    }

    @Override
    public void showLoadingReservasi(boolean needLoading) {
        // A reservation save shows a blocking dialog, unlike the inline progress bars used for the
        // list and calendar.
        if (needLoading) {
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(this, R.string.loading_message);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onJadwalCalendarLoaded(List<JadwalPraktek> jadwalPrakteks) {
        // An empty result only shows the no-schedule text; any events already on the calendar stay
        // in place.
        if (jadwalPrakteks.size() == 0) {
            tvNoJadwalPraktek.setVisibility(View.VISIBLE);
            rvJadwalPraktek.setVisibility(View.GONE);
        } else {
            Observable.fromIterable(jadwalPrakteks)
                    .map(jadwalPraktek -> {
                        long timeinmillis = 0;
                        String time = jadwalPraktek.getTanggal();
                        Calendar cal = Calendar.getInstance();
                        Date date = DateTimeUtil.getDateFromISOString(time);
                        cal.setTime(date);
                        timeinmillis = cal.getTimeInMillis();
                        int color = ContextCompat.getColor(this, R.color.colorAccent);
                        return new Event(color, timeinmillis);
                    })
                    .toList()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // Clears first so that scrolling to another month replaces the old markers
                        // instead of piling new ones on top.
                        calendarviewJadwalPraktekDokter.removeAllEvents();
                        calendarviewJadwalPraktekDokter.addEvents(o);
                    }, this::showError);
        }
    }

    @Override
    public void onJadwalPraktekLoaded(List<JadwalPraktek> jadwalPrakteks, Faskes faskesPraktek) {
        // Keeps only sessions whose reservation window is still open. A session whose publish-to
        // time is earlier than now is dropped, so a day whose windows have all closed shows the
        // no-schedule text.
        List<JadwalPraktek> availableJadwal = new ArrayList<>();
        if (jadwalPrakteks.size() == 0) {
            tvNoJadwalPraktek.setVisibility(View.VISIBLE);
            rvJadwalPraktek.setVisibility(View.GONE);
            adapter.clearData();
        } else {
            for (int i = 0; i < jadwalPrakteks.size(); i++) {
                Date dateTo = DateTimeUtil.getDateFromISOString(jadwalPrakteks.get(i).getPublishReservasiToJam());
                Date dateNow = new Date();
                if (dateNow.before(dateTo)) {
                    availableJadwal.add(jadwalPrakteks.get(i));
                }
            }
            // The adapter gets the filtered list, empty or not, together with the facility so that
            // each row can show it.
            adapter.setData(availableJadwal, faskesPraktek);
            if (availableJadwal.isEmpty()) {
                tvNoJadwalPraktek.setVisibility(View.VISIBLE);
                rvJadwalPraktek.setVisibility(View.GONE);
            } else {
                tvNoJadwalPraktek.setVisibility(View.GONE);
                rvJadwalPraktek.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onReservasiSaved(ReservasiData reservasiData) {
        // The reservation is stored, so this screen closes and the detail screen takes over.
        DetailReservasiActivity.start(this, reservasiData);
        finish();
    }

    @Override
    public void onSignedIn() {
        super.onSignedIn();
        Intent intent = new Intent(this, KonfirmasiReservasiActivity.class);
        intent.putExtra("JadwalPraktek", selectedJadwalPraktek);
        startActivityForResult(intent, JadwalPraktekActivity.NUMBER_FRAGMENT_INTENT);
    }

    @Override
    public void onSignedOut() {

    }


    @Override
    public void onDokterFavoritedSuccessfully() {
        // Reloads the favorites so that the actionbar heart reflects the new server state rather
        // than guessing it locally.
        progressDialogFavorite.dismiss();
        presenter.getAllFavoriteWithoutProcess();
    }

    @Override
    public void onDokterFavoritedFailed(String message) {
        progressDialogFavorite.dismiss();
    }

    /**
     * Walks the favorites in order. An entry for another doctor sets the empty heart. The entry
     * for this doctor sets the filled heart and stops the loop if it is bookmarked, otherwise it
     * is skipped. For example, with favorites [this doctor bookmarked, other doctor], the filled
     * heart is set and the loop ends. With an empty list the icon is left untouched.
     */
    @Override
    public void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> listFavoriteDokter) {
        for (int x = 0; x < listFavoriteDokter.size(); x++) {
            if (dokterApi.getDokterID().equals(listFavoriteDokter.get(x).getIdDokter())) {
                if (listFavoriteDokter.get(x).isStatusBookmark()) {
                    GlideCustomLoading.setSingleImage(this, ivFavoriteActionBar, R.drawable.ic_favorite);
                    break;
                } else {
                    continue;
                }
            } else {
                GlideCustomLoading.setSingleImage(this, ivFavoriteActionBar, R.drawable.ic_favorite_border);
            }
        }
    }

    @Override
    public void onAllFavoriteDokterLoadFailed() {
        GlideCustomLoading.setSingleImage(this, ivFavoriteActionBar, R.drawable.ic_favorite_border);

    }

    @Override
    public void onAntrianWarnaLoaded(AntrianWarnaWarniModel antrianWarnaWarniModel, JadwalPraktek jadwalPraktek) {
        // A null model is passed on so that the adapter can update that session's row with no
        // queue data.
        if (antrianWarnaWarniModel == null) {
            adapter.setDataAntrianWarna(null, jadwalPraktek);
        } else {
            adapter.setDataAntrianWarna(antrianWarnaWarniModel, jadwalPraktek);
        }
    }

    @Override
    public void onAntrianWarnaError(String messages) {
        showToast("Antrian warna warni : " + messages);
    }

    @Override
    public void onDetailDokterPraktekLoaded(Dokter dokter) {
        initData(dokter);
    }

    @Override
    public void onErrorDetailDokterPraktekLoaded(Throwable throwable) {
        showAlertDialogOk("Error ", throwable.getMessage());
    }

    @Override
    public void showError(Throwable throwable) {
        // HTTP 409 shows a fixed message saying the reservation cannot be made. Other HTTP codes
        // show the errors parsed by Gson from the response body into ErrorApi. Any other throwable
        // goes to the base handling.
        if (throwable instanceof HttpException){
            HttpException errorException = (HttpException)throwable;
            if(errorException.code() != 409){
                try{
                    String bodyError = errorException.response().errorBody().string();
                    Gson gson = new Gson();
                    ErrorApi errorApi = gson.fromJson(bodyError, ErrorApi.class);
                    DialogFactory.createSimpleOkErrorDialog(this, getString(R.string.lbl_failed), errorApi.getStringErrors()).show();
                }catch (IOException e){
                    // A body that cannot be read is only logged, so no dialog appears.
                    Timber.d("showError: ", e);
                }
            }else{
                DialogFactory.createSimpleOkErrorDialog(this, getString(R.string.lbl_failed), getString(R.string.lbl_tidak_dapat_melakukan_reservasi)).show();
            }
        }else{
            super.showError(throwable);
        }
    }


    /*
     * private
     */

    private void initData(Dokter dokter) {
        try {
            tvNamaDokter.setText(dokter.getNamaLengkap());
            tvSpesialisasi.setText(dokter.getSpesialisasi());
            rateDokter.setRating(dokter.getRating());
            if (dokterApi.getPhotoUrl() == null) {
                GlideCustomLoading.setEmptyImage(this, ivPhotoDokter, R.drawable.ic_doctor_color, aviLoadImageDokterJadwalPraktek);
            } else if (dokterApi.getPhotoUrl().equals("")) {
                GlideCustomLoading.setEmptyImage(this, ivPhotoDokter, R.drawable.ic_doctor_color, aviLoadImageDokterJadwalPraktek);
            } else if (dokterApi.getPhotoUrl().equals("http://203.0.113.90:8090/ClinicApi/api/Dokter/Foto/")) {
                GlideCustomLoading.setEmptyImage(this, ivPhotoDokter, R.drawable.ic_doctor_color, aviLoadImageDokterJadwalPraktek);
            } else if (dokterApi.getPhotoUrl().equals(null)) {
                GlideCustomLoading.setEmptyImage(this, ivPhotoDokter, R.drawable.ic_doctor_color, aviLoadImageDokterJadwalPraktek);
            } else {
                GlideCustomLoading.setImageFromURL(this, dokterApi.getPhotoUrl(), aviLoadImageDokterJadwalPraktek, ivPhotoDokter, tvGagalMenampilkanGambar);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void openDialogPhotoProfile(DokterApi dokterApi) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires the title feature to be requested before setContentView, so these two
        // calls keep this order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_dokter_one_button);
        TextView tvNamaDokterDialog = dialog.findViewById(R.id.tv_nama_dokter);
        ImageView ivImageChat = dialog.findViewById(R.id.iv_image_chat);
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        AVLoadingIndicatorView aviLoadDialog = dialog.findViewById(R.id.avi_load_image_chat);
        TextView tvGagalDialog = dialog.findViewById(R.id.tv_gagal_menampilkan_gambar);
        tvNamaDokterDialog.setText(dokterApi.getNamaDOkter());
        GlideCustomLoading.setImageFromURL(this, dokterApi.getPhotoUrl(), aviLoadDialog, ivImageChat, tvGagalDialog);
        btnOk.setOnClickListener(view -> {
            dialog.dismiss();

        });
        dialog.show();
    }

    private void setupView() {
        // Must come first, because every later step in this method reads dokterApi.
        dokterApi = getIntent().getParcelableExtra(EXTRA_DOKTER);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The presenter field is filled here, so injection must happen before attachView and
        // before any presenter call.
        activityComponent().inject(this);
        presenter.attachView(this);

        tvTitleActionBar = toolbar.findViewById(R.id.textview_title_actionbar);
        ivFavoriteActionBar = toolbar.findViewById(R.id.iv_actionbar_favorite);
        tvTitleActionBar.setText(dokterApi.getNamaDOkter());
        // With no signed-in Firebase user, the favorite heart is hidden.
        if (FirebaseAuth.getInstance().getUid() == null) {
            ivFavoriteActionBar.setVisibility(View.GONE);
        }
        // True only for a non-null, non-empty BraroNia doctor id.
        boolean isDokterIdBraroniaAvailable = false;
        if (dokterApi.getDokterIdBraroNia() != null) {
            if (!dokterApi.getDokterIdBraroNia().isEmpty()) {
                isDokterIdBraroniaAvailable = true;
            }
        }
        // Uses the BraroNia doctor id when one is available, otherwise the DokterID; the flag
        // tells the presenter which kind of id it receives.
        presenter.loadDetailDokterPraktek(isDokterIdBraroniaAvailable ? dokterApi.getDokterIdBraroNia()
                : dokterApi.getDokterID(), isDokterIdBraroniaAvailable);
        // The calendar markers and the session list both use DokterID, whichever id the detail
        // load used.
        presenter.loadJadwalCalendar(dokterApi.getDokterID());

        Calendar cal = Calendar.getInstance();
        String year = String.valueOf(cal.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, hence the +1. March gives 2, which becomes 3, then "03"
        // after padding. The day is padded the same way, giving a string of the form
        // yyyy-MM-ddT00:00 for midnight today.
        String month = String.valueOf(cal.get(Calendar.MONTH) + 1);
        String day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        month = month.length() == 1 ? "0" + month : month;
        day = day.length() == 1 ? "0" + day : day;
        String date = year + "-" + month + "-" + day + "T" + "00:00";

        presenter.loadJadwalPraktek(dokterApi.getDokterID(), date);

        tvKalenderBulan.setText(DateTimeUtil.getStringFromDate(Calendar.getInstance().getTime(), "MMMM, yyyy"));

        progressDialogFavorite = new ProgressDialog(this);

        presenter.getAllFavoriteWithoutProcess();

        ivFavoriteActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialogFavorite.setMessage(getString(R.string.lbl_mohon_tunggu));
                progressDialogFavorite.show();
                // The presenter gets the icon itself and reports back through
                // onDokterFavoritedSuccessfully or onDokterFavoritedFailed.
                presenter.getAllFavoriteDokter(dokterApi, false, 0, ivFavoriteActionBar);
            }
        });

        btnLihatUlasan.setOnClickListener(view -> showToast("Not Implemented"));

        calendarviewJadwalPraktekDokter.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date date) {
                String dateTime = DateTimeUtil.getISOStringFromDate(date);
                presenter.loadJadwalPraktek(dokterApi.getDokterID(), dateTime);
            }

            @Override
            public void onMonthScroll(Date date) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                tvKalenderBulan.setText(DateTimeUtil.getStringFromDate(date, "MMMM, yyyy"));
                // Passes Calendar.MONTH as is, so the month here counts from zero.
                presenter.loadJadwalCalendar(dokterApi.getDokterID(), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
            }
        });
    }

    private void setupList() {
        adapter = new JadwalDokterAdapter();
        adapter.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 8dp gap between schedule rows, converted to pixels for this screen's density.
        VerticalSpaceItemDecoration spaceItemDecoration = new VerticalSpaceItemDecoration(ScreenUtil.convertDpToPx(this, 8));
        rvJadwalPraktek.setLayoutManager(layoutManager);
        rvJadwalPraktek.setAdapter(adapter);
        rvJadwalPraktek.addItemDecoration(spaceItemDecoration);
    }

    private void onPilihPasien(UserPasien userPasien) {
        // The save result arrives in onReservasiSaved; the patient picker is closed right away,
        // whether or not the save succeeds.
        presenter.saveReservasi(userPasien, selectedJadwalPraktek);

        PilihPasienFragment pilihPasienFragment = (PilihPasienFragment) getSupportFragmentManager().findFragmentByTag(TAG_PILIH_PASIEN);
        if (pilihPasienFragment != null) {
            pilihPasienFragment.dismiss();
        }
    }

    @Override
    public void onClick(JadwalPraktek jadwalPraktek) {
        // Stored before the sign-in check so that onSignedIn can find it after the sign-in round
        // trip.
        selectedJadwalPraktek = jadwalPraktek;
        if (isSignedIn()) {
            Intent intent = new Intent(this, KonfirmasiReservasiActivity.class);
            intent.putExtra("JadwalPraktek", jadwalPraktek);
            startActivityForResult(intent, JadwalPraktekActivity.NUMBER_FRAGMENT_INTENT);
        } else {
            signIn();
        }
    }

    @Override
    public void onAntrianDetailClicked(LinearLayout linearLayout, ImageView imageView, int position, ProgressBar progressBar, JadwalPraktek jadwalPraktek) {
        // The selected flag on the JadwalPraktek holds the row's expanded state. Expanding shows
        // the detail area and a progress bar and asks the presenter for that session's queue data,
        // which comes back through onAntrianWarnaLoaded. Collapsing hides both and makes no
        // request.
        int nilai = position %= 2;
        if (nilai == 0) {
            if (jadwalPraktek.isSelected()) {
                linearLayout.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);
                progressBar.setVisibility(View.GONE);
                jadwalPraktek.setSelected(false);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24_white);
                progressBar.setVisibility(View.VISIBLE);
                presenter.loadAntrianWarna(jadwalPraktek, jadwalPraktek.getSectionID(), jadwalPraktek.getTanggal(), jadwalPraktek.getWaktuID());
                jadwalPraktek.setSelected(true);
            }
        } else {
            if (jadwalPraktek.isSelected()) {
                linearLayout.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_white);
                progressBar.setVisibility(View.GONE);
                jadwalPraktek.setSelected(false);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24_white);
                progressBar.setVisibility(View.VISIBLE);
                presenter.loadAntrianWarna(jadwalPraktek, jadwalPraktek.getSectionID(), jadwalPraktek.getTanggal(), jadwalPraktek.getWaktuID());
                jadwalPraktek.setSelected(true);
            }
        }
    }
}
