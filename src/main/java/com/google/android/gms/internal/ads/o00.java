/*
 * Reads one opt-out flag from a string map and passes it to the zzg handler. The constructor's
 * kind selects the flag. Kind 0 uses the content URL key, and any other kind uses the content
 * vertical key.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.HashMap;

public final class o00 implements m00 {
    public final int a;

    public final zzg b;

    public o00(zzj handler, int kind) {
        this.a = kind;
        this.b = handler;
    }

    @Override
    public final void a(HashMap map) {
        switch (this.a) {
            case 0:
                // Boolean.parseBoolean gives false for a missing key or for any text other than
                // "true" in any case.
                this.b.zzx(Boolean.parseBoolean((String) map.get("content_url_opted_out")));
                break;
            default:
                this.b.zzz(Boolean.parseBoolean((String) map.get("content_vertical_opted_out")));
                break;
        }
    }
}
