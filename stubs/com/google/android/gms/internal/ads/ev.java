// Stand-in for the ads SDK's b6 consumer.
package com.google.android.gms.internal.ads;

public interface ev {
    void c(b6 value);
}
