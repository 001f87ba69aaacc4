// Stand-in for AndroidX ActivityResultRegistry: the keys, callbacks and pending results of launched requests.
package androidx.activity.result;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {

    /** Request code → key. */
    public final Map<Integer, String> mRcToKey = new HashMap<>();

    /** Keys launched and still waiting for their result. */
    public final ArrayList<String> mLaunchedKeys = new ArrayList<>();

    /** Key → its callback. */
    public final Map<String, CallbackAndContract> mKeyToCallback = new HashMap<>();

    /** Key → result that arrived with no callback to take it. */
    public final Map<String, Object> mParsedPendingResults = new HashMap<>();

    /** Key → raw result still waiting to be handed on. */
    public final Bundle mPendingResults = new Bundle();

    /**
     * Hands resultCode and data, as an Instrumentation.ActivityResult, to the callback of the key
     * registered for requestCode, once per launch. With no callback the result is kept in
     * mParsedPendingResults. Returns false when no key is registered for requestCode.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = mRcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Object result = new Instrumentation.ActivityResult(resultCode, data);
        CallbackAndContract callbackAndContract = mKeyToCallback.get(key);
        if (callbackAndContract != null && callbackAndContract.mCallback != null) {
            if (mLaunchedKeys.remove(key)) {
                callbackAndContract.mCallback.onActivityResult(result);
            }
            return true;
        }
        mPendingResults.remove(key);
        mParsedPendingResults.put(key, result);
        return true;
    }

    /** Holds a registered key's callback. */
    public static final class CallbackAndContract {

        public final ActivityResultCallback mCallback;

        public CallbackAndContract(ActivityResultCallback callback) {
            this.mCallback = callback;
        }
    }
}
