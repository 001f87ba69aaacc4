package fontcompat;

import android.graphics.Typeface;
import android.util.LruCache;

/**
 * Keeps the most recently loaded typefaces by key.
 */
public class TypefaceCache {

    private final LruCache<String, Typeface> typefaces;

    public TypefaceCache(int maxSize) {
        this.typefaces = new LruCache<>(maxSize);
    }

    public void store(String key, Typeface typeface) {
        this.typefaces.put(key, typeface);
    }
}
