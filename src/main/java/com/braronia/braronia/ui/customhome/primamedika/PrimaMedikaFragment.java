/*
 * Home screen fragment with an image slider, the current Faskes' phone and address, and shortcut
 * cards. Once its view exists it binds views, has its presenter injected, attaches itself and asks
 * for the current Faskes. The answer arrives in onCurrentFaskesLoaded, which stores it for the
 * click handlers and fills the cards. The slider cycles only between onResume and onStop, and
 * onDestroyView releases the view bindings and detaches the presenter.
 */
package com.braronia.braronia.ui.customhome.primamedika;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.medicalpoint.MedicalPointActivity;
import com.braronia.braronia.ui.section.PoliActivity;

import javax.inject.Inject;

public class PrimaMedikaFragment extends BaseFragment implements PrimaMedikaContract.View {

    @BindView(R.id.slider) SliderLayout slider;
    @BindView(R.id.bt_login) LinearLayout btLogin;
    @BindView(R.id.bt_sign_up) LinearLayout btSignUp;
    @BindView(R.id.cv_phone) CardView cvPhone;
    @BindView(R.id.cv_address) CardView cvAddress;
    @BindView(R.id.cv_jadwal_praktek) CardView cvJadwalPraktek;
    @BindView(R.id.cv_about) CardView cvAbout;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.tv_alamat) TextView tvAlamat;
    @BindView(R.id.linear_login)
    LinearLayout linearLogin;

    /**
     * Set by activityComponent().inject in onViewCreated; null before that.
     */
    @Inject
    PrimaMedikaPresenter presenter;

    /**
     * Kept so onDestroyView can release the bound views and click listeners.
     */
    Unbinder unbinder;

    /**
     * Stays null if loading fails, since the error path calls showError and never
     * onCurrentFaskesLoaded.
     */
    private Faskes currentFaskes;

    public PrimaMedikaFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_prima_medika, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before loading starts so that setDataCard has text views to fill when
        // the result arrives.
        unbinder = ButterKnife.bind(this, view);
        activityComponent().inject(this);
        // Attaching before loadCurrentFaskes lets the result reach this fragment.
        presenter.attachView(this);

        setupSlider();
        presenter.loadCurrentFaskes();
    }

    /**
     * Adds three center-cropped slides from fixed remote image addresses, in the order written;
     * this runs on each view creation.
     */
    private void setupSlider() {
        DefaultSliderView sliderView1 = new DefaultSliderView(getContext());
        sliderView1
                .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                .image("https://baptisteasley.org/wp-content/uploads/2016/01/Hospital-Services.jpg");

        DefaultSliderView sliderView2 = new DefaultSliderView(getContext());
        sliderView2
                .image("http://www.uscmed.com/wp-content/uploads/2013/04/medical-assistant.jpg")
                .setScaleType(BaseSliderView.ScaleType.CenterCrop);


        DefaultSliderView sliderView3 = new DefaultSliderView(getContext());
        sliderView3
                .image("https://cdn.americanprogress.org/wp-content/uploads/2012/07/06090000/obamacare_medicare_onpage.jpg")
                .setScaleType(BaseSliderView.ScaleType.CenterCrop);

        slider.addSlider(sliderView1);
        slider.addSlider(sliderView2);
        slider.addSlider(sliderView3);
    }

    /**
     * Writes phone and address text; called only from onCurrentFaskesLoaded.
     */
    private void setDataCard(Faskes faskes) {
        tvPhone.setText(faskes.getNoTelepon());
        tvAlamat.setText(faskes.getAlamat());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging stopped in onStop starts again when the fragment is back in front.
        slider.startAutoCycle();
    }

    @Override
    public void onStop() {
        // Paused before super.onStop so the slider does not keep paging while the fragment is
        // stopped.
        slider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners, since the fragment instance can outlive its
        // view.
        unbinder.unbind();
        presenter.dettachView();
    }

    /**
     * The phone, address and schedule cases read currentFaskes, so they do nothing until
     * onCurrentFaskesLoaded has run.
     */
    @OnClick({R.id.bt_login, R.id.bt_sign_up, R.id.cv_phone, R.id.cv_address, R.id.cv_jadwal_praktek, R.id.cv_about, R.id.cv_medical_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
            case R.id.bt_sign_up:
                // The app's sign-in screen also makes new accounts.
                ((MainActivity) getActivity()).signIn();
                break;
            case R.id.cv_phone:
                if (currentFaskes == null) break;
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                // Dial only fills the number in the dialer, e.g. "123" becomes "tel:123"; placing
                // the call is left to the user.
                phoneIntent.setData(Uri.parse("tel:"+ currentFaskes.getNoTelepon() ));
                // Started only when some app can handle the intent, because startActivity throws
                // when none can.
                if (phoneIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(phoneIntent);
                }
                break;
            case R.id.cv_address:
                if (currentFaskes == null) break;
                Intent alamatIntent = new Intent(Intent.ACTION_VIEW);
                // Builds a geo URI from the stored coordinates, e.g. latitude 1.5 and longitude
                // 2.5 give "geo:1.5,2.5".
                Uri alamatGeoPoint = Uri.parse("geo:" + currentFaskes.getAlamatGeo().getLatitude()+ "," +
                        currentFaskes.getAlamatGeo().getLongitude());
                alamatIntent.setData(alamatGeoPoint);
                if (alamatIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(alamatIntent);
                }

                break;
            case R.id.cv_jadwal_praktek:
                if (currentFaskes == null) break;
                // The schedule screen gets the Faskes name and its coordinates.
                PoliActivity.start(getContext(), currentFaskes.getNama(), currentFaskes.getAlamatGeo().getLatitude(), currentFaskes.getAlamatGeo().getLongitude());
                break;
            case R.id.cv_about:
                // Opens a fixed document address through openWebViewAC with the about title from
                // resources.
                openWebViewAC("https://drive.google.com/file/d/1Oraf-mATAVGn14AIe1E_DLJeIFYNbgAb/view",
                        getResources().getString(R.string.lbl_actionbar_tentang_braronia));
                break;
            case R.id.cv_medical_point:
                // Needs no Faskes, so this card works before loading has finished.
                startActivity(new Intent(getActivity(), MedicalPointActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes currentFaskes) {
        // Stored before the cards are filled so the click handlers can use it from here on.
        this.currentFaskes = currentFaskes;
        setDataCard(currentFaskes);
    }
}
