/*
 * Watches a lifecycle and removes itself from its owner once that owner is destroyed, so it stays
 * attached for no longer than the owner's life.
 */
package com.elleno.http.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class HttpLifecycleManager implements LifecycleEventObserver {

    @Override
    public void onStateChanged(LifecycleOwner owner,
                               Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the observer here, on ON_DESTROY, lets the lifecycle drop its hold on this
            // manager. Earlier events leave the observer in place.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
