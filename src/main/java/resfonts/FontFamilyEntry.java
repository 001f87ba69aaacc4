package resfonts;

/**
 * A font family made of resource fonts.
 */
public class FontFamilyEntry {

    public final FontEntry[] entries;

    public FontFamilyEntry(FontEntry[] entries) {
        this.entries = entries;
    }
}
