/*
 * Runs the main screen, where bottom navigation tabs swap fragments into main_content. The home
 * tab's fragment depends on a custom application id that MainPresenter reads from storage.
 * onCreate binds views, injects and attaches the presenter, then asks for the stored id. Its
 * callback sets currentApplicationid and shows the default fragment. If the read fails, the
 * default is shown with the id still null. Every tab tap also starts a fresh asynchronous read of
 * the id. The activity also subscribes to a messaging topic named after the signed-in user's uid
 * and asks for a forced ID token refresh.
 */
package com.braronia.braronia.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.ui.base.baseauth.BaseAuthActivity;
import com.braronia.braronia.ui.customhome.aricanti.AriCantiFragment;
import com.braronia.braronia.ui.customhome.primamedika.PrimaMedikaFragment;
import com.braronia.braronia.ui.listfaskes.ListFaskesFragment;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment;
import com.braronia.braronia.ui.more.MoreFragment;
import com.braronia.braronia.ui.profile.ProfileFragment;
import com.braronia.braronia.utils.OpenRateDialog;

import java.io.IOException;
import java.lang.reflect.Field;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends BaseAuthActivity implements MainContract.View,
        BottomNavigationView.OnNavigationItemSelectedListener {

    @Inject
    MainPresenter presenter;

    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    /**
     * Null until a presenter callback sets it. Null selects ListFaskesFragment for home.
     */
    private String currentApplicationid;

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs first, so the view is bound and the presenter attached before any async work
        // starts.
        setupEnv();

        try {
            FirebaseUser user = getFireBaseUser();
            // Passing true forces a new token from the server. Success is only printed, and any
            // exception from getting the user is caught and printed.
            user.getIdToken(true).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    System.out.println("Result Token received");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupEnv() {
        // Binding must come before disableShiftMode and the listener setup, because navigation
        // stays null until ButterKnife fills it. Injection must come before attachView, for the
        // same reason with presenter.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        disableShiftMode(navigation);
        navigation.setOnNavigationItemSelectedListener(this);


        // The launch variant calls onCustomPackageSavedLaunch or
        // onCustomPackageReturningOriginalPackage, and both show the first fragment.
        presenter.getCustomPackageLaunch();

        //subscribe firebase topic push notif
        try {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            // getCurrentUser returns null when nobody is signed in. The NullPointerException is
            // caught below and the topic subscription is skipped.
            String userFirebaseID = firebaseAuth.getCurrentUser().getUid();
            subscribeTopicPushNotificationChat(userFirebaseID);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void subscribeTopicPushNotificationChat(String userFirebaseID) {
        // Each user gets a topic named after their uid, so pushes sent to that topic reach this
        // device.
        FirebaseMessaging.getInstance().subscribeToTopic(userFirebaseID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a destroyed activity.
        presenter.dettachView();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Tabs return false when their fragment is already shown, which avoids replacing it with a
        // new instance.
        final Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The read is asynchronous and updates currentApplicationid later on the main thread, so
        // the switch below still sees the value from before this tap.
        presenter.getCustomPackage();

        switch (item.getItemId()) {
            case R.id.navigation_home:

                if (currentApplicationid == null) {
                    if (currentFragment instanceof ListFaskesFragment) {
                        return false;
                    }
                    setFragment(new ListFaskesFragment());
                    return true;
                } else if (currentApplicationid.equals("com.braronia.primamedika")) {
                    if (currentFragment instanceof PrimaMedikaFragment) {
                        return false;
                    }
                    setFragment(new PrimaMedikaFragment());
                    return true;
                } else if (currentApplicationid.equals("com.braronia.aricanti")) {
                    if (currentFragment instanceof AriCantiFragment) {
                        return false;
                    }
                    setFragment(new AriCantiFragment());
                    return true;
                } else if (currentApplicationid.equals("com.braronia.pucukpermatahati")) {
                    // This package id also maps to AriCantiFragment, the same as the aricanti id.
                    if (currentFragment instanceof AriCantiFragment) {
                        return false;
                    }
                    setFragment(new AriCantiFragment());
                    return true;
                } else if (currentApplicationid.equals("com.braronia.braronia")) {
                    // Unlike the other branches, this one does not check the current fragment, so
                    // tapping home again replaces ListFaskesFragment with a new one.
                    setFragment(new ListFaskesFragment());
                    return true;
                }
                // unknown package ids open the profile page
                if (currentFragment instanceof ProfileFragment) {
                    return false;
                }
                setFragment(new ProfileFragment());
                return true;
            case R.id.navigation_location:
                if (currentFragment instanceof DirectLocationFragment) {
                    return false;
                }
                setFragment(new DirectLocationFragment());
                return true;
            case R.id.navigation_more:
                if (currentFragment instanceof MoreFragment) {
                    return false;
                }
                setFragment(new MoreFragment());
                return true;
            case R.id.navigation_profile:
                if (currentFragment instanceof ProfileFragment) {
                    return false;
                }
                setFragment(new ProfileFragment());
                return true;
        }

        // Reached only for a menu id not handled above.
        return false;
    }

    /**
     * Picks the first fragment from currentApplicationid. A non-null id that matches none of these
     * branches sets no fragment, leaving main_content as it is.
     */
    private void setDefaultFragment() {
        if (currentApplicationid == null) {
            setFragment(new ListFaskesFragment());
        } else if (currentApplicationid.equals("com.braronia.primamedika")) {
            setFragment(new PrimaMedikaFragment());
        } else if (currentApplicationid.equals("com.braronia.aricanti")) {
            setFragment(new AriCantiFragment());
        } else if (currentApplicationid.equals("com.braronia.pucukpermatahati")) {
            showToast("Ganti dengan fragment pucuk permata hati");
            setFragment(new AriCantiFragment());
        } else if (currentApplicationid.equals("com.braronia.braronia")) {
            setFragment(new ListFaskesFragment());
        }
    }

    public void setFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in main_content. commit schedules the change rather
        // than running it right away.
        fragmentTransaction.replace(R.id.main_content, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Turns off the shifting animation through reflection on the private field mShiftingMode. If
     * that field is missing, the error is logged and the per-item loop is skipped too, because it
     * sits in the same try block.
     */
    @SuppressLint("RestrictedApi")
    public void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);

        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Restores the accessibility flag after the write.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Timber.e("disableShiftMode: Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Timber.e("disableShiftMode: Unable to change value of shift mode");
        }

    }

    @Override
    public void onSignedOut() {
        try {
            // Deleting the instance ID invalidates this device's messaging token after sign-out.
            // An IOException is only printed.
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, then the rate dialog.
        super.onBackPressed();
        // Receives this activity after super has handled the back press.
        OpenRateDialog.show(this);
    }

    @Override
    public void onCustomPackageSaved(CustomPackageName customPackageName) {
        // Only stores the id, without changing fragments. The next home tap uses it.
        currentApplicationid = customPackageName.getCustomApplicationId();

    }

    @Override
    public void onCustomPackageSavedLaunch(CustomPackageName customPackageName) {
        // At launch, the stored id decides the first fragment at once.
        currentApplicationid = customPackageName.getCustomApplicationId();
        setDefaultFragment();
    }

    @Override
    public void onCustomPackageReturningOriginalPackage() {
        // The id is left unchanged, which is null at launch, so ListFaskesFragment is shown.
        setDefaultFragment();
    }
}
