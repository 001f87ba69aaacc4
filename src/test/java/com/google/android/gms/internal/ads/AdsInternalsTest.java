/*
 * Robolectric tests for internal ads helpers: index windows over a backing list, a volume setter
 * that reports changes, calls that wait on a condition object, content opt-out flag parsing, and a
 * callable whose result depends on a static flag that reset puts back to false after each test.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import com.google.android.gms.ads.internal.util.zzj;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    @After
    public void reset() { cf.x8.set(false); }

    @Test
    public void windowsShiftIntoDelegate() {
        n11 d = new n11(new Object[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        l11 w = (l11) d.subList(2, 7);
        assertEquals(List.of(2, 3, 4, 5, 6), w);
        // A window of a window still delegates to the original list, with its offsets added.
        l11 s = (l11) w.subList(1, 3);
        assertSame(d, s.u);
        assertEquals(List.of(3, 4), s);
        assertThrows(IndexOutOfBoundsException.class, () -> w.get(5));
        // subList(4, 6) exceeds the window's size of 5 and throws, even though the backing list
        // has room.
        assertThrows(IndexOutOfBoundsException.class, () -> w.subList(4, 6));
    }

    @Test
    public void volumeClampsAndNotifiesOnChange() {
        ll1 p = new ll1(new xj1(1));
        List<Object> ev = new ArrayList<>();
        p.b((f, e) -> ev.add(f + ":" + ((ck1) e).a));
        p.b.v.e = 0.5F;
        p.k(1.5F);
        p.k(0.8F);
        // The renderer gets 0.8 scaled by the 0.5 set above, which is 0.4.
        assertEquals(0.4F, p.b.renderers.get(0).messages.get(2));
        p.k(0.8F);
        p.k(-0.2F);
        // Only changes are reported: 1.5 and the repeated 0.8 add nothing, and -0.2 is reported as
        // 0.0.
        assertEquals(List.of("22:0.8", "22:0.0"), ev);
    }

    @Test
    public void callsWaitForCondition() throws Exception {
        ll1 p = new ll1(new xj1());
        t1_2 gate = new t1_2(0);
        java.lang.reflect.Field c = ll1.class.getField("c");
        c.setAccessible(true);
        c.set(p, gate);
        Thread t = new Thread(() -> p.a(3, 9));
        // Starts the call on a worker, then spins until it blocks waiting, or has ended, before
        // checking that nothing has run yet.
        t.start();
        while (t.getState() != Thread.State.WAITING && t.isAlive()) Thread.onSpinWait();
        assertEquals(0, p.b.zzc());
        gate.g();
        t.join();
        assertEquals(9, p.zzj());
    }

    @Test
    public void optOutFlags() {
        zzj h = new zzj();
        HashMap<String, String> m = new HashMap<>(Map.of("content_url_opted_out", "true"));
        new o00(h, 0).a(m);
        new o00(h, 3).a(m);
        assertTrue(h.contentUrlOptedOut);
        assertFalse(h.contentVerticalOptedOut);
        m.put("content_vertical_opted_out", "true");
        new o00(h, 1).a(m);
        // A map without the key clears the url flag.
        new o00(h, 0).a(new HashMap());
        assertTrue(h.contentVerticalOptedOut);
        assertFalse(h.contentUrlOptedOut);
    }

    @Test
    public void extensionLevel() {
        assertNull(((qo0) oo0.a.call()).b);
        cf.x8.set(true);
        assertEquals(Integer.valueOf(0), ((qo0) oo0.a.call()).b);
    }
}
