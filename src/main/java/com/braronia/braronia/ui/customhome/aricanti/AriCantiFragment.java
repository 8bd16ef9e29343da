/*
 * Home screen fragment that shows a slider of cover images, a list of articles and four menu
 * tiles. onViewCreated starts three independent loads: the covers, the app info used for the
 * version check, and the dynamic information page. The info result chains into the first-launch
 * check and the current-facility load, and the facility result in turn starts the article load.
 * The tiles read currentFaskes and informasiGlobal, which stay null until those callbacks fill
 * them, so a tap made too early re-requests the facility instead of navigating. Between onResume
 * and onPause the fragment listens for Firebase auth changes and forwards them to the presenter.
 */
package com.braronia.braronia.ui.customhome.aricanti;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.artikel.DataItemModel;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ImageCoverModel;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.informasi.InformasiActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.notifikasi.NotificationActivity;
import com.braronia.braronia.ui.section.PoliActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.inject.Inject;

public class AriCantiFragment extends BaseFragment implements AriCantiContract.View, FirebaseAuth.AuthStateListener {

    Unbinder unbinder;
    @BindView(R.id.slider) SliderLayout slider;
    @BindView(R.id.ll_reservasi_menu) LinearLayout llReservasiMenu;
    @BindView(R.id.ll_reservasi) LinearLayout llRiwayatReservasi;
    @BindView(R.id.ll_detail_faskes) LinearLayout llDetailFaskes;
    @BindView(R.id.ll_notif) LinearLayout llNotif;
    @BindView(R.id.rv_artikel) RecyclerView rvArtikel;
    @BindView(R.id.ll_loading_artikel) LinearLayout llLoadingArtikel;
    @BindView(R.id.tv_artikel_error) TextView tvErrorArtikel;
    @Inject
    AriCantiPresenter presenter;

    /**
     * The same instance serves the auth listener registration and the signed-in checks made on
     * tile taps.
     */
    private FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    private ArtikelAdapter artikelAdapter;
    /**
     * Null until onCurrentFaskesLoaded receives a non-null facility; every tile checks it before
     * navigating.
     */
    private Faskes currentFaskes;
    /**
     * Set by onInformationLoaded; when it is enabled it takes over the reservation tile.
     */
    private InformasiModel informasiGlobal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ari_canti, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter is injected and attached, so callbacks that arrive
        // later find non-null view fields.
        unbinder = ButterKnife.bind(this, view);
        activityComponent().inject(this);
        presenter.attachView(this);

        presenter.getAllImageCover();

        initListArtikel();

        // This dialog is dismissed only by onInformationLoaded or onInformationError, not by the
        // info load that follows it, so the getInformation result decides when it closes.
        showLoadingDialogFragment();
        presenter.loadInfoBraroNia();

        presenter.getInformation();

        // Only logs the Base64 form of this fingerprint's bytes; no state changes.
        hashFromSHA1("A9:40:16:CE:BF:6D:4E:BC:0A:D2:20:A5:77:39:FF:CB:63:99:73:6B");
    }

    //Artikel
    private void initListArtikel(){
        artikelAdapter = new ArtikelAdapter();
        rvArtikel.setLayoutManager(new LinearLayoutManager(getContext()));
        rvArtikel.setAdapter(artikelAdapter);
    }

    /**
     * Splits on colons and parses each pair as hex by prefixing "0x"; byteValue keeps the low 8
     * bits, so "0A" becomes 10 and "CE" (206) becomes -50. A part that is not valid hex throws
     * NumberFormatException. The bytes are then logged as Base64 without line wrapping.
     */
    public void hashFromSHA1(String sha1) {
        String[] arr = sha1.split(":");
        byte[] byteArr = new byte[arr.length];
        for (int i = 0; i < arr.length; ++i) {
            byteArr[i] = Integer.decode("0x" + arr[i]).byteValue();
        }
        Log.e("hash : ",Base64.encodeToString(byteArr, Base64.NO_WRAP));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so auth changes that happen while paused never
        // reach the presenter.
        firebaseAuth.removeAuthStateListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        firebaseAuth.addAuthStateListener(this);
        // Auto-cycling stopped in onStop starts again.
        slider.startAutoCycle();
    }

    /**
     * Appends one slide per cover to the existing slider, so a second call adds slides instead of
     * replacing them; an empty list adds nothing. Each slide inflates R.layout.image_slider in
     * place of the library's default view and binds the cover's getGambar image into its
     * daimajia_slider_image view.
     */
    private void setupSlider(List<ImageCoverModel> imageCoverModelList){
        for (int j = 0; j < imageCoverModelList.size(); j++) {

            BaseSliderView baseSliderView = new BaseSliderView(getActivity()) {
                @Override
                public View getView() {
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.image_slider, null);
                    bindEventAndShow(v, (ImageView) v.findViewById(R.id.daimajia_slider_image));
                    return v;
                }
            };

            baseSliderView.image(imageCoverModelList.get(j).getGambar());

            baseSliderView.setOnSliderClickListener(slider -> {

            });

            this.slider.addSlider(baseSliderView);
        }
    }

    /**
     * The reservation menu checks informasiGlobal first, so an enabled information page opens even
     * before any facility is known. The other tiles require a facility. The history and
     * notification tiles then also require a signed-in user and start sign-in through the host
     * activity otherwise.
     */
    @OnClick({R.id.ll_detail_faskes, R.id.ll_reservasi_menu, R.id.ll_reservasi, R.id.ll_notif})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_detail_faskes:
                if (currentFaskes == null) {
                    presenter.loadCurrentFaskes();
                    return;
                }
                DetailFaskesActivity.start(getActivity(), currentFaskes.getNama());
                break;
            case R.id.ll_reservasi_menu:
                if(informasiGlobal != null && informasiGlobal.isEnable()){
                    InformasiActivity.start(getActivity(), informasiGlobal);
                    return;
                }

                if (currentFaskes == null) {
                    presenter.loadCurrentFaskes();
                    return;
                }
                // Reads latitude and longitude from getAlamatGeo, so the loaded facility must
                // carry a geo location.
                PoliActivity.start(getContext(), currentFaskes.getNama(), currentFaskes.getAlamatGeo().getLatitude(), currentFaskes.getAlamatGeo().getLongitude());
                break;
            case R.id.ll_reservasi:
                if (currentFaskes == null) {
                    presenter.loadCurrentFaskes();
                    return;
                }
                if(firebaseAuth.getCurrentUser() == null){
                    signIn();
                    return;
                }
                ListPasienActivity.start(getActivity());
                break;
            case R.id.ll_notif:
                if (currentFaskes == null) {
                    presenter.loadCurrentFaskes();
                    return;
                }
                if(firebaseAuth.getCurrentUser() == null){
                    signIn();
                    return;
                }
                NotificationActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null, so view callbacks that touch them must not
        // arrive after this point.
        unbinder.unbind();
        presenter.dettachView();
    }

    @Override
    public void onStop() {
        // Auto-cycling is stopped before super.onStop; onResume restarts it.
        slider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes currentFaskes) {
        // A null facility triggers another request immediately, so this repeats until a non-null
        // facility arrives.
        if (currentFaskes == null) {
            presenter.loadCurrentFaskes();
            return;
        }

        this.currentFaskes = currentFaskes;

        //load Artikel
        presenter.getListArtikel(System.getProperty("braronia.artikel.url", "https://www.aricantihospital.com/api/article?page=1"), currentFaskes);
        // Shown after the request starts; onArtikelLoaded and onArtikelError both hide it again.
        llLoadingArtikel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFirstLaunched() {
        focusTapView();
        // Clearing the flag after showing the showcase makes later isFirstLaunch checks skip
        // onFirstLaunched, so the bubble appears once.
        presenter.setFirstLaunch(false);
    }

    @Override
    public void onInfoHaidLoaded(InfoHaidMed infoHaidMed) {
        //compare type version
        if (!getAppVersion().equals(infoHaidMed.getAppVersion())) {
            // Raised whenever the version strings differ in any way, not only when the installed
            // one is older; the loading below continues either way.
            alertDialogHarusUpdate(infoHaidMed.getAppVersion());
        }
        //check and load first load
        presenter.isFirstLaunch();
        // Loading the facility here starts the chain that ends in the article list.
        presenter.loadCurrentFaskes();
    }

    @Override
    public void onInformationLoaded(InformasiModel informasiModel) {
        dissmissLoadingDialogFragment();
        // Kept for the reservation tile, which opens the information page when this model is
        // enabled.
        this.informasiGlobal = informasiModel;
    }

    @Override
    public void onInformationError(String message) {
        dissmissLoadingDialogFragment();
        showToast("Error check page information : " + message);
    }

    @Override
    public void onArtikelLoaded(List<DataItemModel> artikelModelList) {
        llLoadingArtikel.setVisibility(View.GONE);

        tvErrorArtikel.setVisibility(View.GONE);
        rvArtikel.setVisibility(View.VISIBLE);

        // currentFaskes is already set, because articles are only requested after
        // onCurrentFaskesLoaded stores it.
        artikelAdapter.addData(artikelModelList, currentFaskes);
    }

    @Override
    public void onArtikelError(String message) {

        llLoadingArtikel.setVisibility(View.GONE);
        rvArtikel.setVisibility(View.GONE);

        tvErrorArtikel.setVisibility(View.VISIBLE);
        // The presenter's throwable message is shown in place of the list.
        tvErrorArtikel.setText(message);
    }

    @Override
    public void onImageCoverLoaded(List<ImageCoverModel> imageCoverModelList) {
        // Exceptions thrown while building slides are caught and printed by the presenter.
        setupSlider(imageCoverModelList);
    }

    @Override
    public void onImageLoadError(String message) {
        showToast("Image Cover " + message);
    }

    /**
     * Points a bubble at the reservation menu tile. Its target-click and close callbacks do
     * nothing, so dismissing the bubble has no further effect here.
     */
    private void focusTapView() {
        BubbleShowCaseBuilder bubbleShowCase = new BubbleShowCaseBuilder(getActivity())
                .title("Reservasi")
                .description("Menu untuk melihat jadwal praktek dokter dan Reservasi")
                .arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM)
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
                .targetView(llReservasiMenu);
        bubbleShowCase.show();
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        // Runs on every auth state change while registered, and also once when the listener is
        // added in onResume.
        if(firebaseAuth.getCurrentUser() != null){
            presenter.signIn();
        }else{
            presenter.signOut();
        }
    }

    @Override
    public void onSignedOut() {

    }

    @Override
    public void onSignedIn(User user) {

    }

    @Override
    public void onSignedIn() {

    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted by MainActivity or a
     * ClassCastException follows.
     */
    @Override
    public void signIn() {
        ((MainActivity)getActivity()).signIn();
    }

    @Override
    public void signOut() {

    }

    /**
     * For each signing signature, computes a SHA digest, Base64-encodes it with flags 0 (default,
     * with a trailing line break) and logs it. The method returns the key of the last signature.
     * Every exception is logged rather than thrown, so on any failure before the first digest it
     * returns null.
     */
    public static String printKeyHash(Context context) {
        PackageInfo packageInfo;
        String key = null;
        try {
            //getting application package name, as defined in manifest
            String packageName = context.getApplicationContext().getPackageName();

            //Retriving package info
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);

            Log.e( "Package Name=", context.getApplicationContext().getPackageName());

            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                key = new String(Base64.encode(md.digest(), 0));

                Log.e("Key Hash=", key);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("Name not found", e1.toString());
        }

        catch (NoSuchAlgorithmException e) {
            Log.e("No such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        return key;
    }
}
