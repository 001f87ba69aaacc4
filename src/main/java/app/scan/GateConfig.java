package app.scan;

import android.util.Log;

/**
 * The log sinks ActionRouter.dispatchLog picks from. Verdict 1 logs at DEBUG, 2 at ERROR, 4 at
 * INFO, 5 at WARN and any other verdict at VERBOSE. Verdicts 2 and 5 also have a deferred and a
 * failed sink, told apart by their tags.
 */
public final class GateConfig {

    private static final String TAG = "Scan";

    public final ScanSink level1Sink;
    public final ScanSink level2DeferredSink;
    public final ScanSink level2FailedSink;
    public final ScanSink level2Sink;
    public final ScanSink level4Sink;
    public final ScanSink level5DeferredSink;
    public final ScanSink level5FailedSink;
    public final ScanSink level5Sink;
    public final ScanSink defaultSink;

    public GateConfig() {
        level1Sink = new ScanSink(Log.DEBUG, TAG);
        level2DeferredSink = new ScanSink(Log.ERROR, TAG + ".deferred");
        level2FailedSink = new ScanSink(Log.ERROR, TAG + ".failed");
        level2Sink = new ScanSink(Log.ERROR, TAG);
        level4Sink = new ScanSink(Log.INFO, TAG);
        level5DeferredSink = new ScanSink(Log.WARN, TAG + ".deferred");
        level5FailedSink = new ScanSink(Log.WARN, TAG + ".failed");
        level5Sink = new ScanSink(Log.WARN, TAG);
        defaultSink = new ScanSink(Log.VERBOSE, TAG);
    }
}
