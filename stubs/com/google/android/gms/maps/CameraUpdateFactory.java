package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the Maps SDK's CameraUpdateFactory: camera changes as the SDK defines them, on a
 * Web Mercator map of 256-pixel tiles (zoom z shows the world 256 * 2^z density-independent
 * pixels wide), zoom kept within 2..21.
 */
public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(position.target, clamp(position.zoom), position.tilt, position.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(latLng, clamp(zoom), current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(current.target, clamp(current.zoom + 1), current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(current.target, clamp(zoom), current.tilt, current.bearing);
            }
        };
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit in width x height pixels
     * less padding on each side.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight) {
                return new CameraPosition(bounds.getCenter(), fitZoom(bounds, width - 2 * padding, height - 2 * padding), 0, 0);
            }
        };
    }

    /**
     * As newLatLngBounds above, for the map's own size at the time the update is applied.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight) {
                // Before layout the map size is 0, so this gives zoom 2 through fitZoom. The Maps
                // SDK throws IllegalStateException when this update is applied before the map has
                // a size.
                return new CameraPosition(bounds.getCenter(), fitZoom(bounds, mapWidth - 2 * padding, mapHeight - 2 * padding), 0, 0);
            }
        };
    }

    static float fitZoom(LatLngBounds bounds, int width, int height) {
        if (width <= 0 || height <= 0) {
            return MIN_ZOOM;
        }
        // For bounds crossing the 180th meridian, the southwest longitude is greater than the
        // northeast one. The fraction here is then negative, so only latitude sets the zoom, while
        // the Maps SDK fits the wrapped span.
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double lngZoom = lngFraction > 0 ? Math.log(width / 256.0 / lngFraction) / Math.log(2) : MAX_ZOOM;
        double latZoom = latFraction > 0 ? Math.log(height / 256.0 / latFraction) / Math.log(2) : MAX_ZOOM;
        return clamp((float) Math.min(lngZoom, latZoom));
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
