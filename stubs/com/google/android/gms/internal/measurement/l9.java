// Stand-in for the measurement flags provider: r.q.zza() hands out the n9 flags group.
package com.google.android.gms.internal.measurement;

public final class l9 {
    public static final l9 r = new l9();

    public final Provider q = new Provider(new n9());

    /** Hands out the one flags group it was built with. */
    public static final class Provider {
        private final m9 flags;

        Provider(m9 flags) {
            this.flags = flags;
        }

        public m9 zza() {
            return flags;
        }
    }
}
