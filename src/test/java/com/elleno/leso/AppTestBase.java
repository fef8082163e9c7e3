/*
 * Shared setup for the Robolectric tests. One test API server serves the whole JVM, and BASE_URL
 * is pointed at it before every test. Static references to the application are cleared after every
 * test. Helpers poll for asynchronous results, find a popup on a window and describe the next
 * started intent.
 */
package com.elleno.leso;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

public abstract class AppTestBase {
    /**
     * Static, so the server starts once and every later test reuses it.
     */
    static String server;

    @Before
    public void startServer() throws Exception {
        if (server == null) server = api.ApiServer.start(0);
        // Reset before every test, since a test may point BASE_URL elsewhere, as SearchTest does
        // with an unreachable port.
        config.ApiConfig.BASE_URL = server;
    }

    // Each test is a new process: the statics that hold the last test's application go.
    @After
    public void endProcess() {
        logging.Logger.application = null;
        common.IndexStore.app = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 times, each round sleeping 10 ms of real time and running 10 ms of
        // main-looper time, so about 10 s in all. The sleep lets server threads answer, and the
        // idling runs the callbacks they post.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // The closing check makes a timeout fail the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Popups add themselves straight to the decor view, so only its direct children are searched,
     * and the first match wins.
     */
    static <T> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when nothing was started, and the URL for a data-only intent such as a
        // browser link. Otherwise it returns the short class name plus the empty-key extra, which
        // reads "null" when the extra is absent.
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getShortClassName() + intent.getStringExtra("");
    }
}
