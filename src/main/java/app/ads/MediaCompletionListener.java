/*
 * Passes the end of media playback on to the main activity by calling its onPlaybackComplete when
 * the player finishes.
 */
package app.ads;

import android.media.MediaPlayer;

import com.ralnetix.www.fingerprintmoodscanner.MainActivity;

public class MediaCompletionListener implements MediaPlayer.OnCompletionListener
{
    public MediaCompletionListener(MainActivity activity)
    {
        this.activity = activity;
    }
    public final MainActivity activity;

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        activity.onPlaybackComplete();    }
}
