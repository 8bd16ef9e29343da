/*
 * Shows a health facility's details and turns taps on its email, phone, website and reservation
 * views into outside intents or screen changes. On view creation it binds the views, injects a
 * presenter, attaches itself, shows a loading dialog and asks the presenter for the information
 * model, the first-launch flag and the current facility. The presenter answers through the
 * contract's view callbacks. Two fields filled by those callbacks, currentFaskes and
 * informasiModelGlobal, decide what the click handler does, so taps made before they arrive do
 * nothing. The facility is reloaded on each resume, and the presenter is detached when the view is
 * destroyed.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.informasi.InformasiActivity;
import com.braronia.braronia.ui.section.PoliActivity;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Acts as the contract's View. The presenter field is filled by injection in onViewCreated, so no
 * presenter call can come before that point.
 */
public class DetailInformasiFaskesFragment extends BaseFragment implements DetailInformationFaskesContract.View {


    public static final String EMAIL = "DetailInformasiFaskesFragment.EMAIL";
    public static final String INFORMASI_UMUM = "PoDetailInformasiFaskesFragmentliActivity.INFORMASI_UMUM";
    public static final String IS_FAVORITE = "PoliDetailInformasiFaskesFragmentActivity.IS_FAVORITE";
    public static final String PHONE_NUMBER = "DetailInformasiFaskesFragment.PHONE_NUMBER";
    public static final String ALAMAT = "DetailInformasiFaskesFragment.ALAMAT";
    @BindView(R.id.btn_reservasi)
    ImageView btnReservasi;
    @BindView(R.id.tv_email_faskes_rumah_sakit)
    TextView tvEmail;
    @BindView(R.id.iv_email_faskes_rumah_sakit)
    ImageView ivEmail;
    @BindView(R.id.tv_nama_rumah_sakit)
    TextView tvNamaRumahSakit;
    @BindView(R.id.iv_faskes_rumah_sakit)
    ImageView ivRsIcon;
    @BindView(R.id.tv_informasi_umum)
    TextView tvInformasiUmum;
    @BindView(R.id.tv_alamat_rumah_sakit)
    TextView tvAlamatRumahSakit;
    @BindView(R.id.iv_call_faskes_rumah_sakit)
    ImageView ivTelephone;
    @BindView(R.id.tv_telephone_faskes_rumah_sakit)
    TextView tvTelephone;
    @BindView(R.id.rate_faskes)
    MaterialRatingBar materialRatingBar;

    @BindView(R.id.tv_website_faskes_rumah_sakit)
    TextView tvWebsiteFaskesRumahSakit;
    @BindView(R.id.iv_website_faskes_rumah_sakit)
    ImageView ivWebsiteFaskesRumahSakit;

    /**
     * unbinder holds the binding made in onViewCreated and is released in onDestroyView.
     * createViewUnbinder holds the binding made in onCreateView.
     */
    Unbinder unbinder, createViewUnbinder;

    /**
     * Replaced on every reload, so taps act on the latest facility the presenter delivered.
     */
    private Faskes currentFaskes;

    @Inject
    DetailInformationFaskesPresenter presenter;
    private ProgressDialog progressDialog;
    private InformasiModel informasiModelGlobal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_informasi_faskes, container, false);
        createViewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Must run before attachView, since presenter stays null until injection.
        activityComponent().inject(this);
        presenter.attachView(this);
        // Only onInformationLoaded and onInformationError dismiss this dialog, so it stays up
        // until getInformation reports back.
        showLoadingDialogFragment();
        presenter.getInformation();
        // The view hears back through onFirstLaunchReservasi only when the stored flag is true.
        presenter.isFirstLaunchReservasi();

        presenter.loadCurrentFaskes();
    }

    /**
     * Points a bubble hint at the reservation button, which must already be bound. The listener's
     * two callbacks are empty, so tapping the target or closing the bubble adds no behaviour of
     * its own.
     */
    private void focusSearchView() {

        new BubbleShowCaseBuilder(getActivity()) //Activity instance
                .title("Reservasi") //Any title for the bubble view
                .description("Tombol (+) berikut ini digunakan untuk melalukan Reservasi") //More detailed description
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

                    }
                })
                .targetView(btnReservasi)//View to point out.
                .show(); //Display the ShowCase


    }

    /**
     * The mailto address is the text initData last put in tvEmail. With no app to handle it,
     * ActivityNotFoundException is caught and the tap does nothing.
     */
    private void openEmailIntent() {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.fromParts("mailto", tvEmail.getText().toString(), null));
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {

        }

    }

    /**
     * ACTION_VIEW on a tel URI opens a dialer with the number filled in; it does not place the
     * call. The number is the text shown in tvTelephone.
     */
    private void openCallNumber() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + (tvTelephone.getText().toString())));
        startActivity(intent);
    }

    /**
     * Six views route here. The two icon cases below are empty, so only the row layouts open the
     * mail app or the dialer.
     */
    @OnClick({R.id.btn_reservasi, R.id.ll_email_faskes,
            R.id.ll_phone_faskes, R.id.ll_website_faskes, R.id.iv_email_faskes_rumah_sakit
            , R.id.iv_call_faskes_rumah_sakit})
    public void onViewCliecked(View view) {
        switch (view.getId()) {
            case R.id.ll_email_faskes:
                openEmailIntent();
                break;
            case R.id.iv_email_faskes_rumah_sakit:
                break;
            case R.id.ll_phone_faskes:
                openCallNumber();
                break;
            case R.id.iv_call_faskes_rumah_sakit:
                break;
            case R.id.ll_website_faskes:
                // currentFaskes is set only in onCurrentFaskesLoaded; until then, or with a null
                // website, the tap does nothing.
                if (currentFaskes != null) openWebsite(currentFaskes.getWebsite());
                break;
            case R.id.btn_reservasi:
                // informasiModelGlobal is set only in onInformationLoaded. When it is enabled, the
                // information screen opens instead of the reservation flow, which waits for
                // currentFaskes.
                if (informasiModelGlobal != null && informasiModelGlobal.isEnable()) {
                    InformasiActivity.start(getActivity(), informasiModelGlobal);
                } else if (currentFaskes != null) {
                    // Passes the facility name and two fixed numbers, then finishes the host
                    // activity, so going back does not return to this detail screen.
                    PoliActivity.start(getActivity(), currentFaskes.getNama(), -8.549704, 115.272564);
                    getActivity().finish();
                }
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the onViewCreated binding and then detaches the presenter that onViewCreated
        // attached.
        unbinder.unbind();
        presenter.dettachView();
    }


    @Override
    public void onCurrentFaskesLoaded(Faskes currentFaskes) {
        this.currentFaskes = currentFaskes;
        initData(currentFaskes);
    }

    @Override
    public void onFirstLaunchReservasi() {
        // Shows the hint, then stores false so later launches skip it. The save runs at once,
        // before the user dismisses the bubble.
        focusSearchView();
        presenter.setFirstLaunchReservasi(false);
    }

    @Override
    public void onInformationLoaded(InformasiModel informasi) {
        dissmissLoadingDialogFragment();
        informasiModelGlobal = informasi;
    }

    @Override
    public void onInformationError(String message) {
        dissmissLoadingDialogFragment();
        // The dialog is dismissed on failure too, so an error does not leave it on screen.
        showToast("Error information : " + message);
    }

    /**
     * A null url is ignored. Any other string is parsed as given, with no scheme added; when no
     * app opens it, e.g. an empty one or one without a scheme, the tap does nothing.
     */
    private void openWebsite(String url) {
        if (url == null)
            return;

        Intent newIntent = new Intent(Intent.ACTION_VIEW);
        newIntent.setData(Uri.parse(url));
        try {
            startActivity(newIntent);
        } catch (ActivityNotFoundException exception) {

        }
    }

    private void initData(Faskes faskes) {

        // A null or empty image URL falls back to the bundled drawable.
        if (faskes.getUrlGambar() == null || faskes.getUrlGambar().equals("")) {
            Glide.with(getContext()).load(R.drawable.ic_doctor_color).into(ivRsIcon);
        } else {
            Glide.with(getContext()).load(faskes.getUrlGambar()).into(ivRsIcon);
        }

        tvNamaRumahSakit.setText(faskes.getNama());
        tvEmail.setText(faskes.getEmail());
        // Each ". " becomes two newlines. For example, "Open daily. Has ICU." shows as "Open
        // daily." and "Has ICU." with a blank line between them.
        tvInformasiUmum.setText((faskes.getDeskripsi().replace(". ", "\n\n")));
        tvAlamatRumahSakit.setText(faskes.getAlamat());
        tvTelephone.setText(faskes.getNoTelepon());

        // The star total is turned into a string and parsed back as a float. For example, 4.5
        // becomes "4.5" and then 4.5f.
        materialRatingBar.setRating(Float.parseFloat(String.valueOf(faskes.getBintangTotal())));

        tvWebsiteFaskesRumahSakit.setText(faskes.getWebsite());
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * Dipakai untuk merefresh current faskes
         */
        presenter.loadCurrentFaskes();
    }
}
