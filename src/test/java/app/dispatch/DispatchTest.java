/*
 * Checks, under Robolectric, the component suppliers, result receivers and the ActionRunnable
 * kinds. Shared fixtures are an application, a list "got" that callbacks append to, and a registry
 * where request code 3 maps to launched key "k".
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.util.Pair;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.emoji2.text.EmojiCompat;
import androidx.work.impl.foreground.SystemForegroundService;
import app.ui.core.*;
import appinfo.AppInfoKind;
import components.ComponentSpec;
import dispatcher.IntentDispatcher;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowTrace;
import permissions.PermissionsResultCallback;
import result.ResultHolder;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    Application app = RuntimeEnvironment.getApplication();
    List<Object> got = new ArrayList<>();
    ActivityResultRegistry reg = new ActivityResultRegistry() {};

    {
        reg.mRcToKey.put(3, "k");
        // Every result delivered to key "k" is appended to got.
        reg.mKeyToCallback.put("k", new ActivityResultRegistry.CallbackAndContract((ActivityResultCallback) got::add));
        reg.mLaunchedKeys.add("k");
    }

    String info(int kind) {
        // The container resolves every type to the application, and the supplier must pass the
        // name "n" through unchanged.
        ComponentVersion v = (ComponentVersion) new ComponentSupplier(0, new AppInfoKind(kind), "n").createComponent(t -> app);
        assertEquals("n", v.name);
        return v.value;
    }

    void run(Object target, int code, Object payload, int kind) {
        new ActionRunnable(target, code, payload, kind).run();
    }

    @Test
    public void supplierGivesSdkVersions() {
        // Under this test configuration, kinds 0 and 1 yield "34" and "21".
        assertEquals("34", info(0));
        assertEquals("21", info(1));
    }

    @Test
    public void formFactorByFeatures() {
        // With no type feature set, the answer is empty.
        assertEquals("", info(2));
        String[] f = {"embedded", "automotive", "watch", "television"}, v = {"embedded", "auto", "watch", "tv"};
        // Features accumulate across the loop, yet each new one is expected. At i=1 both embedded
        // and automotive are set and "auto" wins, so later entries take precedence.
        for (int i = 0; i < 4; i++) {
            shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type." + f[i], true);
            assertEquals(v[i], info(2));
        }
    }

    @Test
    public void installerMadeSafe() {
        assertEquals("", info(3));
        // The space and the slash both become underscores.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "a b/c");
        assertEquals("a_b_c", info(-1));
    }

    @Test
    public void otherFlagsRunFactoryInTrace() {
        Object made = new Object();
        assertSame(made, new ComponentSupplier(1, new ComponentSpec(c -> made), "s1").createComponent(null));
        assertThrows(IllegalStateException.class, () -> new ComponentSupplier(2,
                new ComponentSpec(c -> { throw new IllegalStateException(); }), "s2").createComponent(null));
        // Even when s2's factory throws, its trace section is closed, and both names are recorded
        // in order.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertEquals(List.of("s1", "s2"), new ArrayList<>(ShadowTrace.getPreviousSections()));
    }

    @Test
    public void receiverThroughParcelDeliversResults() {
        Parcel p = Parcel.obtain(), q = Parcel.obtain();
        // A null binder makes the constructor read a null receiver. Writing to a parcel then
        // creates a ResultReceiverStub.
        p.writeStrongBinder(null);
        p.setDataPosition(0);
        ParcelableResultReceiver r = new ParcelableResultReceiver(p) {
            @Override public void onReceiveResult(int code, Bundle data) { got.add(code); got.add(data); }
        };
        assertNull(r.receiver);
        r.writeToParcel(q, 0);
        assertTrue(r.receiver instanceof ResultReceiverStub);
        q.setDataPosition(0);
        ParcelableResultReceiver back = ParcelableResultReceiver.CREATOR.createFromParcel(q);
        assertSame(r.receiver, back.receiver);
        Bundle b = new Bundle();
        back.receiver.send(5, b);
        // Both a direct send and a proxy over the stub's binder reach onReceiveResult, in call
        // order.
        new ResultReceiverProxy(r.receiver.asBinder()).send(6, null);
        assertEquals(Arrays.asList(5, b, 6, null), got);
    }

    @Test
    public void resultGoesToCallbackOnce() {
        run(reg, 3, new ResultHolder("v"), 1);
        // The second delivery for code 3 is not passed on, so only "v" arrives.
        run(reg, 3, new ResultHolder("w"), 1);
        assertEquals(List.of("v"), got);
    }

    @Test
    public void resultWithoutCallbackPendingOrDropped() {
        reg.mRcToKey.put(4, "p");
        reg.mPendingResults.putString("p", "raw");
        // Key "p" has no callback, so the value is parked in mParsedPendingResults and the raw
        // entry is removed. Code 9 has no key and is dropped.
        run(reg, 4, new ResultHolder("v"), 1);
        run(reg, 9, new ResultHolder("x"), 1);
        assertEquals(Map.of("p", "v"), reg.mParsedPendingResults);
        assertFalse(reg.mPendingResults.containsKey("p"));
        assertTrue(got.isEmpty());
    }

    @Test
    public void sendFailureIsCancelledResult() {
        var ex = new IntentSender.SendIntentException();
        // Kind 2 turns the exception into a RESULT_CANCELED result whose intent carries the
        // exception.
        run(reg, 3, ex, 2);
        var res = (Instrumentation.ActivityResult) got.get(0);
        assertEquals(Activity.RESULT_CANCELED, res.getResultCode());
        Intent i = res.getResultData();
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", i.getAction());
        assertSame(ex, i.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }

    public static class PermActivity extends Activity implements PermissionsResultCallback {
        Object[] last;
        @Override public void onRequestPermissionsResult(int code, String[] perms, int[] grants) { last = new Object[] {code, perms, grants}; }
    }

    @Test
    public void permissionRequestGetsCurrentGrants() {
        PermActivity a = Robolectric.buildActivity(PermActivity.class).create().get();
        String[] perms = {"android.permission.INTERNET", "android.permission.CAMERA"};
        run(a, 7, perms, 4);
        assertEquals(7, a.last[0]);
        // The request reports the current state of each permission: INTERNET granted (0), CAMERA
        // denied (-1).
        assertArrayEquals(new int[] {0, -1}, (int[]) a.last[2]);
    }

    @Test
    public void initCallbacksRunForCodeOneOnly() {
        ArrayList<EmojiCompat.InitCallback> list = new ArrayList<>(List.of((EmojiCompat.InitCallback) () -> got.add("a")));
        ActionRunnable one = new ActionRunnable(1, list), two = new ActionRunnable(list, 2, null);
        // "late" is added after construction and never runs, so one works from its own copy. two,
        // with code 2, runs nothing.
        list.add(() -> got.add("late"));
        two.run();
        one.run();
        new ActionRunnable((EmojiCompat.InitCallback) () -> got.add("b"), 1).run();
        assertEquals(List.of("a", "b"), got);
        // Null input is rejected at construction.
        assertThrows(NullPointerException.class, () -> new ActionRunnable((List<EmojiCompat.InitCallback>) null, 1, null));
        assertThrows(NullPointerException.class, () -> new ActionRunnable((EmojiCompat.InitCallback) null, 1));
    }

    @Test
    public void queuesIntentAndPostsNotification() {
        IntentDispatcher d = new IntentDispatcher();
        Intent i = new Intent();
        // Kind 7 queues the intent with code 2. Kind 8 posts the notification under id 5 through
        // the service.
        run(i, 2, d, 7);
        assertEquals(Pair.create(i, 2), d.queue.get(0));
        Notification n = new Notification();
        run(Robolectric.setupService(SystemForegroundService.class), 5, n, 8);
        assertSame(n, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5));
    }
}
