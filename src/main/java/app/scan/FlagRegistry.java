package app.scan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The flag suppliers of the scan package. Reading flags loads this class, and with it the
 * suppliers it lists.
 */
public final class FlagRegistry {

    public static final List flags = Collections.unmodifiableList(
            Arrays.asList(BooleanFlagSupplier.INSTANCE, LongFlagSupplier.INSTANCE));

    private FlagRegistry() {
    }
}
