// Stand-in for a measurement flags interface: the type l9's provider hands out.
package com.google.android.gms.internal.measurement;

public interface m9 {
}
