// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (Android-Image-Cropper, not served
// by any registry here). It has no interactive crop frame: it asks for an image with
// ACTION_GET_CONTENT, crops its centre to the aspect ratio, scales it to the requested size, masks
// outside the oval for CropShape.OVAL (transparent PNG), writes it to the cache dir and returns its
// file Uri. A failed crop returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the exception; a
// cancelled pick returns RESULT_CANCELED. Views are built in code.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("Memuat gambar\u2026");
        message.setGravity(Gravity.CENTER);
        setContentView(message);
        if (savedInstanceState == null) {
            // Only a content picker is offered here, with no camera option. The library is
            // different: when it picks the image itself, its image source chooser also lists
            // camera apps.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(pick, PICK_IMAGE);
            } catch (ActivityNotFoundException e) {
                finishWithError(e);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            if (data == null || data.getData() == null) {
                throw new IOException("No image was picked");
            }
            Uri cropped = crop(data.getData());
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, cropped));
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, e));
        finish();
    }

    private Uri crop(Uri source) throws IOException {
        Intent options = getIntent();
        int aspectX = options.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = options.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        int reqWidth = options.getIntExtra(CropImage.EXTRA_WIDTH, 0);
        int reqHeight = options.getIntExtra(CropImage.EXTRA_HEIGHT, 0);
        boolean oval = CropImageView.CropShape.OVAL.name()
                .equals(options.getStringExtra(CropImage.EXTRA_SHAPE));

        // Bounds first, so that a large photo is decoded at a reduced sample size that still
        // covers the requested size.
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        decode(source, decode);
        if (decode.outWidth <= 0 || decode.outHeight <= 0) {
            throw new IOException("Cannot decode image " + source);
        }
        int sample = 1;
        while (reqWidth > 0 && reqHeight > 0
                && decode.outWidth / (sample * 2) >= reqWidth
                && decode.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = sample;
        Bitmap image = decode(source, decode);
        if (image == null) {
            throw new IOException("Cannot decode image " + source);
        }

        // The largest centred rectangle with the aspect ratio.
        int width = image.getWidth();
        int height = image.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                cropWidth = (int) ((long) height * aspectX / aspectY);
            } else {
                cropHeight = (int) ((long) width * aspectY / aspectX);
            }
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;

        // Scaled to fit the requested size, keeping the aspect ratio.
        int outWidth = cropWidth;
        int outHeight = cropHeight;
        if (reqWidth > 0 && reqHeight > 0) {
            // The scale may be greater than 1, so a crop smaller than the requested size is
            // enlarged. The library's default resize for setRequestedSize only shrinks the image
            // to fit inside that size and never enlarges it.
            float scale = Math.min(reqWidth / (float) cropWidth, reqHeight / (float) cropHeight);
            outWidth = Math.max(1, Math.round(cropWidth * scale));
            outHeight = Math.max(1, Math.round(cropHeight * scale));
        }

        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        RectF target = new RectF(0, 0, outWidth, outHeight);
        // Here the mask turns the saved image itself into an oval on transparent pixels. In the
        // library, an OVAL crop shape only changes the crop frame, and the returned image stays
        // rectangular.
        if (oval) {
            // Only pixels inside the oval keep the image; the rest stays transparent.
            canvas.drawOval(target, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(image, new Rect(left, top, left + cropWidth, top + cropHeight), target, paint);
        image.recycle();

        File file = new File(getCacheDir(),
                "cropped-" + System.currentTimeMillis() + (oval ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            if (!result.compress(oval ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return Uri.fromFile(file);
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            if (in == null) {
                throw new IOException("Cannot open " + source);
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
