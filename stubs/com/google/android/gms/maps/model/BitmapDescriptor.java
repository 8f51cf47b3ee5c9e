package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's BitmapDescriptor: which marker image was chosen (a default marker
 * hue or a drawable resource). Nothing is drawn from it.
 */
public final class BitmapDescriptor {

    final float hue;
    final int resourceId;

    BitmapDescriptor(float hue, int resourceId) {
        this.hue = hue;
        this.resourceId = resourceId;
    }
}
