// Stand-in for Google Maps' Marker (play-services-maps is not served here): a pin's position.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    public void remove() {
        position = null;
    }
}
