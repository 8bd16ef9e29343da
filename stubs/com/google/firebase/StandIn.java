// Stand-in helper for the Firebase stand-ins (Auth, Firestore, Storage, Messaging) under stubs/:
// it has no counterpart in the real Firebase SDK. The real services answer through
// play-services Tasks that complete on the main thread; these do the work at once and
// complete the Task on the main looper.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.concurrent.Callable;

public final class StandIn {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private StandIn() {
    }

    /** Runs work now, then completes the returned Task with its result or error on the main thread. */
    public static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        T result;
        try {
            result = work.call();
        } catch (Exception e) {
            post(() -> source.setException(e));
            return source.getTask();
        }
        post(() -> source.setResult(result));
        return source.getTask();
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A random id of letters and digits, as the services make for documents and users. */
    public static String randomId(int length) {
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    /** The running application (null outside an app). */
    public static Application application() {
        return ActivityThread.currentApplication();
    }
}
