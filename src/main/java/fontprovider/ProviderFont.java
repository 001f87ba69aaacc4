package fontprovider;

import android.net.Uri;

/**
 * A font served by a font provider, read from its uri.
 */
public class ProviderFont {

    public final Uri uri;

    public final int weight;

    public final boolean italic;

    public ProviderFont(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
