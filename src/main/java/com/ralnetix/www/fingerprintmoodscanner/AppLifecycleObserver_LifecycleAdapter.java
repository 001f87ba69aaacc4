package com.ralnetix.www.fingerprintmoodscanner;

import androidx.lifecycle.g_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.y_2;

public class AppLifecycleObserver_LifecycleAdapter implements g_2{
    public final AppLifecycleObserver mReceiver;

    public AppLifecycleObserver_LifecycleAdapter(AppLifecycleObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void a(k_2 event, boolean onAny, y_2 validator) {
        boolean hasValidator = validator != null;
        // Any-event dispatch is ignored, because this observer has no ON_ANY handler.
        if (onAny) {
            return;
        }
        // Calls the observer method that matches the event
        if (event == k_2.ON_STOP) {
            // With a validator, each method runs only if validator.a accepts its name; without one
            // it always runs.
            if (!hasValidator || validator.a("onEnterBackground")) {
                mReceiver.onEnterBackground();
            }
            // Other events reach no method.
            return;
        }
        if (event == k_2.ON_START) {
            if (!hasValidator || validator.a("onEnterForeground")) {
                mReceiver.onEnterForeground();
            }
            return;
        }
    }
}
