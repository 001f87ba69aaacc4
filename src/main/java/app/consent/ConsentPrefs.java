package app.consent;

/**
 * The consent level last decided: 0 before any decision, 1 personalized, 2 non-personalized.
 */
public class ConsentPrefs
{
    public static int status = 0;
}
