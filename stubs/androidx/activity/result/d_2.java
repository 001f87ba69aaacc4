// Stand-in for AndroidX ActivityResultRegistry.CallbackAndContract: holds a registered key's callback.
package androidx.activity.result;

public final class d_2 {

    public final b_2 a;

    public d_2(b_2 callback) {
        this.a = callback;
    }
}
