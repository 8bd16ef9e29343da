/*
 * Builds the app's presenters and hands them to screens with Dagger. A Builder takes an
 * ApplicationComponent, and the outer component turns it into DataManager and PrefHelper providers
 * plus a set of presenters that are each built once per outer component. activityComponent then
 * returns an inner component tied to one ActivityModule. That inner component adds presenters that
 * are built anew on every request and pairs each screen type with a members injector. Values flow
 * one way: ApplicationComponent into presenter constructors, presenters into screen fields. Call
 * order is fixed: build the outer component, ask it for an inner component per activity, then call
 * inject on that.
 */
package com.braronia.braronia.injection.component;

import android.app.Activity;
import android.content.Context;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.injection.module.ActivityModule;
import com.braronia.braronia.injection.module.ActivityModule_ProvideActivityFactory;
import com.braronia.braronia.injection.module.ActivityModule_ProvidesContextFactory;
import com.braronia.braronia.ui.changepassword.ChangePasswordActivity;
import com.braronia.braronia.ui.changepassword.ChangePasswordActivity_MembersInjector;
import com.braronia.braronia.ui.changepassword.ChangePasswordPresenter;
import com.braronia.braronia.ui.changepassword.ChangePasswordPresenter_Factory;
import com.braronia.braronia.ui.customhome.aricanti.AriCantiFragment;
import com.braronia.braronia.ui.customhome.aricanti.AriCantiFragment_MembersInjector;
import com.braronia.braronia.ui.customhome.aricanti.AriCantiPresenter;
import com.braronia.braronia.ui.customhome.aricanti.AriCantiPresenter_Factory;
import com.braronia.braronia.ui.customhome.primamedika.PrimaMedikaFragment;
import com.braronia.braronia.ui.customhome.primamedika.PrimaMedikaFragment_MembersInjector;
import com.braronia.braronia.ui.customhome.primamedika.PrimaMedikaPresenter;
import com.braronia.braronia.ui.customhome.primamedika.PrimaMedikaPresenter_Factory;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity_MembersInjector;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekPresenter;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekPresenter_Factory;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterActivity;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterActivity_MembersInjector;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterPresenter;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterPresenter_Factory;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity_MembersInjector;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesPresenter;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesPresenter_Factory;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformasiFaskesFragment;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformasiFaskesFragment_MembersInjector;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformationFaskesPresenter;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformationFaskesPresenter_Factory;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesFragment;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesFragment_MembersInjector;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesPresenter;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesPresenter_Factory;
import com.braronia.braronia.ui.detailimage.DetailImagePresenter;
import com.braronia.braronia.ui.detailimage.DetailImagePresenter_Factory;
import com.braronia.braronia.ui.detailimage.OpenDetailImageActivity;
import com.braronia.braronia.ui.detailimage.OpenDetailImageActivity_MembersInjector;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity_MembersInjector;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationPresenter;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationPresenter_Factory;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity_MembersInjector;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiPresenter;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiPresenter_Factory;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity_MembersInjector;
import com.braronia.braronia.ui.editpasien.EditPasienPresenter;
import com.braronia.braronia.ui.editpasien.EditPasienPresenter_Factory;
import com.braronia.braronia.ui.editprofile.EditProfileActivity;
import com.braronia.braronia.ui.editprofile.EditProfileActivity_MembersInjector;
import com.braronia.braronia.ui.editprofile.EditProfilePresenter;
import com.braronia.braronia.ui.editprofile.EditProfilePresenter_Factory;
import com.braronia.braronia.ui.faq.FaqActivity;
import com.braronia.braronia.ui.faq.FaqActivity_MembersInjector;
import com.braronia.braronia.ui.faq.FaqPresenter;
import com.braronia.braronia.ui.faq.FaqPresenter_Factory;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity_MembersInjector;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterPresenter;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterPresenter_Factory;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity_MembersInjector;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesPresenter;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesPresenter_Factory;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity_MembersInjector;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekPresenter;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekPresenter_Factory;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity_MembersInjector;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiPresenter;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiPresenter_Factory;
import com.braronia.braronia.ui.listfaskes.ListFaskesFragment;
import com.braronia.braronia.ui.listfaskes.ListFaskesFragment_MembersInjector;
import com.braronia.braronia.ui.listfaskes.ListFaskesPresenter;
import com.braronia.braronia.ui.listfaskes.ListFaskesPresenter_Factory;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity_MembersInjector;
import com.braronia.braronia.ui.listpasien.ListPasienPresenter;
import com.braronia.braronia.ui.listpasien.ListPasienPresenter_Factory;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesActivity;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesActivity_MembersInjector;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesPresenter;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesPresenter_Factory;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity_MembersInjector;
import com.braronia.braronia.ui.listreservasi.ListReservasiPresenter;
import com.braronia.braronia.ui.listreservasi.ListReservasiPresenter_Factory;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.main.MainActivity_MembersInjector;
import com.braronia.braronia.ui.main.MainPresenter;
import com.braronia.braronia.ui.main.MainPresenter_Factory;
import com.braronia.braronia.ui.medicalpoint.MedicalPointActivity;
import com.braronia.braronia.ui.medicalpoint.MedicalPointActivity_MembersInjector;
import com.braronia.braronia.ui.medicalpoint.MedicalPointPresenter;
import com.braronia.braronia.ui.medicalpoint.MedicalPointPresenter_Factory;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment_MembersInjector;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationPresenter;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationPresenter_Factory;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectionLocationActivity;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectionLocationActivity_MembersInjector;
import com.braronia.braronia.ui.notifikasi.NotificationActivity;
import com.braronia.braronia.ui.notifikasi.NotificationActivity_MembersInjector;
import com.braronia.braronia.ui.notifikasi.NotificationPresenter;
import com.braronia.braronia.ui.notifikasi.NotificationPresenter_Factory;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity_MembersInjector;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberPresenter;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberPresenter_Factory;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberActivity;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberActivity_MembersInjector;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberPresenter;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberPresenter_Factory;
import com.braronia.braronia.ui.pilihpasien.CekNoKartuActivity;
import com.braronia.braronia.ui.pilihpasien.CekNoKartuActivity_MembersInjector;
import com.braronia.braronia.ui.pilihpasien.PilihPasienFragment;
import com.braronia.braronia.ui.pilihpasien.PilihPasienFragment_MembersInjector;
import com.braronia.braronia.ui.pilihpasien.PilihPasienPresenter;
import com.braronia.braronia.ui.pilihpasien.PilihPasienPresenter_Factory;
import com.braronia.braronia.ui.profile.ProfileFragment;
import com.braronia.braronia.ui.profile.ProfileFragment_MembersInjector;
import com.braronia.braronia.ui.profile.ProfilePresenter;
import com.braronia.braronia.ui.profile.ProfilePresenter_Factory;
import com.braronia.braronia.ui.section.PoliActivity;
import com.braronia.braronia.ui.section.PoliActivityPresenter;
import com.braronia.braronia.ui.section.PoliActivityPresenter_Factory;
import com.braronia.braronia.ui.section.PoliActivity_MembersInjector;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterFragment;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterFragment_MembersInjector;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterPresenter;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterPresenter_Factory;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment_MembersInjector;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliPresenter;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliPresenter_Factory;
import com.braronia.braronia.ui.section.slidingtab.tabpoli.PoliFragment;
import com.braronia.braronia.ui.section.slidingtab.tabpoli.PoliFragment_MembersInjector;
import com.braronia.braronia.ui.section.slidingtab.tabpoli.PoliPresenter;
import com.braronia.braronia.ui.section.slidingtab.tabpoli.PoliPresenter_Factory;
import com.braronia.braronia.ui.splash.SplashPresenter;
import com.braronia.braronia.ui.splash.SplashPresenter_Factory;
import com.braronia.braronia.ui.splash.SplashScreenActivity;
import com.braronia.braronia.ui.splash.SplashScreenActivity_MembersInjector;
import com.braronia.braronia.ui.welcome.WelcomeScreenActivity;
import com.braronia.braronia.ui.welcome.WelcomeScreenActivity_MembersInjector;
import com.braronia.braronia.ui.welcome.WelcomeScreenPresenter;
import com.braronia.braronia.ui.welcome.WelcomeScreenPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers shared by every inner component made from this instance. The presenter
 * providers here are wrapped in DoubleCheck, so their presenters live exactly as long as this
 * object. Keeping one instance and creating inner components from it lets screens in different
 * activities receive the same presenter objects, while a new instance starts with empty caches.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Unscoped bridge to the application component: every get() calls getDataManager again, so any
   * sharing of the DataManager is decided there, not here. Every presenter factory in this file
   * receives this provider, and CekNoKartuActivity's injector gets it directly.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Like every other presenter field of the outer class, this holds a DoubleCheck-wrapped
   * provider, so the first get() builds the presenter and every later get() returns that same
   * object.
   */
  private Provider<PoliPresenter> poliPresenterProvider;

  private Provider<DetailDokterPraktekPresenter> detailDokterPraktekPresenterProvider;

  /**
   * Unscoped bridge to the application component's PrefHelper. Only the MedicalPointPresenter and
   * FaqPresenter factories in the inner component read it.
   */
  private Provider<PrefHelper> getPrefHelperProvider;

  private Provider<JadwalPraktekPresenter> jadwalPraktekPresenterProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<VerifyPhoneNumberPresenter> verifyPhoneNumberPresenterProvider;

  private Provider<WelcomeScreenPresenter> welcomeScreenPresenterProvider;

  private Provider<ListReservasiPresenter> listReservasiPresenterProvider;

  private Provider<ListPasienPresenter> listPasienPresenterProvider;

  private Provider<EditPasienPresenter> editPasienPresenterProvider;

  private Provider<ListPasienFaskesPresenter> listPasienFaskesPresenterProvider;

  private Provider<DetailReservasiPresenter> detailReservasiPresenterProvider;

  private Provider<ChangePhoneNumberPresenter> changePhoneNumberPresenterProvider;

  private Provider<KonfirmasiReservasiPresenter> konfirmasiReservasiPresenterProvider;

  /**
   * Private so the only path in is Builder.build, which has already rejected a missing
   * ApplicationComponent; initialize can therefore read builder.applicationComponent without a
   * null check of its own.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder. build throws until applicationComponent has been set on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of getDataManagerProvider, so
   * that field must be assigned before any presenter factory is built, or the factory would hold
   * null. getPrefHelperProvider is assigned mid-way; that works because only the inner component
   * reads it, and an inner component can only exist after this method has finished.
   */
  private void initialize(final Builder builder) {
    // Anonymous Factory that reads builder.applicationComponent once, when the provider is
    // created. Setting a different component on the builder afterwards therefore has no effect on
    // this provider.
    this.getDataManagerProvider = new Factory<DataManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        // Throws NullPointerException with this message if the application component returns null,
        // so a null DataManager fails here rather than inside a presenter. Nothing is cached, so
        // each call asks again.
        return Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The factory builds a PoliPresenter from a DataManager taken from getDataManagerProvider. The
    // noOp injector means no fields are filled after construction; only constructor arguments
    // reach the presenter. DoubleCheck makes the first get() build it and later get() calls, from
    // any thread, return the same instance.
    this.poliPresenterProvider = DoubleCheck.provider(PoliPresenter_Factory.create(
        MembersInjectors.<PoliPresenter>noOp(), getDataManagerProvider));
    // Scoped here, not in the inner component. Every DetailDokterPraktekActivity injected through
    // any inner component of this object therefore receives the same presenter.
    this.detailDokterPraktekPresenterProvider =
        DoubleCheck.provider(
            DetailDokterPraktekPresenter_Factory.create(
                MembersInjectors.<DetailDokterPraktekPresenter>noOp(), getDataManagerProvider));
    // Same pattern as the DataManager bridge: it reads the component once at creation, checks for
    // null on every get(), and caches nothing.
    this.getPrefHelperProvider =
        new Factory<PrefHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PrefHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.getPrefHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Scoped, shared by every JadwalPraktekActivity injected from this component. With two such
    // activities, injection calls get() twice and both receive one JadwalPraktekPresenter.
    this.jadwalPraktekPresenterProvider =
        DoubleCheck.provider(
            JadwalPraktekPresenter_Factory.create(
                MembersInjectors.<JadwalPraktekPresenter>noOp(), getDataManagerProvider));
    // Scoped. ProfileFragment injection reads it, so every profile fragment from this component
    // shares one presenter and whatever state it holds.
    this.profilePresenterProvider =
        DoubleCheck.provider(
            ProfilePresenter_Factory.create(
                MembersInjectors.<ProfilePresenter>noOp(), getDataManagerProvider));
    // Scoped. MainActivity injections all receive this one MainPresenter for as long as this outer
    // component is kept.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(), getDataManagerProvider));
    // Scoped. SplashScreenActivity is injected from it in the inner component.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(), getDataManagerProvider));
    // Scoped. The inner component uses it for ChangePasswordActivity.
    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(
                MembersInjectors.<ChangePasswordPresenter>noOp(), getDataManagerProvider));
    // Scoped. The inner component uses it for VerifyPhoneNumberActivity.
    this.verifyPhoneNumberPresenterProvider =
        DoubleCheck.provider(
            VerifyPhoneNumberPresenter_Factory.create(
                MembersInjectors.<VerifyPhoneNumberPresenter>noOp(), getDataManagerProvider));
    // Scoped. The inner component uses it for WelcomeScreenActivity.
    this.welcomeScreenPresenterProvider =
        DoubleCheck.provider(
            WelcomeScreenPresenter_Factory.create(
                MembersInjectors.<WelcomeScreenPresenter>noOp(), getDataManagerProvider));
    // Scoped. ListReservasiActivity injections share this presenter.
    this.listReservasiPresenterProvider =
        DoubleCheck.provider(
            ListReservasiPresenter_Factory.create(
                MembersInjectors.<ListReservasiPresenter>noOp(), getDataManagerProvider));
    // Scoped. ListPasienActivity injections share this presenter.
    this.listPasienPresenterProvider =
        DoubleCheck.provider(
            ListPasienPresenter_Factory.create(
                MembersInjectors.<ListPasienPresenter>noOp(), getDataManagerProvider));
    // Scoped. EditPasienActivity injections share this presenter.
    this.editPasienPresenterProvider =
        DoubleCheck.provider(
            EditPasienPresenter_Factory.create(
                MembersInjectors.<EditPasienPresenter>noOp(), getDataManagerProvider));
    // Scoped. ListPasienFaskesActivity injections share this presenter.
    this.listPasienFaskesPresenterProvider =
        DoubleCheck.provider(
            ListPasienFaskesPresenter_Factory.create(
                MembersInjectors.<ListPasienFaskesPresenter>noOp(), getDataManagerProvider));
    // Scoped. DetailReservasiActivity injections share this presenter.
    this.detailReservasiPresenterProvider =
        DoubleCheck.provider(
            DetailReservasiPresenter_Factory.create(
                MembersInjectors.<DetailReservasiPresenter>noOp(), getDataManagerProvider));
    // Scoped. ChangePhoneNumberActivity injections share this presenter.
    this.changePhoneNumberPresenterProvider =
        DoubleCheck.provider(
            ChangePhoneNumberPresenter_Factory.create(
                MembersInjectors.<ChangePhoneNumberPresenter>noOp(), getDataManagerProvider));
    // Last scoped presenter. It is consumed by KonfirmasiReservasiActivity's injector, and like
    // the others it needs getDataManagerProvider already set.
    this.konfirmasiReservasiPresenterProvider =
        DoubleCheck.provider(
            KonfirmasiReservasiPresenter_Factory.create(
                MembersInjectors.<KonfirmasiReservasiPresenter>noOp(), getDataManagerProvider));
  }

  /**
   * Each call makes a new inner component with fresh unscoped providers, all reading this object's
   * scoped ones. Example: two calls yield two components. Both hand out the same MainPresenter,
   * but each builds its own FaqPresenter on every FaqActivity injection. A null module fails in
   * the inner constructor.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Non-static so its initialize can read the outer component's providers directly. Fields
   * assigned there are never reassigned, so the wiring is fixed for the life of the inner
   * component.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Not wrapped in DoubleCheck, so each getActivity call goes back to the module factory. What
     * comes back is whatever the module returns.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Unlike the outer fields, none of the presenter providers declared in this class is scoped.
     * Each get() builds a new presenter, so each injected screen receives its own instance.
     */
    private Provider<PoliActivityPresenter> poliActivityPresenterProvider;

    private Provider<DirectLocationPresenter> directLocationPresenterProvider;

    private Provider<AriCantiPresenter> ariCantiPresenterProvider;

    private Provider<PrimaMedikaPresenter> primaMedikaPresenterProvider;

    private Provider<DetailImagePresenter> detailImagePresenterProvider;

    private Provider<ReviewDokterPresenter> reviewDokterPresenterProvider;

    private Provider<ReviewFaskesPresenter> reviewFaskesPresenterProvider;

    private Provider<DetailFaskesPresenter> detailFaskesPresenterProvider;

    private Provider<ListFavoriteDokterPresenter> listFavoriteDokterPresenterProvider;

    private Provider<ListFavoriteFaskesPresenter> listFavoriteFaskesPresenterProvider;

    private Provider<MedicalPointPresenter> medicalPointPresenterProvider;

    /**
     * Unscoped like provideActivityProvider; getContext calls through to the module on every use.
     */
    private Provider<Context> providesContextProvider;

    private Provider<DokterPoliPresenter> dokterPoliPresenterProvider;

    private Provider<DetailInformationFaskesPresenter> detailInformationFaskesPresenterProvider;

    private Provider<ListFaskesPresenter> listFaskesPresenterProvider;

    private Provider<FaqPresenter> faqPresenterProvider;

    private Provider<EditProfilePresenter> editProfilePresenterProvider;
    private Provider<SpesialisasiDokterPresenter> spesialisasiDokterPresenterProvider;

    private Provider<NotificationPresenter> notificationPresenterProvider;

    private Provider<DetailNotificationPresenter> detailNotificationPresenterProvider;

    private Provider<PilihPasienPresenter> pilihPasienPresenterProvider;

    /**
     * Each members injector keeps the provider it was created with and calls it when a screen is
     * injected, so the provider chosen here decides whether the screen gets a cached or a fresh
     * presenter.
     */
    private MembersInjector<PoliFragment> poliFragmentMembersInjector;

    private MembersInjector<DirectLocationFragment> directLocationFragmentMembersInjector;

    private MembersInjector<DirectionLocationActivity> directionLocationActivityMembersInjector;

    private MembersInjector<AriCantiFragment> ariCantiFragmentMembersInjector;

    private MembersInjector<PrimaMedikaFragment> primaMedikaFragmentMembersInjector;

    private MembersInjector<OpenDetailImageActivity> openDetailImageActivityMembersInjector;

    private MembersInjector<ReviewDokterActivity> reviewDokterActivityMembersInjector;

    private MembersInjector<ReviewFaskesFragment> reviewFaskesFragmentMembersInjector;

    private MembersInjector<DetailFaskesActivity> detailFaskesActivityMembersInjector;

    private MembersInjector<ListFavoriteDokterActivity> listFavoriteDokterActivityMembersInjector;

    private MembersInjector<ListFavoriteFaskesActivity> listFavoriteFaskesActivityMembersInjector;

    private MembersInjector<DetailDokterPraktekActivity> detailDokterPraktekActivityMembersInjector;

    private MembersInjector<MedicalPointActivity> medicalPointActivityMembersInjector;

    private MembersInjector<DokterPoliFragment> dokterPoliFragmentMembersInjector;

    private MembersInjector<JadwalPraktekActivity> jadwalPraktekActivityMembersInjector;

    private MembersInjector<DetailInformasiFaskesFragment> detailInformasiFaskesFragmentMembersInjector;

    private MembersInjector<ListFaskesFragment> listFaskesFragmentMembersInjector;

    private MembersInjector<FaqActivity> faqActivityMembersInjector;

    private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

    private MembersInjector<PoliActivity> poliActivityMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

    private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

    private MembersInjector<VerifyPhoneNumberActivity> verifyPhoneNumberActivityMembersInjector;

    private MembersInjector<WelcomeScreenActivity> welcomeScreenActivityMembersInjector;

    private MembersInjector<PilihPasienFragment> pilihPasienFragmentMembersInjector;

    private MembersInjector<ListReservasiActivity> listReservasiActivityMembersInjector;

    private MembersInjector<ListPasienActivity> listPasienActivityMembersInjector;

    private MembersInjector<EditPasienActivity> editPasienActivityMembersInjector;

    private MembersInjector<ListPasienFaskesActivity> listPasienFaskesActivityMembersInjector;

    private MembersInjector<DetailReservasiActivity> detailReservasiActivityMembersInjector;

    private MembersInjector<ChangePhoneNumberActivity> changePhoneNumberActivityMembersInjector;

    private MembersInjector<CekNoKartuActivity> cekNoKartuActivityMembersInjector;

    private MembersInjector<KonfirmasiReservasiActivity> konfirmasiReservasiActivityMembersInjector;

    private MembersInjector<SpesialisasiDokterFragment> spesialisasiDokterFragmentMembersInjector;

    private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

    private MembersInjector<DetailNotificationActivity> detailNotificationActivityMembersInjector;

    /**
     * The module passed to activityComponent. Both module factories read from it, so it stays
     * fixed for this component's life.
     */
    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModule) {
      // Rejects a null module with NullPointerException before any provider is built, so a
      // half-wired component never exists.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    /**
     * Each presenter provider is assigned before the injector that receives it, because create
     * captures the field's current value. Moving an injector above its provider would wire in
     * null. The outer providers read here were all set when the outer component was constructed.
     */
    private void initialize() {
      // Wraps the module so that getActivity can obtain the Activity through a Provider.
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(activityModule);
      this.providesContextProvider =
          ActivityModule_ProvidesContextFactory.create(activityModule);
      // Unscoped, in contrast to the outer PoliPresenter, so each PoliActivity injection builds a
      // new PoliActivityPresenter.
      this.poliActivityPresenterProvider =
          PoliActivityPresenter_Factory.create(
              MembersInjectors.<PoliActivityPresenter>noOp(), getDataManagerProvider);
      // Uses the outer, scoped provider. Every PoliFragment from any inner component of the same
      // outer component shares one PoliPresenter.
      this.poliFragmentMembersInjector = PoliFragment_MembersInjector.create(poliPresenterProvider);
      this.directLocationPresenterProvider =
          DirectLocationPresenter_Factory.create(
              MembersInjectors.<DirectLocationPresenter>noOp(), getDataManagerProvider);
      // The fragment's injector and the activity's injector below share this unscoped provider,
      // yet they do not share an instance. Injecting one DirectLocationFragment and one
      // DirectionLocationActivity calls get() twice and yields two DirectLocationPresenter
      // objects.
      this.directLocationFragmentMembersInjector =
          DirectLocationFragment_MembersInjector.create(directLocationPresenterProvider);
      this.directionLocationActivityMembersInjector =
          DirectionLocationActivity_MembersInjector.create(directLocationPresenterProvider);
      // Unscoped, so each AriCantiFragment gets its own presenter.
      this.ariCantiPresenterProvider =
          AriCantiPresenter_Factory.create(
              MembersInjectors.<AriCantiPresenter>noOp(), getDataManagerProvider);
      this.ariCantiFragmentMembersInjector =
          AriCantiFragment_MembersInjector.create(ariCantiPresenterProvider);
      // Unscoped, so each PrimaMedikaFragment gets its own presenter.
      this.primaMedikaPresenterProvider =
          PrimaMedikaPresenter_Factory.create(
              MembersInjectors.<PrimaMedikaPresenter>noOp(), getDataManagerProvider);
      this.primaMedikaFragmentMembersInjector =
          PrimaMedikaFragment_MembersInjector.create(primaMedikaPresenterProvider);
      // Unscoped, so each OpenDetailImageActivity gets its own presenter.
      this.detailImagePresenterProvider =
          DetailImagePresenter_Factory.create(
              MembersInjectors.<DetailImagePresenter>noOp(), getDataManagerProvider);
      this.openDetailImageActivityMembersInjector =
          OpenDetailImageActivity_MembersInjector.create(detailImagePresenterProvider);
      // Unscoped, so each ReviewDokterActivity gets its own presenter.
      this.reviewDokterPresenterProvider =
          ReviewDokterPresenter_Factory.create(
              MembersInjectors.<ReviewDokterPresenter>noOp(), getDataManagerProvider);
      this.reviewDokterActivityMembersInjector =
          ReviewDokterActivity_MembersInjector.create(reviewDokterPresenterProvider);
      // Unscoped, so each ReviewFaskesFragment gets its own presenter.
      this.reviewFaskesPresenterProvider =
          ReviewFaskesPresenter_Factory.create(
              MembersInjectors.<ReviewFaskesPresenter>noOp(), getDataManagerProvider);
      this.reviewFaskesFragmentMembersInjector =
          ReviewFaskesFragment_MembersInjector.create(reviewFaskesPresenterProvider);
      // Unscoped, so each DetailFaskesActivity gets its own presenter.
      this.detailFaskesPresenterProvider =
          DetailFaskesPresenter_Factory.create(
              MembersInjectors.<DetailFaskesPresenter>noOp(), getDataManagerProvider);
      this.detailFaskesActivityMembersInjector =
          DetailFaskesActivity_MembersInjector.create(detailFaskesPresenterProvider);
      // Unscoped, so each ListFavoriteDokterActivity gets its own presenter.
      this.listFavoriteDokterPresenterProvider =
          ListFavoriteDokterPresenter_Factory.create(
              MembersInjectors.<ListFavoriteDokterPresenter>noOp(), getDataManagerProvider);
      this.listFavoriteDokterActivityMembersInjector =
          ListFavoriteDokterActivity_MembersInjector.create(listFavoriteDokterPresenterProvider);
      // Unscoped, so each ListFavoriteFaskesActivity gets its own presenter.
      this.listFavoriteFaskesPresenterProvider =
          ListFavoriteFaskesPresenter_Factory.create(
              MembersInjectors.<ListFavoriteFaskesPresenter>noOp(), getDataManagerProvider);
      this.listFavoriteFaskesActivityMembersInjector =
          ListFavoriteFaskesActivity_MembersInjector.create(listFavoriteFaskesPresenterProvider);
      // Reuses the outer scoped presenter instead of building one here, so this injector never
      // creates a DetailDokterPraktekPresenter itself.
      this.detailDokterPraktekActivityMembersInjector =
          DetailDokterPraktekActivity_MembersInjector.create(detailDokterPraktekPresenterProvider);
      // One of the two presenters here that receives the PrefHelper provider as well as the
      // DataManager one, which is why the outer getPrefHelperProvider must be assigned before any
      // inner component is created.
      this.medicalPointPresenterProvider =
          MedicalPointPresenter_Factory.create(
              MembersInjectors.<MedicalPointPresenter>noOp(),
              getPrefHelperProvider,
              getDataManagerProvider);
      this.medicalPointActivityMembersInjector =
          MedicalPointActivity_MembersInjector.create(medicalPointPresenterProvider);
      // Unscoped, so each DokterPoliFragment gets its own presenter.
      this.dokterPoliPresenterProvider =
          DokterPoliPresenter_Factory.create(
              MembersInjectors.<DokterPoliPresenter>noOp(), getDataManagerProvider);
      this.dokterPoliFragmentMembersInjector =
          DokterPoliFragment_MembersInjector.create(dokterPoliPresenterProvider);
      // Takes the outer scoped provider, so JadwalPraktekActivity shares one presenter across
      // inner components.
      this.jadwalPraktekActivityMembersInjector =
          JadwalPraktekActivity_MembersInjector.create(jadwalPraktekPresenterProvider);
      // Unscoped. The presenter is spelled Information while the fragment below is spelled
      // Informasi; the two are paired here by explicit wiring.
      this.detailInformationFaskesPresenterProvider =
          DetailInformationFaskesPresenter_Factory.create(
              MembersInjectors.<DetailInformationFaskesPresenter>noOp(),
              getDataManagerProvider);
      this.detailInformasiFaskesFragmentMembersInjector =
          DetailInformasiFaskesFragment_MembersInjector.create(detailInformationFaskesPresenterProvider);
      // Unscoped, so each ListFaskesFragment gets its own presenter.
      this.listFaskesPresenterProvider =
          ListFaskesPresenter_Factory.create(
              MembersInjectors.<ListFaskesPresenter>noOp(), getDataManagerProvider);
      this.listFaskesFragmentMembersInjector =
          ListFaskesFragment_MembersInjector.create(listFaskesPresenterProvider);
      // The other presenter fed both PrefHelper and DataManager. Being unscoped, it is rebuilt on
      // every FaqActivity injection.
      this.faqPresenterProvider =
          FaqPresenter_Factory.create(
              MembersInjectors.<FaqPresenter>noOp(), getPrefHelperProvider, getDataManagerProvider);
      this.faqActivityMembersInjector = FaqActivity_MembersInjector.create(faqPresenterProvider);
      // Outer scoped provider: all ProfileFragments share one presenter.
      this.profileFragmentMembersInjector =
          ProfileFragment_MembersInjector.create(profilePresenterProvider);
      // Pairs PoliActivity with its unscoped presenter, not with the scoped PoliPresenter used by
      // PoliFragment.
      this.poliActivityMembersInjector =
          PoliActivity_MembersInjector.create(poliActivityPresenterProvider);
      // Outer scoped provider: all MainActivity instances share one presenter.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(mainPresenterProvider);
      // Unscoped, so each EditProfileActivity gets its own presenter.
      this.editProfilePresenterProvider =
          EditProfilePresenter_Factory.create(
              MembersInjectors.<EditProfilePresenter>noOp(), getDataManagerProvider);
      this.editProfileActivityMembersInjector =
          EditProfileActivity_MembersInjector.create(editProfilePresenterProvider);
      // From here through the KonfirmasiReservasi injector, every injector except the ones for
      // PilihPasienFragment and CekNoKartuActivity reads an outer scoped provider.
      this.splashScreenActivityMembersInjector =
          SplashScreenActivity_MembersInjector.create(splashPresenterProvider);
      this.changePasswordActivityMembersInjector =
          ChangePasswordActivity_MembersInjector.create(changePasswordPresenterProvider);
      this.verifyPhoneNumberActivityMembersInjector =
          VerifyPhoneNumberActivity_MembersInjector.create(verifyPhoneNumberPresenterProvider);
      this.welcomeScreenActivityMembersInjector =
          WelcomeScreenActivity_MembersInjector.create(welcomeScreenPresenterProvider);
      // Unscoped, so each PilihPasienFragment gets its own presenter.
      this.pilihPasienPresenterProvider =
          PilihPasienPresenter_Factory.create(
              MembersInjectors.<PilihPasienPresenter>noOp(), getDataManagerProvider);
      this.pilihPasienFragmentMembersInjector =
          PilihPasienFragment_MembersInjector.create(pilihPasienPresenterProvider);
      this.listReservasiActivityMembersInjector =
          ListReservasiActivity_MembersInjector.create(listReservasiPresenterProvider);
      this.listPasienActivityMembersInjector =
          ListPasienActivity_MembersInjector.create(listPasienPresenterProvider);
      this.editPasienActivityMembersInjector =
          EditPasienActivity_MembersInjector.create(editPasienPresenterProvider);
      this.listPasienFaskesActivityMembersInjector =
          ListPasienFaskesActivity_MembersInjector.create(listPasienFaskesPresenterProvider);
      this.detailReservasiActivityMembersInjector =
          DetailReservasiActivity_MembersInjector.create(detailReservasiPresenterProvider);
      this.changePhoneNumberActivityMembersInjector =
          ChangePhoneNumberActivity_MembersInjector.create(changePhoneNumberPresenterProvider);
      // Receives the DataManager provider itself, with no presenter in between. Each injection
      // asks the application component for a DataManager.
      this.cekNoKartuActivityMembersInjector =
          CekNoKartuActivity_MembersInjector.create(getDataManagerProvider);
      this.konfirmasiReservasiActivityMembersInjector =
          KonfirmasiReservasiActivity_MembersInjector.create(konfirmasiReservasiPresenterProvider);
      // Unscoped, so each SpesialisasiDokterFragment gets its own presenter.
      this.spesialisasiDokterPresenterProvider =
          SpesialisasiDokterPresenter_Factory.create(
              MembersInjectors.<SpesialisasiDokterPresenter>noOp(), getDataManagerProvider);
      this.spesialisasiDokterFragmentMembersInjector =
          SpesialisasiDokterFragment_MembersInjector.create(spesialisasiDokterPresenterProvider);
      // Unscoped, so each NotificationActivity gets its own presenter.
      this.notificationPresenterProvider =
          NotificationPresenter_Factory.create(
              MembersInjectors.<NotificationPresenter>noOp(), getDataManagerProvider);
      this.notificationActivityMembersInjector =
          NotificationActivity_MembersInjector.create(notificationPresenterProvider);
      // Last provider and injector pair. Like the rest, the provider is assigned before the
      // injector that captures it.
      this.detailNotificationPresenterProvider =
          DetailNotificationPresenter_Factory.create(
              MembersInjectors.<DetailNotificationPresenter>noOp(), getDataManagerProvider);
      this.detailNotificationActivityMembersInjector =
          DetailNotificationActivity_MembersInjector.create(detailNotificationPresenterProvider);
    }

    /**
     * Delegates to the module factory on each call, with no caching in this class.
     */
    @Override
    public Activity getActivity() {
      return provideActivityProvider.get();
    }

    /**
     * Same delegation as getActivity, through the module's context factory.
     */
    @Override
    public Context getContext() {
      return providesContextProvider.get();
    }

    /**
     * Each inject method hands its screen to the matching injector, which calls get() on its
     * provider and fills the screen's fields. For this fragment the presenter comes from the outer
     * cache, so injecting two PoliFragments gives both the same PoliPresenter.
     */
    @Override
    public void inject(PoliFragment poliFragment) {
      poliFragmentMembersInjector.injectMembers(poliFragment);
    }

    @Override
    public void inject(DirectLocationFragment directLocationFragment) {
      directLocationFragmentMembersInjector.injectMembers(directLocationFragment);
    }

    @Override
    public void inject(DirectionLocationActivity directionLocationActivity) {
      // Shares its presenter provider with DirectLocationFragment but still gets a separately
      // built presenter on each call.
      directionLocationActivityMembersInjector.injectMembers(directionLocationActivity);
    }

    @Override
    public void inject(AriCantiFragment ariCantiFragment) {
      ariCantiFragmentMembersInjector.injectMembers(ariCantiFragment);
    }

    @Override
    public void inject(PrimaMedikaFragment primaMedikaFragment) {
      primaMedikaFragmentMembersInjector.injectMembers(primaMedikaFragment);
    }

    @Override
    public void inject(OpenDetailImageActivity openDetailImageActivity) {
      openDetailImageActivityMembersInjector.injectMembers(openDetailImageActivity);
    }

    @Override
    public void inject(ReviewDokterActivity reviewDokterActivity) {
      reviewDokterActivityMembersInjector.injectMembers(reviewDokterActivity);
    }

    @Override
    public void inject(ReviewFaskesFragment reviewFaskesFragment) {
      reviewFaskesFragmentMembersInjector.injectMembers(reviewFaskesFragment);
    }

    @Override
    public void inject(DetailFaskesActivity detailFaskesActivity) {
      detailFaskesActivityMembersInjector.injectMembers(detailFaskesActivity);
    }

    @Override
    public void inject(ListFavoriteDokterActivity listFavoriteDokterActivity) {
      listFavoriteDokterActivityMembersInjector.injectMembers(listFavoriteDokterActivity);
    }

    @Override
    public void inject(ListFavoriteFaskesActivity listFavoriteFaskesActivity) {
      listFavoriteFaskesActivityMembersInjector.injectMembers(listFavoriteFaskesActivity);
    }

    @Override
    public void inject(DetailDokterPraktekActivity detailDokterPraktekActivity) {
      // Fills the activity from the outer cache, so repeated injections return the same
      // DetailDokterPraktekPresenter.
      detailDokterPraktekActivityMembersInjector.injectMembers(detailDokterPraktekActivity);
    }

    @Override
    public void inject(MedicalPointActivity medicalPointActivity) {
      // Each call builds a new MedicalPointPresenter using both application-level providers.
      medicalPointActivityMembersInjector.injectMembers(medicalPointActivity);
    }

    @Override
    public void inject(DokterPoliFragment dokterPoliFragment) {
      dokterPoliFragmentMembersInjector.injectMembers(dokterPoliFragment);
    }

    @Override
    public void inject(JadwalPraktekActivity jadwalPraktekActivity) {
      jadwalPraktekActivityMembersInjector.injectMembers(jadwalPraktekActivity);
    }

    @Override
    public void inject(DetailInformasiFaskesFragment detailInformasiFaskesFragment) {
      detailInformasiFaskesFragmentMembersInjector.injectMembers(detailInformasiFaskesFragment);
    }

    @Override
    public void inject(ListFaskesFragment listFaskesFragment) {
      listFaskesFragmentMembersInjector.injectMembers(listFaskesFragment);
    }

    @Override
    public void inject(FaqActivity faqActivity) {
      faqActivityMembersInjector.injectMembers(faqActivity);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      profileFragmentMembersInjector.injectMembers(profileFragment);
    }

    @Override
    public void inject(PoliActivity poliActivity) {
      // Gets a fresh PoliActivityPresenter on each call, unlike PoliFragment, which gets the
      // cached PoliPresenter.
      poliActivityMembersInjector.injectMembers(poliActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // The MainPresenter stays the same across calls for the life of the outer component, even
      // across different inner components.
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      editProfileActivityMembersInjector.injectMembers(editProfileActivity);
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
    }

    @Override
    public void inject(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
      verifyPhoneNumberActivityMembersInjector.injectMembers(verifyPhoneNumberActivity);
    }

    @Override
    public void inject(WelcomeScreenActivity welcomeScreenActivity) {
      welcomeScreenActivityMembersInjector.injectMembers(welcomeScreenActivity);
    }

    @Override
    public void inject(PilihPasienFragment pilihPasienFragment) {
      pilihPasienFragmentMembersInjector.injectMembers(pilihPasienFragment);
    }

    @Override
    public void inject(ListReservasiActivity listReservasiActivity) {
      listReservasiActivityMembersInjector.injectMembers(listReservasiActivity);
    }

    @Override
    public void inject(ListPasienActivity listPasienActivity) {
      listPasienActivityMembersInjector.injectMembers(listPasienActivity);
    }

    @Override
    public void inject(EditPasienActivity editPasienActivity) {
      editPasienActivityMembersInjector.injectMembers(editPasienActivity);
    }

    @Override
    public void inject(ListPasienFaskesActivity listPasienFaskesActivity) {
      listPasienFaskesActivityMembersInjector.injectMembers(listPasienFaskesActivity);
    }

    @Override
    public void inject(DetailReservasiActivity detailReservasiActivity) {
      detailReservasiActivityMembersInjector.injectMembers(detailReservasiActivity);
    }

    @Override
    public void inject(ChangePhoneNumberActivity changePhoneNumberActivity) {
      changePhoneNumberActivityMembersInjector.injectMembers(changePhoneNumberActivity);
    }

    @Override
    public void inject(CekNoKartuActivity cekNoKartuActivity) {
      // Injects a DataManager obtained from the application component at the moment of the call,
      // not a presenter.
      cekNoKartuActivityMembersInjector.injectMembers(cekNoKartuActivity);
    }

    @Override
    public void inject(KonfirmasiReservasiActivity konfirmasiReservasiActivity) {
      konfirmasiReservasiActivityMembersInjector.injectMembers(konfirmasiReservasiActivity);
    }

    @Override
    public void inject(SpesialisasiDokterFragment spesialisasiDokterFragment) {
      spesialisasiDokterFragmentMembersInjector.injectMembers(spesialisasiDokterFragment);
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      notificationActivityMembersInjector.injectMembers(notificationActivity);
    }

    @Override
    public void inject(DetailNotificationActivity detailNotificationActivity) {
      // Last binding. The unscoped provider means each DetailNotificationActivity injected here
      // receives a presenter of its own.
      detailNotificationActivityMembersInjector.injectMembers(detailNotificationActivity);
    }
  }

  /**
   * Collects the single required dependency and keeps it until build; it holds no other state.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationComponent if the setter was never called.
     * Each call builds an independent component. Calling build twice on one builder gives two
     * components that share the ApplicationComponent but have separate presenter caches.
     */
    public ConfigPersistentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    /**
     * Rejects null with NullPointerException, so the check in build only catches the case where
     * this was never called. A second call replaces the earlier component, and returning this
     * allows chaining into build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
