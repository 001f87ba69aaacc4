/*
 * Implements a component factory that either builds a ComponentVersion describing the app or
 * device, or delegates creation to another spec's factory. With flags 0, the factory is read as an
 * app-info source and its kind picks target SDK, min SDK, device type or installer name;
 * unavailable data becomes an empty string. With any other flags, the nested factory runs inside a
 * trace section named after the component.
 */
package app.ui.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import appinfo.AppInfoKind;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import components.InstanceFactory;
import components.DependencyContainer;

public final class ComponentSupplier implements InstanceFactory {

    /**
     * Zero selects the app-info path; any other value delegates to a ComponentSpec.
     */
    public final int flags;

    public final String componentName;

    /**
     * For flags 0 it must be both an AppInfoSource and an AppInfoKind, because it is cast to each.
     * Otherwise it must be a ComponentSpec.
     */
    public final Object factory;

    public ComponentSupplier(int flags, Object factory, String componentName) {
        this.flags = flags;
        this.componentName = componentName;
        this.factory = factory;
    }

    @Override
    public final Object createComponent(DependencyContainer componentContainer) {
        String value;
        switch (this.flags) {
            case 0:
                AppInfoSource source = (AppInfoSource) this.factory;
                Context context = (Context) componentContainer.resolve(Context.class);
                int kind = ((AppInfoKind) source).kind;
                // Every case falls back to this empty string when the value cannot be read.
                String unavailable = "";
                switch (kind) {
                    case 0:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        value = unavailable;

                        break;
                    case 1:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion is read only from API 24 on; older releases, or a null
                        // ApplicationInfo, give the empty string.
                        if (!(applicationInfo2 == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N)) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        value = unavailable;
                        break;

                    case 2:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Television is checked on every API level. Watch, automotive and embedded
                        // are each checked only from the API level shown, in that order, and the
                        // first feature found wins.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        } else {
                            if (sdkInt >= Build.VERSION_CODES.KITKAT_WATCH && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                value = "watch";
                            } else if (sdkInt >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                value = "auto";
                            } else if (sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                value = "embedded";
                            } else {
                                value = unavailable;
                            }

                            break;
                        }
                    default:
                        // Kind 3 and any other value report the installer package name, filtered
                        // through safeValue. A null installer gives the empty string.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                            break;
                        }
                        value = unavailable;
                        break;
                }
                return new ComponentVersion(this.componentName, value);
            default:
                ComponentSpec component = (ComponentSpec) this.factory;
                try {
                    // The section begins before the nested factory runs and ends in finally, so
                    // begin and end stay paired on this thread even when creation throws.
                    Trace.beginSection(this.componentName);
                    return component.factory.createComponent(componentContainer);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
