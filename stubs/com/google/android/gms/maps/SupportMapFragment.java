// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps SDK; Play services can't
// run here). Its view draws no tiles: on a plain background it shows each marker as a red dot placed
// by Web Mercator relative to the camera, with its title, and the open info window as a white box
// with title and snippet. getMapAsync hands the GoogleMap over on the main thread once the view
// exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapStateView view = new MapStateView(inflater.getContext(), map);
        map.view = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
    }

    @Override
    public void onDestroyView() {
        map.view = null;
        super.onDestroyView();
    }

    /** Calls back on the main thread, once this fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) {
            deliver(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        mainHandler.post(() -> callback.onMapReady(map));
    }

    private static final class MapStateView extends View {

        private static final float DOT_DP = 6f;

        private final GoogleMap map;
        private final float density;
        private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        MapStateView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            density = context.getResources().getDisplayMetrics().density;
            dot.setColor(0xFFE53935);
            text.setColor(0xFF212121);
            text.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
            box.setColor(0xFFFFFFFF);
        }

        // Web Mercator: the world as a unit square, x east and y south.
        private static double worldX(double longitude) {
            return (longitude + 180.0) / 360.0;
        }

        private static double worldY(double latitude) {
            double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xFFE8E4D8);
            CameraPosition camera = map.getCameraPosition();
            // At zoom z the world is 256 * 2^z dp wide, as on the real map.
            double scale = 256.0 * density * Math.pow(2, camera.zoom);
            double centerX = worldX(camera.target.longitude) * scale;
            double centerY = worldY(camera.target.latitude) * scale;
            float r = DOT_DP * density;
            float pad = 4 * density;
            float line = text.getTextSize() + pad;
            for (Marker marker : map.getMarkers()) {
                if (marker.getPosition() == null) {
                    continue;
                }
                float x = (float) (worldX(marker.getPosition().longitude) * scale - centerX) + getWidth() / 2f;
                float y = (float) (worldY(marker.getPosition().latitude) * scale - centerY) + getHeight() / 2f;
                canvas.drawCircle(x, y, r, dot);
                String title = marker.getTitle() == null ? "" : marker.getTitle();
                if (!marker.isInfoWindowShown()) {
                    canvas.drawText(title, x + r + pad, y + text.getTextSize() / 3, text);
                    continue;
                }
                String snippet = marker.getSnippet();
                float width = text.measureText(title);
                if (snippet != null) {
                    width = Math.max(width, text.measureText(snippet));
                }
                float height = line * (snippet == null ? 1 : 2) + pad;
                rect.set(x - width / 2 - pad, y - r - pad - height, x + width / 2 + pad, y - r - pad);
                canvas.drawRoundRect(rect, pad, pad, box);
                canvas.drawText(title, rect.left + pad, rect.top + line, text);
                if (snippet != null) {
                    canvas.drawText(snippet, rect.left + pad, rect.top + 2 * line, text);
                }
            }
        }
    }
}
