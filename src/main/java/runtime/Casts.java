package runtime;

/**
 * Casts whose target type is given by the caller's context.
 */
public final class Casts {

    private Casts() {
    }

    /**
     * Returns the value as the type the caller expects. The check happens where the result is
     * used, and a wrong type fails there with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T checkCast(Object value) {
        return (T) value;
    }
}
