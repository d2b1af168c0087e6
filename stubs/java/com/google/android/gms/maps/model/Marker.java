// Stand-in for Google Maps (Play-services host and map renderer, not available here): a marker on the map, which keeps its position.
package com.google.android.gms.maps.model;

import android.view.View;

public final class Marker {

    private LatLng position;
    private final String title;
    private final View mapView;

    /** Made by GoogleMap.addMarker; moving it redraws the map. */
    public Marker(LatLng position, String title, View mapView) {
        this.position = position;
        this.title = title;
        this.mapView = mapView;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }

    public String getTitle() {
        return title;
    }
}
