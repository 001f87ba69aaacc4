/*
 * Sends each click to one of three actions, chosen by the id fixed at construction. Id 0 acts as
 * the back button. Id 1 moves on to the results screen, either at once or by first showing a
 * loaded interstitial ad. Any other id closes the activity's loading dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralnetix.www.fingerprintmoodscanner.MainActivity;
import com.ralnetix.www.fingerprintmoodscanner.ResultsPage;

public class ButtonClickListener implements View.OnClickListener
{
    public ButtonClickListener(MainActivity activity, int id)
    {
        this.activity = activity;
        this.id = id;
    }
    public final int id;
    public final MainActivity activity;

    @Override
    public void onClick(View view)
    {
        switch (id)
        {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                InterstitialAd mInterstitialAd = activity.interstitialAd;
                // The results page opens at once when there is no ad or when pendingExit or
                // adLoading is set. It receives moodResult and this activity finishes. Otherwise
                // the ad is shown, and moving on is left to the ad's content callback.
                if(mInterstitialAd == null || activity.pendingExit || activity.adLoading)
                {
                    Intent intent = new Intent(activity, ResultsPage.class);
                    intent.putExtra("MoodResult", activity.moodResult);
                    activity.startActivity(intent);
                    activity.finish();
                }
                else
                {
                    mInterstitialAd.show(activity);
                }
                break;
            default:
                activity.loadingDialog.dismiss();
                break;
        }
    }
}
