// Stand-in for Firebase's common registrar: makes the installer name safe for a version string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /**
     * The installer package name with ' ' and '/' replaced by '_'.
     */
    public static String safeValue(String installerPackageName) {
        return installerPackageName.replace(' ', '_').replace('/', '_');
    }
}
