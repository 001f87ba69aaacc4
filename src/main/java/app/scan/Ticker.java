package app.scan;

/**
 * Told the time a scheduled step is due, in epoch milliseconds.
 */
public interface Ticker {

    void tick(long time);
}
