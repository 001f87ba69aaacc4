/*
 * One Runnable type that serves three jobs, chosen by kind and the object passed as target. Kind 0
 * forwards endTime to a Ticker. Kind 1 hands endTime to a ScanController's tracker. Any other kind
 * drives a MainActivity's scan screen. In that last case the task reposts itself on the activity's
 * handler every 240 ms, showing a waiting message until endTime passes. It then swaps in the
 * result view, picks a mood value and finishes the scan.
 */
package app.scan;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ralnetix.www.fingerprintmoodscanner.MainActivity;
import com.ralnetix.www.fingerprintmoodscanner.R;

import java.util.Random;

public final class ScanProgressTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long endTime;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Ticker) target).tick(endTime);
                return;
            case 1:
                ScanController controller = (ScanController) target;
                controller.service.getTracker().update(endTime);
                // The controller's pending reference is cleared only after the tracker update has
                // run.
                controller.pending = null;
                return;
            default:
                // Until endTime, in epoch milliseconds, the waiting text stays in yellow.
                if(System.currentTimeMillis() < endTime) {
                    MainActivity activity = (MainActivity) target;
                    String progressMessage = activity.getResources().getString(R.string.scanning) + "...\n" + activity.getResources().getString(R.string.please_wait);
                    activity.statusText.setTextColor(Color.YELLOW);
                    activity.statusText.setText(progressMessage);
                }
                else {
                    // Progress when Scan Progress reaches the end
                    MainActivity activity = (MainActivity) target;
                    // The completion block runs at most once per scan because it clears
                    // scanActive[0], so later ticks past endTime skip it.
                    if(activity.scanActive[0]) {
                        if(activity.progressView != null && activity.progressView.isShown()) {
                            activity.progressView.setVisibility(View.GONE);
                        }
                        if(activity.resultView != null && !activity.resultView.isShown()) {
                            activity.resultView.setVisibility(View.VISIBLE);
                        }
                        if(activity.fingerprintImage != null) {
                            activity.fingerprintImage.setImageResource(R.drawable.new_yellow_2);
                        }
                        String completeMessage = activity.getResources().getString(R.string.scancomplete) + ",\n"
                                + activity.getResources().getString(R.string.clickBelow);
                        activity.statusText.setTextColor(Color.GREEN);
                        activity.statusText.setText(completeMessage);
                        // nextInt(88) yields 0 to 87, so moodResult ranges from 1 to 88; for
                        // example, a draw of 0 gives 1.
                        activity.moodResult = new Random().nextInt(89 - 1) + 1;
                        activity.scanActive[0] = false;
                        activity.scanFinished = true;
                    }
                }

                MainActivity activity = (MainActivity) target;
                // While the scan is unfinished the same instance is reposted, so each tick
                // re-checks the clock against endTime.
                if(!activity.scanFinished) {
                    activity.handler.postDelayed(this, 240L);
                }
                else {
                    activity.onScanFinished();
                    // Removes any copy of this task still queued on the handler so no further tick
                    // runs after completion.
                    activity.handler.removeCallbacks(this);
                    // This runs only when scanFinished is true while scanActive[0] is still set,
                    // because the completion branch above clears scanActive[0] itself.
                    if(activity.scanActive[0]) {
                        activity.statusText.setText(activity.getResources().getString(R.string.restartscanner));
                    }
                }
        }
    }

    public ScanProgressTask(Object target, long endTime, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.endTime = endTime;
    }
}
