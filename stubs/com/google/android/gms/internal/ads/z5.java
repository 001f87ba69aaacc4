// Stand-in for the ads SDK's b6 callback interface.
package com.google.android.gms.internal.ads;

public interface z5 {
    void h(b6 value);
}
