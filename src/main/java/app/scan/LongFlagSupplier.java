package app.scan;

import com.google.android.gms.internal.measurement.t6;
import com.google.android.gms.internal.measurement.v6;

import java.util.List;

public final class LongFlagSupplier implements Supplier {

    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        // Reading the list makes sure the flag registry is initialized
        List flags = FlagRegistry.flags;
        // Null check on the flag provider
        ((v6) t6.r.zza()).getClass();
        // Returns a boxed Integer. The long is narrowed, so values beyond int range lose their
        // high bits.
        return (int) ((Long) v6.z.b()).longValue();
    }
}
