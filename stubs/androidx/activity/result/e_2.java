// Stand-in for AndroidX ActivityResultRegistry: the keys, callbacks and pending results of launched requests.
package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class e_2 {

    /** Request code → key. */
    public final Map<Integer, String> b = new HashMap<>();

    /** Keys launched and still waiting for their result. */
    public final ArrayList<String> e = new ArrayList<>();

    /** Key → its callback. */
    public final Map<String, d_2> f = new HashMap<>();

    /** Key → result that arrived with no callback to take it. */
    public final Map<String, Object> g = new HashMap<>();

    /** Key → raw result still waiting to be handed on. */
    public final Bundle h = new Bundle();
}
