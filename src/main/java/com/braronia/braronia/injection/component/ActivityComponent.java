/*
 * Declares a per-activity Dagger subcomponent that fills the @Inject members of the app's
 * activities and fragments and exposes the current Activity and an activity-qualified Context.
 * Dagger resolves these from ActivityModule plus any bindings its parent component makes visible.
 * A screen calls the inject overload for its own type to have its members filled. Bindings marked
 * @PerActivity live as long as one instance of this component, so screens that build separate
 * instances get separate copies.
 */
package com.braronia.braronia.injection.component;

import android.app.Activity;
import android.content.Context;

import com.braronia.braronia.injection.annotation.ActivityContext;
import com.braronia.braronia.injection.annotation.PerActivity;
import com.braronia.braronia.injection.module.ActivityModule;
import com.braronia.braronia.ui.changepassword.ChangePasswordActivity;
import com.braronia.braronia.ui.customhome.aricanti.AriCantiFragment;
import com.braronia.braronia.ui.customhome.primamedika.PrimaMedikaFragment;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterActivity;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformasiFaskesFragment;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesFragment;
import com.braronia.braronia.ui.detailimage.OpenDetailImageActivity;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.editprofile.EditProfileActivity;
import com.braronia.braronia.ui.faq.FaqActivity;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.listfaskes.ListFaskesFragment;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.medicalpoint.MedicalPointActivity;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectionLocationActivity;
import com.braronia.braronia.ui.notifikasi.NotificationActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberActivity;
import com.braronia.braronia.ui.pilihpasien.CekNoKartuActivity;
import com.braronia.braronia.ui.pilihpasien.PilihPasienFragment;
import com.braronia.braronia.ui.profile.ProfileFragment;
import com.braronia.braronia.ui.section.PoliActivity;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterFragment;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment;
import com.braronia.braronia.ui.section.slidingtab.tabpoli.PoliFragment;
import com.braronia.braronia.ui.splash.SplashScreenActivity;
import com.braronia.braronia.ui.welcome.WelcomeScreenActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {

    //for activity
    Activity getActivity();

    // The @ActivityContext qualifier keeps this Context apart from any unqualified Context
    // binding, so a field must carry the same qualifier to receive it. Dropping the qualifier
    // would instead require an unqualified Context binding to be reachable.
    @ActivityContext
    Context getContext();

    // Members injection is matched on the declared parameter type. Dagger fills @Inject members of
    // that type and its supertypes, but not those of subclasses, so a new screen, or a subclass of
    // a listed one, needs its own inject method here.
    void inject(SplashScreenActivity splashScreenActivity);

    void inject(WelcomeScreenActivity welcomeScreenActivity);

    void inject(MainActivity mainActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(FaqActivity faqActivity);

    // Fragments are injected through this same activity-scoped component. They share @PerActivity
    // instances with their host activity only when both are injected from the same component
    // instance.
    void inject(ProfileFragment fragment);

    void inject(EditProfileActivity editProfileActivity);

    void inject(ChangePhoneNumberActivity changePhoneNumberActivity);

    void inject(VerifyPhoneNumberActivity verifyPhoneNumberActivity);

    void inject(ListFavoriteDokterActivity listFavoriteDokterActivity);

    void inject(ListFavoriteFaskesActivity listFavoriteFaskesActivity);

    void inject(NotificationActivity notificationActivity);

    void inject(DetailNotificationActivity detailNotificationActivity);

    void inject(PoliFragment fragment);

    void inject(DokterPoliFragment fragment);

    void inject(SpesialisasiDokterFragment fragment);

    void inject(PoliActivity poliActivity);

    void inject(DetailDokterPraktekActivity detailDokterPraktekActivity);

    void inject(ListPasienActivity listPasienActivity);

    void inject(EditPasienActivity editPasienActivity);

    void inject(ReviewDokterActivity reviewDokterActivity);

    void inject(KonfirmasiReservasiActivity konfirmasiReservasiActivity);

    void inject(MedicalPointActivity medicalPointActivity);

    void inject(DirectLocationFragment fragment);

    void inject(DirectionLocationActivity directionLocationActivity);

    void inject(ListReservasiActivity listReservasiActivity);

    void inject(DetailReservasiActivity detailReservasiActivity);

    void inject(PilihPasienFragment fragment);

    void inject(CekNoKartuActivity cekNoKartuActivity);

    void inject(ListFaskesFragment fragment);

    void inject(DetailFaskesActivity detailFaskesActivity);

    void inject(ReviewFaskesFragment fragment);

    void inject(DetailInformasiFaskesFragment fragment);

    void inject(ListPasienFaskesActivity listPasienFaskesActivity);

    void inject(JadwalPraktekActivity jadwalPraktekActivity);

    void inject(PrimaMedikaFragment primaMedikaFragment);

    void inject(AriCantiFragment view);

    void inject(OpenDetailImageActivity openDetailImageActivity);
}
