/*
 * Holds one `target` object and a `kind` tag, and each interface method casts `target` to the type
 * it needs and forwards to it. The constructor that is used fixes the target: a ContentInfo (kind
 * 8), a TextView wrapper (kind 11), a new container or main-thread Handler chosen by kind, or any
 * object the caller passes. A method written for a different target type fails with
 * ClassCastException, so callers must only invoke the methods that match the object held. The font
 * helpers pick the closest style with `findBestMatch`, copy the chosen font into a temp file and
 * build a Typeface from it.
 */
package app.ui.core;

import fontcompat.FontUtils;
import fontcompat.FontMatcher;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzam;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.j41;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.z5;
import com.ralnetix.www.fingerprintmoodscanner.MainMenu;

import content.ContentInfoSource;

import tabs.TabChangeTask;
import tabs.TabEntry;
import tabs.TabScheduler;
import tabs.TabItem;
import tabs.TabItemImpl;
import tabs.TabListener;
import tabs.TabSelectListener;
import tabs.TabEvent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import widgets.MenuListener;
import widgets.TabBar;
import widgets.WebViewListener;

import tasks.TaskHelper;

import appset.AppSetIdProvider;

import matching.FontMatchFilter;

import app.scan.GateContext;
import app.scan.ResponseHandler;
import app.scan.ScanContext;
import app.scan.GateConfig;
import app.scan.ScanListener;
import app.scan.ScanSink;

import app.ads.ActionCallback;

import connection.ConnectionCallbacks;

import results.ResultHandler;
import results.TaskState;

import api.ServiceException;

import resfonts.FontEntry;
import resfonts.FontFamilyEntry;

import fontprovider.ProviderFont;

import text.TextViewWrapper;

import runtime.Casts;

import fileio.FileUtils;

import client.ApiClient;

public class ActionRouter
    implements WebViewListener, TabListener, MenuListener, TabSelectListener, FontMatcher,
               ContentInfoSource, z5, j41, ConnectionCallbacks, ResultHandler, ScanListener, ActionCallback, ConsentInfoUpdateListener {

    public static volatile ActionRouter instance;
    /**
     * Tag for which target type this instance holds; only the constructors set it, and only
     * toString reads it, where 8 selects the ContentInfo form.
     */
    public final int kind;
    /**
     * The delegate every interface method casts and forwards to; its runtime type must match the
     * methods that will be called.
     */
    public final Object target;

    /**
     * Kind 8 wrapper: the getClass call throws NullPointerException on a null contentInfo before
     * anything is stored, so `target` is never null here.
     */
    public ActionRouter(ContentInfo contentInfo ) {
      this.kind = 8;
      contentInfo.getClass();
      this.target = contentInfo;
    }


    /**
     * Returns the item closest to the requested style. Typeface.BOLD in style asks for weight 700
     * instead of 400, and Typeface.ITALIC asks for italic. The score is twice the weight distance plus 1 for an
     * italic mismatch. For a regular target, a 500-weight italic item scores 100*2+1=201 and a
     * 400-weight italic item scores 1. An empty array yields null.
     */
    public static Object findBestMatch( Object[] items, int style, FontMatcher fontMatcher) {
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = ((style & Typeface.ITALIC) != 0);
        int bestScore = Integer.MAX_VALUE;
        int length = items.length;
        int i = 0;
        Object best = null;
        while (i < length) {
          Object object = items[i];
          int weightDiff = fontMatcher.getFontWeight(object) - targetWeight;
          int score = fontMatcher.isFontItalic(object) == italic ? 0 : 1;
          score = Math.abs(weightDiff) * 2 + score;
          // The best == null test makes the first item the initial pick, and the strict comparison
          // keeps the earliest item when scores tie. For a bold target, weights 600 and 800 both
          // score 200 and the earlier one wins.
          if (best == null || bestScore > score) {
            best = object;
            bestScore = score;
          }
            i++;
        }
        return best;
      }

    /**
     * Builds an empty container or handler chosen by kind: 7 gives a ConcurrentHashMap (the
     * font-id map used by createFontFromProvider), 13 a HashMap, 14 a main-looper Handler, and any
     * other value a HashSet (the set read by getUnmodifiableSet).
     */
    public ActionRouter( int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException{
        this.kind = kind;
        switch (this.kind) {
            case 7:
                this.target = new ConcurrentHashMap();
                break;

            case 13:
                this.target = new HashMap();
                break;
            case 14:
                Looper looper = Looper.getMainLooper();
                Handler handler;
                // From API 28 Handler.createAsync gives a handler whose messages are asynchronous.
                // Older releases reach the hidden (Looper, Callback, boolean) constructor by
                // reflection with async set to true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(looper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class,
                                Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.valueOf(true)});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException illegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", illegalAccessException);
                        // If that constructor cannot be reached, a plain Handler on the same
                        // looper is used, so its messages are not asynchronous.
                        handler = new Handler(looper);
                    } catch (InvocationTargetException invocationTargetException) {
                        // The constructor itself threw, so its cause is rethrown unchanged when
                        // unchecked, or wrapped in a RuntimeException otherwise, rather than being
                        // hidden behind the reflection wrapper.
                        Throwable cause = invocationTargetException.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                break;

            default:
                this.target = new HashSet();

        }
     }

    public ActionRouter( TextView textView){
        this.kind = 11;
        // Kind 11: a null TextView fails at once with a message, instead of failing later inside
        // the wrapper.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new TextViewWrapper(textView);
    }

    /**
     * General constructor: the caller picks both the tag and the delegate, and must pass a target
     * that fits the methods it will call.
     */
    public ActionRouter( int kind, Object obj ) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Passes all five arguments unchanged to the ResponseHandler target.
     */
    @Override
    public final void onNetworkResponse( String str, int i, Throwable th, byte[] bytes, Map map ) {
        ( (ResponseHandler) this.target ).handleResponse( str, i, th, bytes, map );
    }

    @Override
    public final void a( Object result ) {
        zzam webView = (zzam) result;
        uu.zze("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final void u( Throwable th ) {
        // Failure path: after the throwable is reported, a Pair of "sgf_reason" and
        // th.getMessage() goes out with two fields of the target. getMessage may be null, and it
        // is put into the pair as it is.
        zzt.zzo().h( "SignalGeneratorImpl.initializeWebViewForSignalCollection", th );
        zzaa generator = (zzaa) this.target;
        zzf.zzc( generator.C, generator.u, "sgf", new Pair( "sgf_reason", th.getMessage() ) );
        uu.zzh( "Failed to initialize webview for loading SDKCore. ", th );
    }

    @Override
    public void onPageChanged( int i )
    {
    }

    @Override
    public void onStatusChanged( int i )
    {
    }

    @Override
    public final void invoke()
    {
        Log.i( "OpenAppAds....AppOpenManager...", "Got to the onShowAdComplete (empty listener)(Activity only no listener" );
    }

    @Override
    public final String toString()
    {
        // Only kind 8 gets the "ContentInfoCompat{...}" form; every other kind falls back to
        // Object.toString.
        switch ( this.kind )
        {
            case 8:
                return "ContentInfoCompat{" + ( (ContentInfo) this.target ) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void h( b6 value )
    {
        ( (ev) this.target ).c( value );
    }

    @Override
    public final boolean shouldSkipTab( TabItem tab )
    {
        TabBar tabBar = (TabBar) this.target;
        // The tab that is already current is never skipped. Any other tab is decided by the bar's
        // own listener, and is not skipped when no listener is set.
        if ( tab == tabBar.currentTab )
            return false;
        ( (TabItemImpl) tab ).parent.getClass();
        // These getClass calls only dereference, so a null parent or bar throws
        // NullPointerException here.
        tabBar.getClass();
        TabListener tabListener = tabBar.tabListener;
        return tabListener != null ? tabListener.shouldSkipTab( tab ) : false;
    }

    @Override
    public final void onTabChanged( TabItem tab, boolean b )
    {
        // A TabItemImpl has its root closed with false before the bar's listener hears of the
        // change. Other TabItem types reach the listener without this step.
        if ( tab instanceof TabItemImpl )
            tab.getRoot().close( false );
        TabListener tabListener = ((TabBar) this.target).tabListener;
        if ( tabListener != null )
            tabListener.onTabChanged( tab, b );
    }

    @Override
    public final void onTabSelected( TabItem menuItem )
    {
        Toolbar toolbar = (Toolbar) this.target;
        TabBar tabBar = toolbar.mMenuView.mPresenter;
        boolean isTouched = ( tabBar != null && tabBar.isTouched() );
        if ( !isTouched )
        {
            Iterator iterator = toolbar.mMenuHostHelper.mMenuProviders.iterator();
            if ( iterator.hasNext() )
            {
                Casts.checkCast( iterator.next() );
                throw null;
            }
        }

        toolbar.getClass();
    }

    /**
     * Removes every callback posted with this tabItem as token, which cancels a change that
     * scheduleTabChange has queued for it.
     */
    @Override
    public final void onMenuItemAction( TabItem tabItem, MenuItem menuItem )
    {
        ( (TabScheduler) this.target ).handler.removeCallbacksAndMessages( tabItem );
    }

    @Override
    public final boolean onMenuItemSelected( TabItem menuItem, MenuItem item )
    {
        ( (Toolbar) this.target ).getClass();
        // Always returns false, whatever item is passed.
        return false;
    }

    @Override
    public final void scheduleTabChange( TabItem tab, TabEvent event )
    {
        TabScheduler scheduler = (TabScheduler) this.target;
        int i = 0;
        // A null token removes every pending callback, so at most one scheduled change is ever
        // waiting.
        scheduler.handler.removeCallbacksAndMessages( null );
        int size = scheduler.entries.size();
        while ( true )
        {
            if ( i < size )
            {
                if ( tab == ( (TabEntry) scheduler.entries.get( i ) ).tab )
                    break;
                i++;
            }
            else
            {
                // A tab that is not in entries sets i to -1, and the method returns without
                // scheduling anything.
                i = -1;
                break;
            }
        }
        if ( i == -1 )
            return;
        TabEntry next;
        // The entry after the tab becomes the next one. With entries [A, B, C], tab B gives index
        // 1 and next C, and tab C gives index 3 and next null.
        if ( ++i < scheduler.entries.size() )
            next = (TabEntry) scheduler.entries.get( i );
        else
            next = null;
        TabChangeTask task = new TabChangeTask( this, next, event, tab, 0 );
        long uptimeMillis = 200 + SystemClock.uptimeMillis();
        // Posted 200 ms after now on the uptime clock, with the tab as token, so onMenuItemAction
        // can cancel it for that tab.
        scheduler.handler.postAtTime( task, tab, uptimeMillis );
    }

    @Override
    public final boolean isFontItalic( Object obj )
    {
        // Used when this instance is the kind-6 matcher built by findBestFont: each item passed in
        // must be a ProviderFont.
        return ((ProviderFont) obj).italic;
    }

    @Override
    public final int getFontWeight( Object obj )
    {
        return ((ProviderFont) obj).weight;
    }

    /**
     * Forwards the cause code as it is to the ApiClient target.
     */
    @Override
    public final void onConnectionSuspended( int cause )
    {
        ( (ApiClient) this.target ).handleSuspended( cause );
    }

    @Override
    public final void onConnected( Bundle bundle )
    {
        ( (ApiClient) this.target ).handleConnected();
    }


    @Override
    public final ClipData getClip()
    {
        // The getters below serve kind 8 and read straight from the wrapped ContentInfo.
        return ( (ContentInfo) this.target ).getClip();
    }

    @Override
    public final ContentInfo getContentInfo()
    {
        return (ContentInfo) this.target;
    }

    @Override
    public final int getFlags()
    {
        return ( (ContentInfo) this.target ).getFlags();
    }

    @Override
    public final int getSource()
    {
        return ( (ContentInfo) this.target ).getSource();
    }

    public final Set getUnmodifiableSet()
    {
        Set set;
        // Locks the set object itself while the view is made. The result is a read-only live view,
        // not a copy: later changes to the set show through it, and iterating it is not
        // synchronized.
        synchronized ( (Set) this.target )
        {
            set = Collections.unmodifiableSet( ( (Set) this.target ) );
        }
        return set;
    }

    public ProviderFont findBestFont( int style, ProviderFont[] fontArr )
    {
        // Wraps this object as a kind-6 matcher whose getFontWeight and isFontItalic read
        // ProviderFont fields. The array is passed to findBestMatch unchanged, so ties go to the
        // earliest font.
        return (ProviderFont) findBestMatch(fontArr, style, new ActionRouter(6, this ) );
    }

    /**
     * Loads the family entry closest to style from its resource. A loaded typeface is stored in
     * the FontUtils cache. Its native id is mapped to the family in the kind 7 map.
     */
    public Typeface createFontFromProvider( Context context, FontFamilyEntry family, Resources resources, int style )
    {
        long fontId;
        FontMatchFilter fontMatchFilter = new FontMatchFilter( 7, this );
        FontEntry fontEntry = (FontEntry) findBestMatch(family.entries, style, fontMatchFilter);
        // Null when the family has no entries, since findBestMatch returns null for an empty
        // array.
        if ( fontEntry == null )
            return null;
        int resourceId = fontEntry.resourceId;
        String fileName = fontEntry.fileName;
        Typeface typeface = FontUtils.impl.createFontFromResource( context, resources, resourceId, fileName, style );
        // Only a non-null typeface is put in the shared cache, so a failed load leaves no cache
        // entry.
        if ( typeface != null )
            FontUtils.cache.store( FontUtils.createCacheKey( resources, resourceId, fileName, 0, style ), typeface );
        // getNativeFontId gives 0 for a null typeface or a failed field read, so the id-to-family
        // map is only written when a real id was read. The target must be the kind-7
        // ConcurrentHashMap.
        fontId = getNativeFontId( typeface );
        if ( fontId != 0 )
            ((ConcurrentHashMap) this.target).put( Long.valueOf( fontId ), family );
        return typeface;
    }


    /**
     * Reads Typeface's non-public "native_instance" field by reflection. A null typeface or a
     * missing or inaccessible field yields 0; the two failures are also logged.
     */
    public static long getNativeFontId(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }
        try {
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            return ((Number) declaredField.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0;
        } catch (IllegalAccessException e2) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
            return 0;
        }
    }

        public Typeface createFontFromUri(Context context, ProviderFont[] fontArr, int style) {
            InputStream openInputStream = null;
            // An empty array returns null before any matching, so findBestFont always gets at
            // least one font.
            if (fontArr.length < 1) {
                return null;
            }
            ProviderFont bestFont = findBestFont(style, fontArr);
            try {
                openInputStream = context.getContentResolver().openInputStream(bestFont.uri);
                // The content URI of the best font is opened and its bytes are copied to a temp
                // file, since Typeface is built from a file path. An IOException while opening
                // gives null.
                return createFontFromStream(context, openInputStream);
            } catch (IOException unused) {
                return null;
            }finally {
                // Runs on every exit, so the stream is closed whether the typeface was built or
                // not.
                FileUtils.close(openInputStream);
            }
        }

        public Typeface createFontFromStream(Context context, InputStream inputStream) {
            // No temp file means null right away, and nothing needs cleaning up.
            File tempFile = FileUtils.getTempFile(context);
            if (tempFile == null) {
                return null;
            }
            try {
                // A failed copy returns null, and the finally block still deletes the partly
                // written file.
                if (!FileUtils.copyStreamToFile(tempFile, inputStream)) {
                    return null;
                }
                // A RuntimeException from Typeface.createFromFile, for example on unreadable font
                // data, is turned into a null result.
                return Typeface.createFromFile(tempFile.getPath());
            } catch (RuntimeException unused) {
                return null;
            }finally {
            // The file is deleted on every path once it has been obtained, so temp files do not
            // pile up after a success or a failure.
            tempFile.delete();
            }
        }

        /**
         * Same temp-file route as createFontFromStream, with the resource resourceId as the source.
         */
        public Typeface createFontFromResource(Context context, Resources resources, int resourceId, String fileName, int style) {
            File tempFile = FileUtils.getTempFile(context);
            if (tempFile == null) {
                return null;
            }
            try {
                if (!FileUtils.copyResourceToFile(tempFile, resources, resourceId)) {
                    return null;
                }
                return Typeface.createFromFile(tempFile.getPath());
            } catch (RuntimeException unused) {
                return null;
            }finally {
            tempFile.delete();
            }
        }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // When consentInformation.isRequestLocationInEeaOrUnknown() is false, personalized requests are loaded and isInEea is
        // cleared, whatever the status. Only NON_PERSONALIZED passes true to updateAdRequest.
        // UNKNOWN shows the consent form and loads no ad. The load is skipped whenever adView is
        // null.
        MainMenu menu = (MainMenu) this.target;
        if (!menu.consentInformation.isRequestLocationInEeaOrUnknown()) {
            menu.isInEea = false;
            menu.updateAdRequest(false);
            if (menu.adView == null) {
                return;
            }
            menu.adView.loadAd(menu.adRequest);
        } else if (consentStatus == ConsentStatus.PERSONALIZED) {
            menu.updateAdRequest(false);
            if (menu.adView == null) {
                return;
            }
            menu.adView.loadAd(menu.adRequest);
        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
            menu.updateAdRequest(true);
            if (menu.adView == null) {
                return;
            }
            menu.adView.loadAd(menu.adRequest);
        } else if (consentStatus == ConsentStatus.UNKNOWN) {
            menu.showConsentForm(menu);
        } else {
            menu.updateAdRequest(false);
            if (menu.adView != null) {
                menu.adView.loadAd(menu.adRequest);
            }
            menu.isInEea = false;
        }
    }

    @Override
    public final void onFailedToUpdateConsentInfo() {
        // Failure to update consent falls back to the same path as a personalized status:
        // updateAdRequest(false), then a load only when adView is not null.
        MainMenu menu = (MainMenu) this.target;
        boolean flag = MainMenu.sharedFlag;
        menu.updateAdRequest(false);
        if (menu.adView != null) {
            menu.adView.loadAd(menu.adRequest);
        }
    }

    /**
     * Picks a sink from the gate config by verdict, then calls it according to the number of args.
     * Verdicts 2 and 5 choose the deferred sink when deferTerminal is set, whatever success is,
     * then the failed sink when success is false, and the plain one otherwise. Verdict 3 and
     * unlisted values use defaultSink.
     */
    public final void dispatchLog(int verdict, String code, List args, boolean deferTerminal, boolean success) {
        ScanSink dispatcher;
        GateConfig config;
        switch (verdict) {
            case 1:
                config = ((ScanContext) this.target).gate.config;
                // requireConfig runs before every sink read, so each verdict checks the config
                // before it is used.
                GateContext.requireConfig(config);
                dispatcher = config.level1Sink;
                break;
            case 2:
                if (deferTerminal) {
                    config = ((ScanContext) this.target).gate.config;
                    GateContext.requireConfig(config);
                    dispatcher = config.level2DeferredSink;
                } else if (!success) {
                    config = ((ScanContext) this.target).gate.config;
                    GateContext.requireConfig(config);
                    dispatcher = config.level2FailedSink;
                } else {
                    config = ((ScanContext) this.target).gate.config;
                    GateContext.requireConfig(config);
                    dispatcher = config.level2Sink;
                }
                break;
                case 4:
                    config = ((ScanContext) this.target).gate.config;
                    GateContext.requireConfig(config);
                    dispatcher = config.level4Sink;
                    break;
                case 5:
                    if (deferTerminal) {
                        config = ((ScanContext) this.target).gate.config;
                        GateContext.requireConfig(config);
                        dispatcher = config.level5DeferredSink;
                    } else if (!success) {
                        config = ((ScanContext) this.target).gate.config;
                        GateContext.requireConfig(config);
                        dispatcher = config.level5FailedSink;
                    } else {
                        config = ((ScanContext) this.target).gate.config;
                        GateContext.requireConfig(config);
                        dispatcher = config.level5Sink;
                    }
                    break;
                default:
                    config = ((ScanContext) this.target).gate.config;
                    GateContext.requireConfig(config);
                    dispatcher = config.defaultSink;
                    break;
        }
        // One to three args are passed on. For verdict 5 with deferTerminal false, success false
        // and args [x], the call is level5FailedSink.logWithArg(code, x).
        switch (args.size()) {
            case 1:
                dispatcher.logWithArg(code, args.get(0));
                return;
            case 2:
                // In the two-arg form code comes last, unlike the one- and three-arg forms, where
                // it comes first.
                dispatcher.logWithTwoArgs(args.get(0), args.get(1), code);
                return;
            case 3:
                dispatcher.logWithThreeArgs(code, args.get(0), args.get(1), args.get(2));
                return;
            default:
                // With no args, or more than three, only the code is logged and the args are
                // dropped.
                dispatcher.logMessage(code);
                return;
        }
    }

        @Override
    public final Object resolveResult( TaskState task )
    {
            AppSetIdProvider appSetIdProvider = (AppSetIdProvider) this.target;
            // A successful task, a canceled task and a failure that is not a ServiceException are
            // all returned unchanged.
            if (!task.isSuccessful()) {
                if (!task.canceled) {
                    Exception exception = task.getException();
                    if (exception instanceof ServiceException) {
                        int code = ((ServiceException) exception).status.code;
                        // these codes fall back to the secondary source
                        if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                            // The fallback request replaces the failed task, so the caller
                            // receives the fallback's result instead.
                            task = appSetIdProvider.fallback.requestId();
                        } else if (code == 15) {
                            // These two codes replace the task with a failed task that carries a
                            // fixed message. Any other status code leaves the original failed task
                            // as the result.
                            task = TaskHelper.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));
                        } else if (code == 43000) {
                            task = TaskHelper.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        }
                    }

                }
            }
        return task;
    }
}
