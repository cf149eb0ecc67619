package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Maps' MapView (com.google.android.gms:play-services-maps, not served by the registry here): the
 * map renderer of the address and branch screens. A plain frame the layouts place so the code around it runs; it shows
 * no map (that needs Google's map service and an API key). Its GoogleMap keeps the camera and markers.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
