/*
 * Helpers around Glide for an image view that has an AVLoadingIndicatorView and a failure TextView
 * next to it. URL loads go through the full loadImage, which shows the indicator, hides the
 * failure text, and attaches a listener that switches the two when Glide finishes. It also applies
 * an optional placeholder and centre crop. The overloads differ only in which of those options
 * they pass, and the drawable helpers load resources without the listener.
 */
package com.braronia.braronia.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Glide loads that show a loading indicator while they run and a failure text when they fail.
 * Local images go through Glide as well, so they replace any load still running for the view.
 */
public class GlideCustomLoading {

    private GlideCustomLoading() {
    }

    public static void setImageFromURL(Context context, String url, AVLoadingIndicatorView loading,
                                       ImageView imageView, TextView failText) {
        // Loads with no placeholder and fits the image rather than cropping it.
        loadImage(context, url, imageView, 0, false, loading, failText);
    }

    public static void setSingleImage(Context context, ImageView imageView, @DrawableRes int drawable) {
        Glide.with(context).load(drawable).into(imageView);
    }

    public static void setEmptyImage(Context context, ImageView imageView, @DrawableRes int drawable,
                                     AVLoadingIndicatorView loading) {
        // No listener will hide the indicator for this load, so it is hidden here directly; the
        // failure text keeps whatever visibility it had.
        loading.setVisibility(View.GONE);
        setSingleImage(context, imageView, drawable);
    }

    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder,
                                 AVLoadingIndicatorView loading, TextView failText) {
        loadImage(context, url, imageView, placeholder, false, loading, failText);
    }

    /**
     * placeholder is shown while loading and on failure (0 for none); centerCrop fills the view
     * instead of fitting the image in it.
     */
    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder,
                                 boolean centerCrop, AVLoadingIndicatorView loading, TextView failText) {
        // Reset before the request starts, so a view reused for a new URL, for example in a list,
        // does not keep an earlier failure text.
        loading.setVisibility(View.VISIBLE);
        failText.setVisibility(View.GONE);
        RequestBuilder<Drawable> request = Glide.with(context).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        loading.setVisibility(View.GONE);
                        failText.setVisibility(View.VISIBLE);
                        // Returning false lets Glide go on and show the error drawable, which is
                        // the placeholder when one is given.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        loading.setVisibility(View.GONE);
                        failText.setVisibility(View.GONE);
                        // Returning false lets Glide put the image into the view as usual.
                        return false;
                    }
                });
        if (placeholder != 0) {
            // The same drawable serves for loading and for error, so a failed load still shows the
            // placeholder along with the failure text.
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (centerCrop) {
            request = request.centerCrop();
        }
        request.into(imageView);
    }
}
