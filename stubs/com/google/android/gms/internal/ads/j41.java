// Stand-in for the ads SDK's future callback: success with a result, or failure with a throwable.
package com.google.android.gms.internal.ads;

public interface j41 {
    void a(Object result);

    void u(Throwable th);
}
