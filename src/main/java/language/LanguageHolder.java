package language;

/**
 * The language list's state: the display name last picked and the locale codes in list order.
 */
public class LanguageHolder
{
    public String selectedLanguage;
    public String[] languageCodes;
}
