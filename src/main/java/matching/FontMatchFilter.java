package matching;

import app.ui.core.ActionRouter;

import fontcompat.FontMatcher;

import resfonts.FontEntry;

/**
 * Reads weight and italic from resource FontEntry items for the router's best-match search.
 */
public final class FontMatchFilter implements FontMatcher {

    public final int kind;

    public final ActionRouter router;

    public FontMatchFilter(int kind, ActionRouter router) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public int getFontWeight(Object font) {
        return ((FontEntry) font).weight;
    }

    @Override
    public boolean isFontItalic(Object font) {
        return ((FontEntry) font).italic;
    }
}
