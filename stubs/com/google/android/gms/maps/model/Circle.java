package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's Circle: a circle the map holds. Nothing is drawn.
 */
public final class Circle {

    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
    }
}
