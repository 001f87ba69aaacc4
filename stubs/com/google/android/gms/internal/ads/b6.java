// Stand-in for the ads SDK's value that an ActionRouter passes on to an ev.
package com.google.android.gms.internal.ads;

public final class b6 {
}
