/*
 * Drives the launcher flow under Robolectric in native graphics mode, so views really draw into
 * bitmaps. Before each test, the servers are started from the JSON data file and the shadow
 * LocationManager gets a GPS fix. The test then alternates open and next, moving from the launch
 * intent through each started activity and writing a screenshot at each step. The main screen's
 * list must show exactly two rows.
 */
package com.braronia.braronia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.braronia.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServers;

/**
 * The start job, and the start itself (Launch runs it): brings up the stand-in servers with their
 * shipped data (two facilities), puts the device near them, opens the launcher activity and
 * follows it through the welcome screen to the main screen, writing a PNG of each screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {

    @Before
    public void startServersAndDevice() throws IOException {
        StandInServers.start(new File("stubs/standin/data.json"));
        // Granted on the shadow application, so permission checks pass without any dialog during
        // the test.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-8.5069);
        here.setLongitude(115.2625);
        here.setTime(System.currentTimeMillis());
        // The shadow LocationManager reports this fix from now on.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
    }

    @Test
    public void launcherReachesTheMainScreen() throws IOException {
        // The launch intent names its activity as an explicit component, which open needs in order
        // to load the class.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = open(launch);
        screenshot(splash, "start-1-splash.png");

        Activity welcome = open(next(splash));
        screenshot(welcome, "start-2-welcome.png");
        // The click on the start button is what makes the welcome activity start the next one,
        // which next then collects.
        welcome.findViewById(R.id.btn_mulai).performClick();

        Activity main = open(next(welcome));
        RecyclerView list = main.findViewById(R.id.rv_list_faskes);
        // Rows are bound after the data arrives asynchronously, so the test polls until an adapter
        // is set and exactly two rows are laid out.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        screenshot(main, "start-3-main.png");

        assertTrue(main instanceof MainActivity);
        // Joins the texts of both rows, so a failed assertion prints what was actually shown.
        String rows = texts(list.getChildAt(0)) + texts(list.getChildAt(1));
        assertTrue(rows, rows.contains("RSU Mekar Sari") && rows.contains("Klinik Harapan Sehat"));
    }

    /**
     * Walks the views depth-first. A TextView yields its text plus a newline, a ViewGroup joins
     * its children's texts in order, and any other view gives an empty string.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    static Activity open(Intent intent) {
        try {
            // The activity class comes from the intent's component. An intent without one makes
            // getComponent() null and throws here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() runs the activity through create, start, postCreate, resume and visible, so
            // it is laid out before any screenshot.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The always-true condition only idles the main looper, letting work posted during
            // setup run.
            waitFor(() -> true);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent next(Activity from) {
        // Peeking waits without consuming anything. getNextStartedActivity then removes that
        // intent from the queue, so each call advances one step.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static void screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the size of the laid-out decor view. A width or height of zero would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Saved in the screenshot.dir directory (default target), the same one Launch prints.
        // FileOutputStream fails if that directory does not exist.
        File file = new File(System.getProperty("screenshot.dir", "target"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
