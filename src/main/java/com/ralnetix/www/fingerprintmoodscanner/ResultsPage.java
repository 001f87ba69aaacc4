/*
 * Shows the mood result that arrives as the "MoodResult" Intent extra and runs an adaptive banner
 * ad under it. onCreate turns the mood number into a randomly chosen image level, a name and a
 * description, and wires the back and share buttons. It then posts a BannerSetupTask on the ad
 * container. setupAds sizes a new AdView from the container width and starts a consent info update
 * whose answer goes to ScreenAdCallback, while updateAdConsent swaps the stored ad request between
 * default and non-personalized forms. The lifecycle methods pause, resume and destroy the AdView,
 * and onUserLeaveHint tears it down and hides the container.
 */
package com.ralnetix.www.fingerprintmoodscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.BannerSetupTask;
import app.ads.ScreenAdCallback;
import app.dispatch.ActionRunnable;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import clicks.ClickAction;

import sharing.ShareClickListener;

import util.ObjectPool;

import java.util.Random;

public class ResultsPage extends Activity {

    /**
     * Set once onUserLeaveHint destroys the banner, so that method never destroys it a second
     * time; nothing in this class sets it back to false.
     */
    public boolean adViewDestroyed;
    public AdRequest adRequest;
    public AdView adView;
    /**
     * 1 means adRequest is the plain default request and 2 means it carries the non-personalized
     * extra; updateAdConsent compares against this to skip rebuilding an identical request.
     */
    public int consentState;
    public ConsentInformation consentInformation;
    public FrameLayout adContainer;
    public Random random;
    /**
     * True after onUserLeaveHint or onDestroy and cleared again by every onResume.
     */
    public boolean leftApp = false;
    public final ObjectPool pool = new ObjectPool(15);

    /**
     * Only replaces page.adRequest and consentState and loads nothing itself. For example, with
     * consentState 1, a call with true builds a request with the npa bundle and sets state 2, and
     * a second call with true only logs.
     */
    public static void updateAdConsent(ResultsPage page, final boolean isNonPersonalized) {
        if(isNonPersonalized) {
            if(page.consentState != 2) {
                Bundle adBundle = new Bundle();
                // "npa" set to "1" is the AdMob network extra that asks for non-personalized ads.
                adBundle.putString("npa", "1");
                page.adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, adBundle)
                        .build();
                page.consentState = 2;
            } else {
                Log.i("AdRequest status", "We didn't need to change the consent status, it was already set to nonPersonalised.");
            }
        } else {
            if(page.consentState != 1) {
                page.adRequest = new AdRequest.Builder().build();
                page.consentState = 1;
            } else {
                Log.i("AdRequest status", "We didn't need to change the consent status, it was already set to default.");
            }
        }
    }
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.results_page);
        // Create an ad request.
        adRequest = new AdRequest.Builder().build();
        // Starting at 1 matches the default request just built, so a later updateAdConsent(page,
        // false) only logs instead of rebuilding.
        consentState = 1;

        int mood = -1;
        Intent intent = getIntent();
        if (intent != null) {
            // -1 is the marker for no result, kept when the Intent or the extra is absent.
            mood = intent.getIntExtra("MoodResult", -1);
        }
        Log.i("SIGGGERSON", "Got to init in RP");
        random = new Random();
        TextView mTextView = findViewById(R.id.results_textView);
        TextView resultTv = findViewById(R.id.detailed_resultsTv);
        TextView mood_lrgTV = findViewById(R.id.result_lrg_mood);
        ImageView imageView = findViewById(R.id.result_ImageView);
        Button btn_BackToMain = findViewById(R.id.results_back_btn);
        btn_BackToMain.setOnClickListener(new ClickAction(5,this));
        Button btn_Share = findViewById(R.id.results_share_btn);
        btn_Share.setOnClickListener(new ShareClickListener(this, this, 3));
        if(mood != -1) {
            if (imageView != null) {
                // getAdjustedImage picks at random among candidate levels, so the same mood can
                // show different images on different visits.
                int imageLevel = getAdjustedImage(mood);

                // The level is lowered by one for every threshold it reaches.
                int[] tempRed = {15,17,28,35,48,57,66,67};
                int counter = 0;
                // The thresholds must stay in ascending order: counter only advances while the
                // current threshold is reached, so it ends as the number of thresholds at or below
                // the level. For example, level 49 passes 15, 17, 28, 35 and 48, giving counter 5
                // and image level 44, and level 67 passes all eight, giving 59.
                for (int i = 0; i <8 ;i++){
                    if(imageLevel >=tempRed[counter]) {
                        counter++;

                    }
                }



                imageView.setImageLevel(imageLevel - counter);
            }
            if (mood_lrgTV != null) {
                // getMoodName reads index mood - 1 with no range check, so mood must lie between 1
                // and the length of the mood_strings array.
                mood_lrgTV.setText(getMoodName(mood));
            }
            if (resultTv != null) {
                // Passed as mood - 1 because getMoodResult takes a zero-based index; a value
                // outside the array gives empty text.
                resultTv.setText(getMoodResult(mood - 1));
            }
        } else {
            // Without a result only the description is changed, and the image and large mood name
            // keep whatever the layout gives them.
            resultTv.setText(getResources().getString(R.string.defaultMood));
        }
        adContainer = findViewById(R.id.rp_ad_view_container);
        // The ad setup is posted so that it runs once the container has been laid out
        // and reports its actual width.
        adContainer.post(new BannerSetupTask(18,this));

    }

    /**
     * Needs adContainer to be set, which onCreate does before posting the setup task. Each call
     * builds a fresh AdView, replaces whatever the container held and makes the container visible
     * again if onUserLeaveHint hid it. It then computes the banner width in dp and hands the
     * consent lookup to ScreenAdCallback; no ad is loaded here.
     */
    public static void setupAds(ResultsPage page) {
        // Set the ad unit ID and ad size.
        page.adView = new AdView(page);
        page.adView.setAdUnitId(page.getString(R.string.resultBnrUnit));
        page.adContainer.removeAllViews();
        page.adContainer.addView(page.adView);
        if (page.adContainer.getVisibility() == View.INVISIBLE) {
            page.adContainer.setVisibility(View.VISIBLE);
        }
        // Step 1 - Get access to the Display class by which we can explore its attributes
        Display display = page.getWindowManager().getDefaultDisplay();
        // Step 2 - Declare a DisplayMetrics object
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Step 3 - Get to know about our display details
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // Dividing the pixel width by density gives dp. For example, 1080 px at density 2.625 is
        // 411.4, truncated to 411 by the int cast.
        float adWidthPixels = page.adContainer.getWidth();
        if (adWidthPixels == 0) {
            // Fall back to the screen width when the container has no width yet.
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(page, adWidth);
        page.adView.setAdSize(adSize);

        String[] publisherIds = {"pub-0000000000000000"};
        // The consent status for the listed publisher IDs comes back asynchronously, so adRequest
        // may still be the default request when this method returns.
        page.consentInformation = ConsentInformation.getInstance(page);
        page.consentInformation.requestConsentInfoUpdate(
                publisherIds, new ScreenAdCallback(page));
    }

    @Override
    public final void onResume() {
        leftApp = false;
        Log.i("OpenAppAds...Result Page...:", "\n\nGot to the onResume inside of the MM\n\n");
        // Runs a delayed action two seconds after resuming.
        Handler handler = new Handler();
        // Each resume creates a new Handler and posts a new runnable, so several quick resumes
        // queue several delayed actions.
        handler.postDelayed(new ActionRunnable(this, handler, 2000, 11, 0), 2000);
        super.onResume();
        // Resumes the banner only if it still exists, because onUserLeaveHint sets adView to null
        // after destroying it.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        Log.i("OpenAppAds...Result Page...:", "Got to the onUserLeaveHint");
        leftApp = true;
        // The flag keeps destroy from running twice here, and nulling adView below makes onPause,
        // onResume and onDestroy skip the banner.
        if (adView != null && !adViewDestroyed) {
            Log.i("OpenAppAds...Result Page...:", "AdView isn't null and the adView is not destroyed");
            adView.destroy();
            adViewDestroyed = true;
            try {
                adContainer.removeView(adView);
                adView = null;
                // The container stays hidden until setupAds runs again and makes it visible.
                adContainer.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("OpenAppAds...Result Page...:", "There was an error trying to remove the adView");
            }
        }
        super.onUserLeaveHint();
    }

    /**
     * Maps a mood number to an image level in one of three ways: a fixed level, one of two levels
     * through pickDualImage, or one of several through pickMultipleImage. For example, mood 9
     * gives 10, 20 or 23, each with chance one in three. Cases 59 and 78 share a branch, and any
     * unlisted mood, 0 for instance, falls to the default set, which is the same as case 11. The
     * returned level is lowered afterwards by the threshold loop in onCreate.
     */
    private int getAdjustedImage(int mood) {
        switch (mood) {
            case 77:
                mood = 38;
                break;
            case 1:
                mood = 2;
                break;
            case 2:
                mood = pickDualImage(34, 49);
                break;
            case 3:
                mood = 25;
                break;
            case 4:
                mood = pickDualImage(4, 2);
                break;
            case 6:
                mood = pickDualImage(11, 34);
                break;
            case 7:
                mood = pickDualImage(53, 62);
                break;
            case 8:
                mood = 49;
                break;
            case 9:
                mood = pickMultipleImage(new int[] {10, 20, 23});
                break;
            case 10:
                mood = pickMultipleImage(new int[] {20, 14, 22});
                break;
            case 87:
                mood = pickDualImage(77, 8);
                break;
            case 11:
                mood = pickMultipleImage(new int[] {40, 69, 23});
                break;
            case 13:
                mood = pickDualImage(29, 54);
                break;
            case 19:
                mood = pickDualImage(29, 36);
                break;
            case 12:
                mood = pickMultipleImage(new int[] {10, 20, 46});
                break;
            case 14:
                mood = pickDualImage(7, 50);
                break;
            case 16:
                mood = pickMultipleImage(new int[] {12, 4, 65, 64});
                break;
            case 15:
                mood = pickMultipleImage(new int[] {40, 44, 23, 54});
                break;
            case 18:
                mood = pickDualImage(3, 27);
                break;
            case 17:
                mood = pickMultipleImage(new int[] {6, 39, 22});
                break;
            case 20:
                mood = pickDualImage(11, 49);
                break;
            case 21:
                mood = pickMultipleImage(new int[] {9, 29, 58});
                break;
            case 23:
                mood = pickDualImage(7, 53);
                break;
            case 22:
                mood = pickMultipleImage(new int[] {11, 49, 71});
                break;
            case 24:
                mood = pickMultipleImage(new int[] {39, 22, 14});
                break;
            case 25:
                mood = pickMultipleImage(new int[] {23, 54, 31});
                break;
            case 27:
                mood = pickMultipleImage(new int[] {20, 21, 55, 74});
                break;
            case 28:
                mood = pickMultipleImage(new int[] {2, 4, 64, 73});
                break;
            case 26:
                mood = pickMultipleImage(new int[] {10, 20, 19, 61});
                break;
            case 29:
                mood = pickMultipleImage(new int[] {27, 46, 50, 72});
                break;
            case 31:
                mood = pickMultipleImage(new int[] {10, 74, 20, 43, 24});
                break;
            case 30:
                mood = pickMultipleImage(new int[] {8, 42, 30, 59, 70});
                break;
            case 32:
                mood = pickMultipleImage(new int[] {37, 13, 26, 33, 52});
                break;
            case 34:
                mood = pickMultipleImage(new int[] {60, 10, 20, 44, 43, 55, 74});
                break;
            case 33:
                mood = pickMultipleImage(new int[] {4, 65, 64});
                break;
            case 36:
                mood = pickMultipleImage(new int[] {11, 49, 59, 68, 70});
                break;
            case 35:
                mood = pickMultipleImage(new int[] {10, 44, 55, 60});
                break;
            case 37:
                mood = pickMultipleImage(new int[] {1, 21, 45, 51, 56});
                break;
            case 39:
                mood = pickMultipleImage(new int[] {4, 6, 12, 64, 65});
                break;
            case 38:
                mood = pickMultipleImage(new int[] {21, 46, 25});
                break;
            case 40:
                mood = pickMultipleImage(new int[] {11, 7, 34, 49, 53, 71});
                break;
            case 41:
                mood = pickMultipleImage(new int[] {1, 20, 21, 43, 15, 57, 55});
                break;
            case 42:
                mood = pickMultipleImage(new int[] {20, 21, 46, 75});
                break;
            case 43:
                mood = pickMultipleImage(new int[] {1, 3, 27, 20, 46, 50});
                break;
            case 44:
                mood = pickMultipleImage(new int[] {30, 62, 18});
                break;
            case 45:
                mood = pickMultipleImage(new int[] {2, 12, 64, 65});
                break;
            case 46:
                mood = pickMultipleImage(new int[] {2, 4, 64, 73});
                break;
            case 47:
                mood = pickMultipleImage(new int[] {12, 4, 64, 65, 73});
                break;
            case 48:
                mood = pickMultipleImage(new int[] {8, 42, 7});
                break;
            case 49:
                mood = pickMultipleImage(new int[] {10, 20, 43, 74, 16, 55, 24});
                break;
            case 50:
                mood = pickMultipleImage(new int[] {10, 14, 43, 55, 24, 19});
                break;
            case 52:
                mood = pickDualImage(6, 40);
                break;
            case 51:
                mood = pickMultipleImage(new int[] {6, 40, 54, 69});
                break;
            case 54:
                mood = pickMultipleImage(new int[] {11, 50, 49, 53});
                break;
            case 53:
                mood = pickMultipleImage(new int[] {6, 40, 59});
                break;
            case 55:
                mood = pickDualImage(41, 63);
                break;
            case 56:
                mood = pickMultipleImage(new int[] {39, 47, 36});
                break;
            case 58:
                mood = pickMultipleImage(new int[] {23, 54, 31});
                break;
            case 57:
                mood = pickMultipleImage(new int[] {67, 5, 34});
                break;
            case 62:
                mood = pickDualImage(75, 46);
                break;
            case 63:
                mood = pickMultipleImage(new int[] {45, 23, 54});
                break;
            case 59:
            case 78:
                mood = pickDualImage(9, 36);
                break;
            case 60:
                mood = pickMultipleImage(new int[] {6, 4, 65});
                break;
            case 61:
                mood = pickDualImage(62, 18);
                break;
            case 64:
                mood = pickMultipleImage(new int[] {11, 6, 49, 71});
                break;
            case 65:
                mood = pickMultipleImage(new int[] {20, 23, 55});
                break;
            case 75:
                mood = pickMultipleImage(new int[] {43, 74, 14, 22});

            break;
            case 76:
                mood = pickDualImage(9, 29);
                break;
            case 81:
                mood = pickMultipleImage(new int[] {39, 14, 22});
                break;
            case 84:
                mood = pickMultipleImage(new int[] {3, 50, 72});
                break;
            case 85:
                mood = pickDualImage(50, 71);
                break;
            case 67:
                mood = pickMultipleImage(new int[] {23, 54, 31, 76});
                break;
            case 73:
                mood = pickMultipleImage(new int[] {35, 45, 46, 50});
                break;
            case 74:
                mood = pickMultipleImage(new int[] {38, 43, 74});
                break;
            case 82:
                mood=pickDualImage(27,58);
                break;
            case 69:
                mood=pickMultipleImage(new int[]{5, 77, 53, 7});
                break;
            case 71:
                mood=pickMultipleImage(new int[]{31, 54, 23});
                break;
            case 70:
                mood=pickMultipleImage(new int[]{11,7,49});
                break;
            case 79:
                mood = pickDualImage(30,76);
                break;
            case 86:
                mood = pickMultipleImage(new int[]{20,78,21});
                break;
            case 72:
                mood = pickDualImage(50,53);
                break;
            case 83:
                mood = pickDualImage(6,34);
                break;
            case 66:
                mood = pickDualImage(1,43);
                break;
            case 88:
                mood = pickMultipleImage(new int[]{7, 5, 39, 77});
                break;
            case 5:
                mood = pickDualImage(12,73);
                break;
            case 68:
                mood = pickDualImage(25,50);
                break;
            case 80:
                mood = pickDualImage(3,50);
                break;
            default:
                mood = pickMultipleImage(new int[] {40, 69, 23});
                break;
        }
        Log.i("SIGGGERSON", "Got to getAdjustedImage in RP");
        return mood;
    }

    public final int pickMultipleImage(int[] intArrays) {
        Log.i("SIGGGERSON", "Got to onPickMultipleImage in RP");
        // Each entry is equally likely; the array needs at least one entry.
        return intArrays[random.nextInt(intArrays.length)];
    }

    public final int pickDualImage(int num0, int num1) {
        Log.i("SIGGGERSON", "Got to pickDualImage");
        // nextInt(2) yields 0 or 1 with equal chance, so each argument comes back half the time.
        if (random.nextInt(2) != 0) {
            return num1;
        }
        return num0;
    }

    @Override
    public final void onBackPressed() {
        // Back always opens MainActivity with the fromResult flag and finishes this page, so the
        // results page does not stay on the back stack.
        Intent intent = new Intent(ResultsPage.this, MainActivity.class);
        intent.putExtra("fromResult", true);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        // Marked as left here as well, so the flag also reads true while the page is being
        // destroyed.
        leftApp = true;
        Log.i("SIGGGERSON", "Got to onDestroy in RP");
        if (adView != null) {
            // Skipped when onUserLeaveHint has already destroyed the banner and set adView to
            // null.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pauses the banner before the activity pauses; onResume resumes it after the activity
        // resumes.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @NonNull
    private String getMoodName(int neumonic) {
        // Mood 1 maps to index 0, so numbering starts at one.
        return getResources().getStringArray(R.array.mood_strings)[neumonic - 1];
    }

    @NonNull
    private String getMoodResult(int neumonic) {
        String string;
        Log.i("SIGGGERSON", "Got to getMood Result in RP");
        String[] moodResults = getResources().getStringArray(R.array.mood_descript);
        // Negative indexes and indexes past the end of mood_descript both yield an empty string
        // instead of an exception; for example, a mood of 0 from the Intent arrives here as -1.
        if (neumonic > moodResults.length - 1 || neumonic < 0) {
            return "";
        } else {
            string = moodResults[neumonic];
        }
        return string;
    }
}
