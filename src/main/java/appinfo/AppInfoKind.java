package appinfo;

import app.ui.core.AppInfoSource;

/**
 * Picks which value ComponentSupplier reads: 0 target SDK, 1 min SDK, 2 device form factor,
 * anything else the installer package.
 */
public final class AppInfoKind implements AppInfoSource {

    public final int kind;

    public AppInfoKind(int kind) {
        this.kind = kind;
    }
}
