package appset;

/**
 * Gets the app set ID, with fallback used when the primary service cannot answer.
 */
public class AppSetIdProvider {

    public final FallbackIdSource fallback;

    public AppSetIdProvider(FallbackIdSource fallback) {
        this.fallback = fallback;
    }
}
