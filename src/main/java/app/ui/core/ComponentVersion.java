package app.ui.core;

/**
 * A named version value, such as the target SDK or the installer package. An empty value means
 * it was unavailable.
 */
public final class ComponentVersion {

    public final String name;
    public final String value;

    public ComponentVersion(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
