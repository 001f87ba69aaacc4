/*
 * Fails fast on bad arguments and returns the checked value, so checks can be used inline.
 */
package common;

/**
 * Argument checks that hand the checked value back.
 */
public final class Require {

    private Require() {
    }

    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String notEmpty(String string) {
        // A null string fails here with IllegalArgumentException, not NullPointerException.
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("String is null or empty");
        }
        return string;
    }
}
