// Stand-in for Google Maps (Play-services host and map renderer, not available here): told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
