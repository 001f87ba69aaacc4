/*
 * Robolectric tests for the scan-side pieces: UserAttributeParcel's validation, value selection
 * and Parcel round trips, the service call task that answers from a prepared MeasurementImpl by
 * mode, the progress task that forwards a tick value, and a few small suppliers, counters, gates
 * and holders. reset puts back the two static values that smallParts overwrites after every test.
 */
package app.scan;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Parcel;
import com.google.android.gms.internal.measurement.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScanPartsTest {
    @After
    public void reset() { n9.b.set(false); v6.z.set(0L); }

    /**
     * Lists the seven value fields in a fixed order, so a parcel and its copy can be compared with
     * one equals call.
     */
    static List<Object> fields(UserAttributeParcel u) {
        return Arrays.asList(u.valueType, u.name, u.timestamp, u.longValue, u.doubleValue, u.stringValue, u.origin);
    }

    @Test
    public void attributeParcelRoundTrip() {
        for (UserAttributeParcel u : List.of(new UserAttributeParcel(5L, 2.5, "n", "o"),
                new UserAttributeParcel(1, "f", 7L, 3L, 1.5F, "s", null, 9.0))) {
            Parcel p = Parcel.obtain();
            u.writeToParcel(p, 0);
            // Rewinds to the start, because writing leaves the position at the end and
            // createFromParcel reads from the current position.
            p.setDataPosition(0);
            assertEquals(fields(u), fields(UserAttributeParcel.CREATOR.createFromParcel(p)));
        }
    }

    @Test
    public void attributeValues() {
        assertEquals((Long) 4L, new UserAttributeParcel(0, 4L, "n", null).longValue);
        assertEquals("s", new UserAttributeParcel(0, "s", "n", null).stringValue);
        assertEquals(2.0, new UserAttributeParcel(0, 2.0, "n", null).doubleValue, 0);
        // Integer and Float values are rejected, unlike the Long, String and Double values above,
        // and an empty name is rejected as well.
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel(0, 1, "n", null));
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel(0, 1F, "n", null));
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel(0, 1L, "", null));
        assertEquals(1.5, new UserAttributeParcel(1, "n", 0, null, 1.5F, null, null, 9.0).doubleValue, 0);
        // With valueType 2, getValue returns the trailing 9.0 rather than the Float or the string,
        // whereas valueType 1 above put the Float 1.5 into doubleValue; a non-null Long, checked
        // next, wins over both.
        assertEquals(9.0, new UserAttributeParcel(2, "n", 0, null, 1.5F, "s", null, 9.0).getValue());
        assertEquals(3L, new UserAttributeParcel(2, "n", 0, 3L, null, "s", null, 9.0).getValue());
    }

    @Test
    public void serviceCallQueriesPreparedStore() {
        MeasurementImpl m = new MeasurementImpl();
        RawUserAttribute ra = new RawUserAttribute("app", "o", "name", 1, 2L);
        ConditionalUserProperty cp = new ConditionalUserProperty("app", "o", new UserAttributeParcel(ra));
        m.userAttributes.add(ra);
        // The second attribute has app and origin swapped and is never expected back, so both must
        // match in order; modes 0 and 1 expect ra, and modes 2 and -1 expect the conditional
        // property.
        m.userAttributes.add(new RawUserAttribute("o", "app", "name", 1, 2L));
        m.conditionalProperties.add(cp);
        ServiceHost h = new ServiceHost(new MeasurementRuntime(m));
        assertThrows(IllegalStateException.class, () -> Checks.checkInitialized(m));
        int[] modes = {0, 1, 2, -1};
        for (int i = 0; i < 4; i++)
            assertEquals(List.of(i < 2 ? ra : cp), new ServiceCallTask(h, "app", "o", "na", modes[i]).call());
    }

    @Test
    public void progressTaskTicksAndUpdates() {
        List<Long> got = new ArrayList<>();
        new ScanProgressTask((Ticker) got::add, 42L, 0).run();
        ScanController[] c = new ScanController[1];
        // The ticker asserts that pending is still set while it runs, so kind 1 ticks before it
        // clears pending.
        c[0] = new ScanController(() -> t -> { assertNotNull(c[0].pending); got.add(t); });
        c[0].pending = "p";
        new ScanProgressTask(c[0], 7L, 1).run();
        assertNull(c[0].pending);
        assertEquals(List.of(42L, 7L), got);
    }

    @Test
    public void smallParts() {
        n9.b.set(true);
        // 0x100000005 has bit 32 set above a low part of 5, so expecting 5 shows that
        // LongFlagSupplier keeps only the low 32 bits; the counter below is not reset, so its
        // check is relative to the value read before the run.
        v6.z.set(0x100000005L);
        assertEquals(true, BooleanFlagSupplier.INSTANCE.get());
        assertEquals(5, LongFlagSupplier.INSTANCE.get());
        int n = r3_2.h.get();
        CounterIncrementTask.INSTANCE.run();
        assertEquals(n + 1, r3_2.h.get());
        assertFalse(new DisabledGate(new GateContext(new GateConfig())).isEnabled());
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, new AppContextHolder(new ContextWrapper(app)).appContext);
        assertThrows(NullPointerException.class, () -> new AppContextHolder(null));
    }
}
