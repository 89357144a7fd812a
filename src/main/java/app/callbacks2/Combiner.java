package app.callbacks2;

/**
 * Implementations decide how the two strings are joined; no order is fixed here.
 */
public interface Combiner {
    String combine(String str, String str2);
}
