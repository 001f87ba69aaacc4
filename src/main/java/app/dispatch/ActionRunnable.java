/*
 * Packs one deferred action into a Runnable: the kind field picks which branch of run() executes,
 * while code, target and payload carry that branch's arguments, cast to the types the branch
 * expects. Branches deliver activity results and send-intent failures to an
 * ActivityResultRegistry, report permission states to an activity, notify emoji init callbacks,
 * hand an intent to a dispatcher or post a notification. Kind 9, kind 10 and every other value run
 * a polling step that reposts this same runnable on the given Handler every code milliseconds
 * until an app-open ad is dismissed, then restores the screen's ad view.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.emoji2.text.EmojiCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import com.ralnetix.www.fingerprintmoodscanner.AppOpenManager;
import com.ralnetix.www.fingerprintmoodscanner.MainActivity;
import com.ralnetix.www.fingerprintmoodscanner.MainMenu;
import com.ralnetix.www.fingerprintmoodscanner.ResultsPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import dispatcher.IntentDispatcher;

import permissions.PermissionsResultCallback;

import result.ResultHolder;

import tasks.UnsupportedTarget;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); it is not final, so a caller can change it after construction.
     */
    public int kind;
    /**
     * Read as a result code for kind 0, a request code for kinds 1, 2 and 4, the value compared
     * with 1 for kind 6, a notification id for kind 8 and a delay in milliseconds for the polling
     * kinds.
     */
    public final int code;
    public final Object target;
    public final Object payload;

    /**
     * Builds a kind-6 action through the list constructor with a null throwable, so a null list
     * throws NullPointerException there.
     */
    public ActionRunnable(int code, ArrayList initCallbacks) {
        this(initCallbacks, code, null);
    }

    /**
     * This constructor and the next two differ only in parameter order; given the same values they
     * build the same action.
     */
    public ActionRunnable(Object payload, Object target, int code, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.code = code;
    }

    public ActionRunnable(Object target, int code, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * The overload argument only gives this constructor a distinct signature and is not stored.
     */
    public ActionRunnable(Object target, Object payload, int code, int kind, int overload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    /**
     * Wraps one callback in a one-element list; a null callback throws NullPointerException before
     * any action is built.
     */
    public ActionRunnable(EmojiCompat.InitCallback initCallback, int code) {
        this(
                Arrays.asList(
                        Objects.requireNonNull(initCallback, "initCallback cannot be null")),
                code, null);
    }

    public ActionRunnable(List<EmojiCompat.InitCallback> initCallbacks, int i, Throwable th) {
        this.kind = 6;
        if (initCallbacks == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        // Copies the list, so later edits to the caller's list do not change which callbacks run.
        this.payload = new ArrayList(initCallbacks);
        this.code = i;
        // The throwable is kept as target, which the kind-6 branch of run() never reads.
        this.target = th;
    }
    @Override // java.lang.Runnable
    public final void run() {
        // A mismatch between kind and the stored objects shows up here as a ClassCastException
        // when run() executes, not at construction.
        switch (kind) {
            // Kind 0 forwards code and the Bundle to the receiver's onReceiveResult, whose base
            // version does nothing.
            case 0:
                ((ParcelableResultReceiver) target).onReceiveResult(
                        code, (Bundle) payload);
                return;
            // Kind 1 delivers a stored result: code is mapped back to the key it was registered
            // under, and a code with no key drops the result.
            case 1:
                ActivityResultRegistry registry = (ActivityResultRegistry) target;
                Object result = ((ResultHolder) payload).value;
                String key = registry.mRcToKey.get(code);
                if (key != null) {
                    ActivityResultRegistry.CallbackAndContract callbackAndContract = registry.mKeyToCallback.get(key);
                    if (callbackAndContract != null) {
                        ActivityResultCallback callback = callbackAndContract.mCallback;
                        if (callback != null) {
                            // The callback runs only when the key was still in mLaunchedKeys, so a
                            // repeated delivery for the same key does nothing.
                            if (registry.mLaunchedKeys.remove(key)) {
                                callback.onActivityResult(result);
                            }
                            return;
                        }
                    }
                    // With no callback for the key, the result is kept in mParsedPendingResults
                    // under the key after the key is dropped from mPendingResults.
                    registry.mPendingResults.remove(key);
                    registry.mParsedPendingResults.put(key, result);
                }
                return;
            // Kind 2 reports a failed IntentSender launch as a RESULT_CANCELED result whose intent
            // carries the exception, so the launcher's callback sees a cancellation instead of a
            // thrown exception.
            case 2:
                ActivityResultRegistry launcherRegistry = (ActivityResultRegistry) target;
                Throwable th = (Throwable) payload;
                // The payload must be an IntentSender.SendIntentException or the cast throws.
                launcherRegistry.dispatchResult(code, Activity.RESULT_CANCELED, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) th));
                return;
            case 3:
                ((UnsupportedTarget) target).getClass();
                throw null;
            // Kind 4 answers a permission request from current grant states without prompting:
            // each entry becomes checkPermission's value for this package, PERMISSION_GRANTED (0)
            // or PERMISSION_DENIED (-1), in the same order as the names.
            case 4:
                String[] permissions = (String[]) payload;
                // An empty array gives an empty result array, and the callback still runs.
                int[] grantResults = new int[permissions.length];
                Context context = (Activity) target;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                int length = permissions.length;
                for (int i = 0; i < length; i++) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((PermissionsResultCallback) ((Activity) target)).onRequestPermissionsResult(code, permissions, grantResults);
                return;
            case 5:
                Object ignoredResult = ((ResultHolder) payload).value;

                return;
            case 6:
                List list = (List) payload;
                int size = list.size();
                int index = 0;
                // Only code 1 calls onInitialized() on each entry.
                if (code != 1) {
                    while (index < size) {
                        ((EmojiCompat.InitCallback) list.get(index)).getClass();
                        index++;
                    }
                } else {
                    while (index < size) {
                        ((EmojiCompat.InitCallback) list.get(index)).onInitialized();
                        index++;
                    }
                }
                return;
            // Kind 7 passes the intent and code to the dispatcher held as payload.
            case 7:
                ((IntentDispatcher) payload).add((Intent) target, code);
                return;
            // Kind 8 posts the payload notification with code as its id, so a later post with the
            // same id replaces it.
            case 8:
                ((SystemForegroundService) target).mNotificationManager.notify(code, (Notification) payload);
                return;
            // Kind 9 is one step of the MainActivity polling loop, reposted on the payload
            // Handler.
            case 9:
                Handler handler = (Handler) payload;
                MainActivity mainActivity = (MainActivity) target;
                // Polling stops when the ad view was not destroyed or the user is leaving;
                // removeCallbacks(this) also clears any copy of this runnable still queued.
                if (!mainActivity.adViewDestroyed ||  mainActivity.leavingApp) {
                    String activityMessage = mainActivity.leavingApp ? "\n\nLeave request was true, looks like this method was called from an old callback before the user pressed back or home, removing callbacks now\n\n" : "\n\nThe adview wasn't destroyed by a previous exit, removing the callbacks as theres no need to check here again\n\n";
                    Log.i(mainActivity.logTag, activityMessage);
                    handler.removeCallbacks(this);
                    return;
                }
                if (AppOpenManager.AD_DISMISSED) {
                    Log.i(mainActivity.logTag, "\n\nGot to the isOpenAdDismissed= true inside of the runnable of the MM, null checking the adView now\n\n");
                    // Clearing the flag makes any later run of this runnable stop at the first
                    // check.
                    mainActivity.adViewDestroyed = false;
                    // A non-null adView means an ad is already shown, so no second one is
                    // requested.
                    if (mainActivity.adView == null) {
                        Log.i(mainActivity.logTag, "\n\nThe adView was null, calling adStuff now to display a new ad\n\n");
                        mainActivity.adViewContainer.setVisibility(View.VISIBLE);
                        MainActivity.initAds(mainActivity);
                    } else {
                        Log.i(mainActivity.logTag, "\n\n The adView was not null an ad is already showing and we will not be calling another at this time\n\n");
                    }
                    handler.removeCallbacks(this);
                } else {
                    Log.i(mainActivity.logTag, "\n\nThe adview has been destroyed in the past but the isOpenAdDismissed is currently set to false, setting a postDelayed\n\n");
                    // Rechecks after code milliseconds; with code 500 the flag is polled twice a
                    // second until it turns true or the first check ends the loop.
                    handler.postDelayed(this, code);
                }
                return;
            // Kind 10 runs the same loop for MainMenu under the same stop rules.
            case 10:
                Handler menuHandler = (Handler) payload;
                MainMenu mainMenu = (MainMenu) target;
                if (!mainMenu.adViewDestroyed ||  mainMenu.leavingApp) {
                    String menuMessage = mainMenu.leavingApp ? "\n\nLeave request was true, looks like this method was called from an old callback before the user pressed back or home, removing callbacks now\n\n" : "\n\nThe adview wasn't destroyed by a previous exit, removing the callbacks as theres no need to check here again\n\n";
                    Log.i( mainMenu.logTag, menuMessage);
                    menuHandler.removeCallbacks(this);
                    return;
                }
                if (AppOpenManager.AD_DISMISSED) {
                    Log.i( mainMenu.logTag, "\n\nGot to the isOpenAdDismissed= true inside of the runnable of the MM, null checking the adView now\n\n");
                    mainMenu.adViewDestroyed = false;
                    if ( mainMenu.adView == null) {
                        Log.i( mainMenu.logTag, "\n\nThe adView was null, calling adStuff now to display a new ad\n\n");
                        mainMenu.adViewContainer.setVisibility(View.VISIBLE);
                        MainMenu.initAds(mainMenu);
                    } else {
                        Log.i( mainMenu.logTag, "\n\n The adView was not null an ad is already showing and we will not be calling another at this time\n\n");
                    }
                    menuHandler.removeCallbacks(this);
                } else {
                    Log.i( mainMenu.logTag, "\n\nThe adview has been destroyed in the past but the isOpenAdDismissed is currently set to false, setting a postDelayed\n\n");
                    menuHandler.postDelayed(this, code);
                }
                return;
            // Any other kind, such as 11 or a negative value, runs the same loop for ResultsPage,
            // using leftApp as the leave flag and setupAds to load an ad.
            default:
                Handler pageHandler = (Handler) payload;
                ResultsPage resultsPage = (ResultsPage) target;
                if (!resultsPage.adViewDestroyed ||  resultsPage.leftApp) {
                    String pageMessage = resultsPage.leftApp ? "\n\nLeave request was true, looks like this method was called from an old callback before the user pressed back or home, removing callbacks now\n\n" : "\n\nThe adview wasn't destroyed by a previous exit, removing the callbacks as theres no need to check here again\n\n";

                    Log.i("OpenAppAds...Result Page...:", pageMessage);
                    pageHandler.removeCallbacks(this);
                    return;
                }
                if (AppOpenManager.AD_DISMISSED) {
                    // Resetting adViewDestroyed here ends the loop on any later run, just as in
                    // the other two screens.
                    Log.i("OpenAppAds...Result Page...:","\n\nGot to the isOpenAdDismissed= true inside of the runnable of the MM, null checking the adView now\n\n");resultsPage.adViewDestroyed = false;
                    if (resultsPage.adView == null) {
                        Log.i("OpenAppAds...Result Page...:", "\n\nThe adView was null, calling adStuff now to display a new ad\n\n");
                        resultsPage.adContainer.setVisibility(View.VISIBLE);
                        ResultsPage.setupAds(resultsPage);
                    } else {
                        Log.i("OpenAppAds...Result Page...:", "\n\n The adView was not null an ad is already showing and we will not be calling another at this time\n\n");
                    }
                    pageHandler.removeCallbacks(this);
                } else {
                    Log.i("OpenAppAds...Result Page...:", "\n\nThe adview has been destroyed in the past but the isOpenAdDismissed is currently set to false, setting a postDelayed\n\n");
                    pageHandler.postDelayed(this, code);
                }
                return;
        }
    }
}
