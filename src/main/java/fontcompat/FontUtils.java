package fontcompat;

import android.content.res.Resources;

import app.ui.core.ActionRouter;

/**
 * The shared font loader (a kind 7 router) and the cache of typefaces it loaded.
 */
public final class FontUtils {

    public static final ActionRouter impl;

    public static final TypefaceCache cache = new TypefaceCache(16);

    static {
        try {
            impl = new ActionRouter(7);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private FontUtils() {
    }

    /**
     * The key names the resources, the font resource id and path, the cookie and the style, so each
     * differs in the key.
     */
    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return System.identityHashCode(resources) + "-" + id + "-" + path + "-" + cookie + "-" + style;
    }
}
