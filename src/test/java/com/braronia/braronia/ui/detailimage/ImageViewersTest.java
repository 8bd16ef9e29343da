/*
 * Checks the chat image pager with double-tap zoom, the data manager's chat image URL reads and
 * deletes in Firestore and Storage, and the full-screen image dialog, all under Robolectric.
 * Images are blank PNGs of chosen sizes in a temporary folder, so a shown drawable's aspect ratio
 * identifies its file. URL documents are written directly under imagechaturl/<room>/url/<id> with
 * the field urlimagechat.
 */
package com.braronia.braronia.ui.detailimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.ui.fullscreenimage.ImageDialogFragment;
import com.braronia.braronia.utils.TouchImageView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The chat image pager with zoom, and the full-screen image dialog. */
public class ImageViewersTest extends AppTestCase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void detailImageOpensOnChosenImageAndZoomsOnDoubleTap() throws Exception {
        // 40×30 and 60×20: only the second image is three times as wide as it is high.
        String first = png("a.png", 40, 30);
        String second = png("b.png", 60, 20);
        addChatImage("room1", "u1", first);
        addChatImage("room1", "u2", second);

        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OpenDetailImageActivity.start(chat, second, "room1");
        // The activity is built from the intent that start() queued on the chat activity.
        Intent started = shadowOf(chat).getNextStartedActivity();
        OpenDetailImageActivity activity = Robolectric.buildActivity(OpenDetailImageActivity.class, started).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_image_chat);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // Opens at index 1, the chosen image, not at the first one.
        assertEquals(1, pager.getCurrentItem());

        TouchImageView image = currentImage(pager);
        waitForFrames(() -> image.getDrawable() instanceof BitmapDrawable);
        // 60 = 3 × 20 identifies b.png.
        assertEquals(3 * image.getDrawable().getIntrinsicHeight(), image.getDrawable().getIntrinsicWidth());
        // The fitted scale, read before any touch.
        float fitted = scaleOf(image);

        // Two taps at the centre, 100 ms apart and each 50 ms long, well inside the platform's
        // double-tap timeout.
        long t = SystemClock.uptimeMillis();
        touch(image, t, t, MotionEvent.ACTION_DOWN);
        touch(image, t, t + 50, MotionEvent.ACTION_UP);
        touch(image, t + 100, t + 100, MotionEvent.ACTION_DOWN);
        touch(image, t + 100, t + 150, MotionEvent.ACTION_UP);

        assertEquals(2 * fitted, scaleOf(image), 0.001f);
    }

    @Test
    public void deletingTheRoomsImagesLeavesNoUrlForThePager() {
        addChatImage("room2", "u1", "file:///a.png");
        addChatImage("room2", "u2", "file:///b.png");

        await(dataManager().deleteAllUrlImageChat("room2"));

        // After the delete, the room has no URL documents left to read.
        assertTrue(await(dataManager().getAllUrlImageChat("room2")).isEmpty());
    }

    @Test
    public void aStoredChatImageGivesItsDownloadUrl() throws Exception {
        StorageReference image = FirebaseStorage.getInstance().getReference().child("chat_rooms/d1_u1/a.png");
        waitFor(image.putFile(Uri.parse(png("a.png", 4, 4)))::isComplete);

        // The arguments u1, d1 and a.png resolve to chat_rooms/d1_u1/a.png: the second id, an
        // underscore, then the first.
        List<String> urls = await(dataManager().getAllImageChatFirestore("u1", "d1", "a.png"));
        assertEquals(1, urls.size());
        // Only the path ending is checked, not the host.
        assertTrue(urls.get(0).endsWith("/chat_rooms/d1_u1/a.png"));
    }

    @Test
    public void imageDialogShowsPicture() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageDialogFragment picture = ImageDialogFragment.newInstance(ImageDialogFragment.TYPE_NORMAL, png("c.png", 24, 12));
        picture.show(host.getSupportFragmentManager(), "picture");
        waitForFrames(() -> picture.getView() != null
                && ((ImageView) picture.getView().findViewById(R.id.iv_content)).getDrawable() != null);
        Drawable shown = ((ImageView) picture.getView().findViewById(R.id.iv_content)).getDrawable();
        // 24 = 2 × 12 identifies c.png.
        assertEquals(2 * shown.getIntrinsicHeight(), shown.getIntrinsicWidth());
    }

    /** Waits letting the clock run, so that windows lay out and draw as frames pass. */
    private static void waitForFrames(Callable<Boolean> condition) {
        waitFor(() -> {
            // Advances 16 ms per check, about one frame at 60 Hz.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    private String png(String name, int width, int height) throws Exception {
        File file = folder.newFile(name);
        // Pixel content is not set; only the size matters.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file).toString();
    }

    private static void addChatImage(String room, String id, String url) {
        waitFor(FirebaseFirestore.getInstance().collection("imagechaturl").document(room).collection("url")
                .document(id).set(Collections.singletonMap("urlimagechat", url))::isComplete);
    }

    private static TouchImageView currentImage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i).findViewById(R.id.img_zoom);
            }
        }
        throw new AssertionError("no current page");
    }

    private static float scaleOf(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertNotNull(image.getDrawable());
        // Index 0 is Matrix.MSCALE_X, the horizontal scale.
        return values[0];
    }

    private static void touch(TouchImageView image, long downTime, long time, int action) {
        // A single-pointer event at the view's centre; recycle returns it to the pool after
        // dispatch.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, image.getWidth() / 2f, image.getHeight() / 2f, 0);
        image.dispatchTouchEvent(event);
        event.recycle();
    }
}
