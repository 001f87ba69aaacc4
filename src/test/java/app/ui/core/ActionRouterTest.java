/*
 * Robolectric tests for ActionRouter, whose constructor takes an integer kind and/or a target, and
 * whose methods are checked kind by kind: font creation and best-match choice, delayed tab
 * selection, tab and menu callbacks, app set ID result mapping, scan log dispatch, content info
 * wrapping, and plain forwarding to handlers and clients. Delays are driven by idling the main
 * looper shadow, and log output is read through ShadowLog, which setUp clears first.
 */
package app.ui.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.*;
import android.util.LruCache;
import android.view.ContentInfo;
import static android.view.ContentInfo.*;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import api.*;
import app.scan.*;
import appset.*;
import client.ApiClient;
import com.google.android.gms.ads.nonagon.signalgeneration.*;
import com.google.android.gms.internal.ads.*;
import com.ralnetix.www.fingerprintmoodscanner.R;
import fontcompat.*;
import fontprovider.ProviderFont;
import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import resfonts.*;
import results.TaskState;
import tabs.*;
import text.TextViewWrapper;
import widgets.TabBar;

@RunWith(RobolectricTestRunner.class)
public class ActionRouterTest {
  Context ctx;
  android.content.res.Resources res;
  TabScheduler ts;
  ActionRouter tr, fr;
  TabItem a = new TabItem(), b = new TabItem();
  TabEvent evt = new TabEvent();

  @Before public void setUp() throws Exception {
    ShadowLog.clear(); res = (ctx = RuntimeEnvironment.getApplication()).getResources();
    ts = new TabScheduler(new Handler(Looper.getMainLooper()));
    ts.entries.addAll(List.of(new TabEntry(a), new TabEntry(b))); tr = new ActionRouter(9, ts);
    fr = new ActionRouter(7);
  }

  /**
   * Moves the main looper clock forward by ms and runs whatever falls due, which is what fires a
   * scheduled tab change.
   */
  static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
  static String logs() {
    String s = "";
    for (ShadowLog.LogItem l : ShadowLog.getLogs()) s += l.type + " " + l.tag + " " + l.msg + "\n";
    ShadowLog.clear(); return s;
  }

  static ProviderFont f(int w, boolean i) { return new ProviderFont(null, w, i); }
  static ProviderFont[] pf(ProviderFont... p) { return p; }

  void noTempFiles() { assertEquals(0, ctx.getCacheDir().list().length); }

  @Test public void b1FontFromProvider() throws Exception {
    FontFamilyEntry fam = new FontFamilyEntry(new FontEntry[] {
      new FontEntry(R.drawable.new_yellow_2, "a", 400, false), new FontEntry(R.raw.scan_sound, "b", 700, true)});
    Typeface t = fr.createFontFromProvider(ctx, fam, res, 3);
    // Reads the cache's private LruCache by reflection: with style 3 the entry cached is the
    // 700-weight italic one, keyed by its resource and name.
    var c = TypefaceCache.class.getDeclaredField("typefaces"); c.setAccessible(true);
    assertSame(t, ((LruCache) c.get(FontUtils.cache)).get(FontUtils.createCacheKey(res, R.raw.scan_sound, "b", 0, 3)));
    assertEquals(Map.of(ActionRouter.getNativeFontId(t), fam), fr.target); noTempFiles();
  }

  @Test public void bestMatchScoresAndTies() {
    ProviderFont x = f(400, true), y = f(500, false), w = f(690, false), v = f(700, true);
    // Style 0 targets weight 400 upright, and x beats the 401 upright font, so an exact weight
    // with the wrong slant wins over a weight one unit off; among equal distances, as with 500 and
    // 300, the first candidate is kept.
    assertSame(x, fr.findBestFont(0, pf(f(500, true), f(401, false), x)));
    assertSame(y, fr.findBestFont(0, pf(y, f(300, false))));
    // Style 1 targets bold, so 690 beats 400; style 2 targets 400 italic and style 3 targets 700
    // italic, where the exact italic 700 beats the upright one.
    assertSame(w, fr.findBestFont(1, pf(f(400, false), w)));
    assertSame(x, fr.findBestFont(2, pf(f(401, false), x)));
    assertSame(v, fr.findBestFont(3, pf(f(700, false), x, v)));
    assertNull(fr.findBestFont(0, pf()));
  }

  @Test public void fontLoadsNullOnBadInputNoTempLeft() {
    Uri u = Uri.parse("content://f/ok"), bad = Uri.parse("content://f/bad");
    shadowOf(ctx.getContentResolver()).registerInputStream(u, new ByteArrayInputStream(new byte[] {1}));
    // Style 0 makes the 400 entry the best match and only its URI has data, so a Typeface comes
    // back; when the best match is the unreadable URI, the result is null.
    assertNotNull(fr.createFontFromUri(ctx, pf(new ProviderFont(bad, 700, false), new ProviderFont(u, 400, false)), 0));
    assertNull(fr.createFontFromUri(ctx, pf(new ProviderFont(bad, 400, false)), 0));
    assertNull(fr.createFontFromUri(ctx, pf(), 0));
    assertNull(fr.createFontFromStream(ctx, new InputStream() {
      public int read() throws IOException { throw new IOException(); }
    }));
    assertNotNull(fr.createFontFromResource(ctx, res, R.raw.scan_sound, "s", 0));
    assertNull(fr.createFontFromResource(ctx, res, 0, "s", 0));
    // An empty family, or one whose only entry has resource id 0, yields null, and failed loads
    // record nothing in target.
    assertNull(fr.createFontFromProvider(ctx, new FontFamilyEntry(new FontEntry[0]), res, 0));
    assertNull(fr.createFontFromProvider(ctx, new FontFamilyEntry(new FontEntry[] {new FontEntry(0, "z", 400, false)}), res, 0));
    assertEquals(Map.of(), fr.target); noTempFiles();
  }

  @Test public void b2ScheduleTabChange() {
    // The change lands 200 ms later: nothing happens at 199 ms, then at 200 ms a is selected with
    // the event and b is closed.
    tr.scheduleTabChange(a, evt); idle(199); assertNull(ts.selectedTab); idle(1); assertSame(a, ts.selectedTab);
    assertSame(evt, ts.selectedEvent); assertTrue(b.closed);
  }

  @Test public void scheduleAndMenuActionCancel() {
    // A second schedule replaces the pending one, and the replacement tab is not in ts, so nothing
    // is selected after the delay; with b registered, the replacement selects b and leaves it
    // open.
    tr.scheduleTabChange(a, evt); tr.scheduleTabChange(new TabItem(), evt); idle(300);
    assertNull(ts.selectedTab); tr.scheduleTabChange(a, evt); tr.scheduleTabChange(b, evt); idle(300);
    assertSame(b, ts.selectedTab); assertFalse(b.closed); tr.scheduleTabChange(a, evt);
    // The menu actions stop the pending change to a from running, so b stays selected.
    tr.onMenuItemAction(b, null); tr.onMenuItemAction(a, null); idle(300); assertSame(b, ts.selectedTab);
  }

  @Test public void shouldSkipTabAndOnTabChanged() {
    TabBar bar = new TabBar(); ActionRouter r = new ActionRouter(1, bar); TabItemImpl t = new TabItemImpl(a);
    r.onTabChanged(b, true); assertFalse(b.closed); assertFalse(r.shouldSkipTab(t));
    List<Object> heard = new ArrayList<>();
    bar.tabListener = new TabListener() {
      public boolean shouldSkipTab(TabItem x) { return true; }
      public void onTabChanged(TabItem x, boolean all) { heard.addAll(List.of(x, all, a.closed)); }
    };
    // The listener says skip, but once t is the bar's current tab, shouldSkipTab answers false.
    assertTrue(r.shouldSkipTab(t)); bar.currentTab = t; assertFalse(r.shouldSkipTab(t));
    // By the time the listener hears the change, the wrapped tab a is already closed, yet the
    // wrapper t itself stays open.
    r.onTabChanged(t, true); assertEquals(List.of(t, true, true), heard); assertFalse(t.closed);
  }

  @Test public void tabAndMenuItemSelected() {
    Toolbar tb = new Toolbar(ctx); ActionRouter r = new ActionRouter(2, tb); r.onTabSelected(a);
    // onMenuItemSelected reports false; once a menu provider is added, onTabSelected runs while
    // the presenter is touched and throws NullPointerException once it is not.
    assertFalse(r.onMenuItemSelected(a, null)); tb.mMenuHostHelper.mMenuProviders.add("p"); tb.mMenuView.mPresenter = new TabBar(); tb.mMenuView.mPresenter.touched = true;
    r.onTabSelected(a); tb.mMenuView.mPresenter.touched = false;
    assertThrows(NullPointerException.class, () -> r.onTabSelected(a));
  }

  static TaskState fail(int code) { return new TaskState(null, new ServiceException(new Status(code))); }
  static TaskState rs(ActionRouter r, int code) { return (TaskState) r.resolveResult(fail(code)); }

  @Test public void resolveResultMapsEachCode() {
    FallbackIdSource fb = new FallbackIdSource();
    ActionRouter r = new ActionRouter(4, new AppSetIdProvider(fb));
    // Each of these codes is answered with the fallback source's result instead of the failure,
    // while 15 and 43000 become exceptions with fixed messages.
    for (int c : new int[] {43001, 43002, 43003, 17}) assertEquals(fb.requestId().result, rs(r, c).result);
    assertEquals("The operation to get app set ID timed out. Please try again later.", rs(r, 15).exception.getMessage());
    assertEquals("Failed to get app set ID due to an internal error. Please try again later.", rs(r, 43000).exception.getMessage());
    TaskState cancel = fail(17); cancel.canceled = true;
    // Success, cancellation, an unlisted code and a non-service exception all return the very same
    // object; the cancelled state carries code 17, which would otherwise be replaced, so
    // cancellation is checked first.
    for (TaskState t : new TaskState[] {new TaskState("id", null), cancel, fail(16), new TaskState(null, new Exception())})
      assertSame(t, r.resolveResult(t));
  }

  static ActionRouter scan(GateConfig c) { return new ActionRouter(3, new ScanContext(new GateContext(c))); }

  @Test public void b4DispatchLog() {
    // Level 1 with ok set logs at priority 3 under tag Scan, with the list joined after a colon.
    scan(new GateConfig()).dispatchLog(1, "c", List.of("x"), false, true);
    assertEquals("3 Scan c: x\n", logs());
  }

  @Test public void dispatchLogSinksAndForms() {
    ActionRouter r = scan(new GateConfig()), none = scan(null);
    String[] sfx = {".deferred", ".failed", ""};
    // i / 3 picks the level from {2, 4, 5, 7, 1} and the expected priority from the string 6452,
    // and i % 3 picks deferred, failed (neither flag) or ok. For example, i = 1 is level 2 with
    // both flags false, logged at priority 6 under Scan.failed. Levels 4 and 7 get no suffix, and
    // level 1 is only checked on the null-config router, which throws every time.
    for (int i = 0; i < 15; i++) {
      int v = new int[] {2, 4, 5, 7, 1}[i / 3];
      boolean d = i % 3 == 0, ok = i % 3 == 2;
      assertThrows(IllegalStateException.class, () -> none.dispatchLog(v, "c", List.of(), d, ok));
      if (i > 11) continue;
      r.dispatchLog(v, "c", List.of(), d, ok);
      assertEquals("6452".charAt(i / 3) + " Scan" + (v == 2 || v == 5 ? sfx[i % 3] : "") + " c\n", logs());
    }
    // Two or three items are joined with commas, while four items drop the list and log only the
    // message.
    for (int n = 2; n < 5; n++) r.dispatchLog(4, "c", List.of("x", "y", "z", "w").subList(0, n), false, true);
    assertEquals("4 Scan c: x, y\n4 Scan c: x, y, z\n4 Scan c\n", logs());
  }

  @Test public void b5ContentInfoWrapper() {
    ClipData clip = ClipData.newPlainText("l", "t");
    ContentInfo ci = new ContentInfo.Builder(clip, SOURCE_CLIPBOARD).setFlags(FLAG_CONVERT_TO_PLAIN_TEXT).build();
    // The router wraps the content info and hands back its clip, flags and source unchanged.
    ActionRouter r = new ActionRouter(ci); assertSame(ci, r.getContentInfo()); assertSame(clip, r.getClip());
    assertEquals(FLAG_CONVERT_TO_PLAIN_TEXT, r.getFlags()); assertEquals(SOURCE_CLIPBOARD, r.getSource());
    assertEquals("ContentInfoCompat{" + ci + "}", r.toString());
  }

  @Test public void nullsRejectedAndKindTargets() throws Exception {
    assertThrows(NullPointerException.class, () -> new ActionRouter((ContentInfo) null));
    assertEquals("textView cannot be null", assertThrows(NullPointerException.class, () -> new ActionRouter((TextView) null)).getMessage());
    TextView tv = new TextView(ctx); assertSame(tv, ((TextViewWrapper) new ActionRouter(tv).target).textView);
    assertEquals(ConcurrentHashMap.class, fr.target.getClass());
    assertEquals(HashMap.class, new ActionRouter(13).target.getClass());
    Handler h = (Handler) new ActionRouter(14).target; assertSame(Looper.getMainLooper(), h.getLooper());
    Message m = Message.obtain(h, 1); h.sendMessage(m); assertTrue(m.isAsynchronous()); h.removeMessages(1);
    // getUnmodifiableSet is a live read-only view: an add on the backing HashSet shows through,
    // while an add on the view throws.
    ActionRouter s = new ActionRouter(0); Set<Object> view = s.getUnmodifiableSet();
    ((HashSet<Object>) s.target).add("x"); assertEquals(Set.of("x"), view);
    assertThrows(UnsupportedOperationException.class, () -> view.add("y"));
  }

  @Test public void forwards() {
    List<Object> got = new ArrayList<>(); Throwable th = new Throwable(); byte[] bd = {1}; b6 val = new b6();
    new ActionRouter(1, (ResponseHandler) (u, s, t, y, m) -> got.addAll(Arrays.asList(u, s, t, y, m))).onNetworkResponse("u", 4, th, bd, null);
    new ActionRouter(1, (ev) got::add).h(val);
    assertEquals(Arrays.asList("u", 4, th, bd, null, val), got);
    ApiClient c = new ApiClient(); ActionRouter r = new ActionRouter(1, c);
    r.onConnected(null); assertTrue(c.connected); r.onConnectionSuspended(3); assertEquals(3, c.suspendedCause);
    assertFalse(c.connected);
  }

  @Test public void aAndULogAndReport() {
    // With a zzaa target, a logs a success line under tag Ads; u adds the exception message as
    // sgf_reason to the event map, then logs at priorities 6, 3 and 5 in that order.
    zzaa g = new zzaa(Map.of("p", "1")); ActionRouter r = new ActionRouter(1, g); r.a(new zzam());
    assertEquals("4 Ads Initialized webview successfully for SDKCore.\n", logs()); r.u(new Exception("boom"));
    assertEquals(List.of(Map.of("p", "1", "action", "sgf", "sgf_reason", "boom")), g.C);
    assertEquals("6 Ads Exception in SignalGeneratorImpl.initializeWebViewForSignalCollection\n"
      + "3 Ads Signal event: {p=1, action=sgf, sgf_reason=boom}\n5 Ads Failed to initialize webview for loading SDKCore. \n", logs());
  }
}
