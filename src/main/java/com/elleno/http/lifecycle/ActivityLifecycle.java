/*
 * Puts an application-wide activity callback, a lifecycle owner and a lifecycle event observer
 * together in one final class. All seven activity callbacks have empty bodies. Registering an
 * instance with an Application therefore has no effect when activities are created, started,
 * resumed, paused, stopped or destroyed, or when they save their state.
 */
package com.elleno.http.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycle
        implements LifecycleOwner, LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public Lifecycle getLifecycle() {
        return null;
    }

    @Override
    public void onStateChanged(
            LifecycleOwner owner,
            Lifecycle.Event event) {
        throw null;
    }

}
