package app.scan;

/**
 * Hands out one value each time it is asked.
 */
public interface Supplier {

    Object get();
}
