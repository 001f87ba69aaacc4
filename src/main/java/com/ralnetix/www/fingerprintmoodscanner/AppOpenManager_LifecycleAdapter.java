package com.ralnetix.www.fingerprintmoodscanner;

import androidx.lifecycle.g_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.y_2;

public class AppOpenManager_LifecycleAdapter implements g_2{
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void a(k_2 event, boolean onAny, y_2 validator) {
        boolean hasValidator = validator != null;
        // ON_ANY dispatch is ignored; only ON_START maps to a method.
        if (onAny) {
            return;
        }
        if (event == k_2.ON_START) {
            // onStart runs unless a validator is given and rejects the name.
            if (!hasValidator || validator.a("onStart")) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
