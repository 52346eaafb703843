// Stand-in for Google Maps SDK's OnMapReadyCallback (the map needs the Google Play services app, absent here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
