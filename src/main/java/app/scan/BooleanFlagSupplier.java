package app.scan;

import com.google.android.gms.internal.measurement.l9;
import com.google.android.gms.internal.measurement.m9;
import com.google.android.gms.internal.measurement.n9;

import java.util.List;

public final class BooleanFlagSupplier implements Supplier {

    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        // Reading the list makes sure the flag registry is initialized
        List flags = FlagRegistry.flags;
        // Null check on the flag provider
        ((n9) (m9) l9.r.q.zza()).getClass();
        // The flag value is unboxed and boxed again as Boolean. A null value would throw on
        // unboxing.
        return ((Boolean) n9.b.b()).booleanValue();
    }
}
