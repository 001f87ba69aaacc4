package app.ui.core;

/**
 * Source of one piece of app or device information that ComponentSupplier turns into a
 * ComponentVersion.
 */
public interface AppInfoSource {
}
