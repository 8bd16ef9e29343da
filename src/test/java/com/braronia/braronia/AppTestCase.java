package com.braronia.braronia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.braronia.braronia.data.DataManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServers;

/**
 * Base of the app's tests: empties the stand-ins before each test and waits for work that runs on
 * the io threads and comes back on the main looper, as the app's Rx chains do. The data layer's
 * Singles are subscribed on the io scheduler, as the presenters' transformSingle does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void resetStandIns() {
        FirebaseFirestore.reset();
        FirebaseAuth.reset();
        PhoneAuthProvider.reset();
        FirebaseStorage.reset();
        FirebaseMessaging.reset();
        // Its single instance would otherwise outlive the test, with the receivers of its screens.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    /** Lets posted work end, e.g. ButterKnife's click debounce, which re-enables clicks by a post. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stops the stand-in servers, where the test started them. */
    @After
    public void stopServers() {
        StandInServers.stop();
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    protected static DataManager dataManager() {
        return app().getComponent().getDataManager();
    }

    /** Today's date moved by the given days, at midnight (milliseconds left as they are). */
    protected static Calendar day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        return day;
    }

    /** Runs the main looper until the condition holds (or fails after thirty seconds, room for a busy machine). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30_000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T> T await(Single<T> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribeOn(Schedulers.io()).subscribe(result::set, result::set);
        waitFor(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    protected static <T> T await(Maybe<T> maybe) {
        return await(maybe.toSingle());
    }

    protected static void await(Completable completable) {
        await(completable.toSingleDefault(true));
    }

    /** The error a Single ends with; fails if it succeeds. */
    protected static Throwable awaitError(Single<?> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribeOn(Schedulers.io()).subscribe(v -> result.set(new Object()), result::set);
        waitFor(() -> result.get() != null);
        if (!(result.get() instanceof Throwable)) {
            fail("expected an error");
        }
        return (Throwable) result.get();
    }
}
