package app.callbacks2;

/**
 * Told by FragmentGetCurrentLatLong when a location is found: its latitude and longitude.
 */
public interface LatLongListener {
    String onLatLong(double latitude, double longitude);
}
