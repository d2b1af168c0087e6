// Stand-in for Google Maps (Play-services host and map renderer, not available here): a plain map view drawing its markers around the camera's target.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * No tiles: a plain background with each marker drawn as a dot and its title, placed by a
 * Mercator-like projection around the camera target (256 px per world at zoom 0). The map is
 * handed out after onCreate, on the main thread, as the real view does.
 */
public class MapView extends View {

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        created = false;
    }

    /** Hands the map to the callback on the main thread once the view was created. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (created) {
                    callback.onMapReady(map);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(232, 236, 228));
        double scale = 256 * Math.pow(2, map.cameraZoom) / 360.0;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setTextSize(28);
        for (Marker marker : map.markers) {
            float x = cx + (float) ((marker.getPosition().longitude - map.cameraTarget.longitude) * scale);
            float y = cy - (float) ((mercatorY(marker.getPosition().latitude) - mercatorY(map.cameraTarget.latitude)) * scale);
            paint.setColor(Color.rgb(211, 47, 47));
            canvas.drawCircle(x, y, 12, paint);
            if (marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), x + 16, y + 10, paint);
            }
        }
    }

    /** Latitude as Mercator degrees, so north-south distances match east-west ones. */
    private static double mercatorY(double latitude) {
        double r = Math.toRadians(latitude);
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + r / 2)));
    }
}
