package app.callbacks2;

/**
 * Implementations decide how the two values are ordered and formatted as text.
 */
public interface CoordinateFormatter {
    String formatCoordinates(double d, double d2);
}
