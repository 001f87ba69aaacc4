package consent;

import app.consent.ConsentPrefs;

/**
 * Records the consent level that ConsentUpdateListener decides.
 */
public class ConsentState
{
    public static void setLevel(int level)
    {
        ConsentPrefs.status = level;
    }
}
