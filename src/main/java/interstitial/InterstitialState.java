package interstitial;

/**
 * True while an interstitial ad is on screen; app-open ads are held back meanwhile.
 */
public class InterstitialState
{
    public static boolean showing = false;
}
