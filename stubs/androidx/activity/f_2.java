// Stand-in for AndroidX ComponentActivity's result registry: delivers activity results by request code.
package androidx.activity;

import android.app.Instrumentation;
import android.content.Intent;

import androidx.activity.result.b_2;
import androidx.activity.result.d_2;
import androidx.activity.result.e_2;
import androidx.fragment.app.z_2;

public class f_2 extends e_2 {

    public f_2() {
    }

    /**
     * Hands resultCode and data, as an Instrumentation.ActivityResult, to the callback of the key
     * registered for requestCode, once per launch. With no callback the result is kept in g.
     * Returns false when no key is registered for requestCode.
     */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = b.get(requestCode);
        if (key == null) {
            return false;
        }
        Object result = new Instrumentation.ActivityResult(resultCode, data);
        d_2 callbackAndContract = f.get(key);
        if (callbackAndContract != null && callbackAndContract.a != null) {
            b_2 callback = callbackAndContract.a;
            if (e.remove(key)) {
                ((z_2) callback).b(result);
            }
            return true;
        }
        h.remove(key);
        g.put(key, result);
        return true;
    }
}
