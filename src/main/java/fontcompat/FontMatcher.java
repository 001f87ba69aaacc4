package fontcompat;

/**
 * Reads the weight and italic flag of a font item, so items of any type can be matched to a
 * style.
 */
public interface FontMatcher {

    int getFontWeight(Object font);

    boolean isFontItalic(Object font);
}
