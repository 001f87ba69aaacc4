// Stand-in for an AndroidX fragment result callback: takes the parsed result of a request.
package androidx.fragment.app;

import androidx.activity.result.b_2;

public interface z_2 extends b_2 {
    void b(Object result);
}
