// Stand-in for the ads SDK's map handler: receives a map of string values.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public interface m00 {
    void a(HashMap map);
}
