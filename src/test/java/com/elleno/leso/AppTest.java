/*
 * Robolectric tests of SDK start-up, the crash handler, and the main, about, agreement and ad-test
 * screens. Each test performs a user action and checks what it leaves behind: started intents,
 * popups on the window, toasts, log entries or saved preferences.
 */
package com.elleno.leso;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.elleno.leso.activity.AboutActivity;
import com.elleno.leso.activity.AgreementActivity;
import com.elleno.leso.dialog.AppUpdatePopup;
import com.elleno.leso.dialog.DonatePopup;
import com.elleno.leso.dialog.NoticePopup;
import com.elleno.xpopup.impl.ConfirmPopupView;
import com.obnotix.crash_lib.CrashTipActivity;
import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest extends AppTestBase {

    @Test
    public void appStartInitsSdksOnlyOnceAgreed() {
        ElleNoApp app = (ElleNoApp) RuntimeEnvironment.getApplication();
        // Before the agreement is stored, the ad SDK must not have started, and the channel must
        // already be "official".
        assertFalse(GDTAdSdk.started || !"official".equals(UMConfigure.channel));
        // Commits true under the empty-string key of the Prefs file, then runs onCreate again so
        // the app starts with that value present.
        app.getSharedPreferences(util.Prefs.prefsName, 0).edit().putBoolean("", true).commit();
        app.onCreate();
        // Once agreed, both the ad SDK and the analytics SDK must be up.
        assertTrue(GDTAdSdk.started && UMConfigure.initialized);
        // The flag is static, so it is cleared to keep later tests starting from "not started".
        GDTAdSdk.started = false;
    }

    /**
     * Recurses the given number of times before throwing, so the trace is longer than the report
     * keeps. With 20 calls there are more than 20 frames, and the report is cut to 10 lines.
     */
    static void deep(int calls) {
        if (calls == 0) throw new IllegalStateException("boom");
        deep(calls - 1);
    }

    @Test
    public void uncaughtExceptionShowsCrashTip() throws Exception {
        // The exception escapes a plain thread with no handler of its own, so it reaches the
        // default uncaught-exception handler. join waits until that handler has run.
        Thread thread = new Thread(() -> deep(20));
        thread.start();
        thread.join();
        // The handler's startActivity is only recorded, so the crash tip is built from that intent
        // to read what it shows.
        Activity tip = Robolectric.buildActivity(CrashTipActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        String report = ((TextView) tip.findViewById(R.id.crashInfo)).getText().toString();
        // The report must open with the exception line and hold exactly 10 lines, which proves the
        // trace was cut.
        assertTrue(report.startsWith("java.lang.IllegalStateException: boom") && report.split("\n").length == 10);
    }

    @Test
    public void mainSearchesAKeywordAndRefusesAnEmptyOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the input empty, no activity starts and the empty-keyword toast appears instead.
        main.binding.searchButton.performClick();
        assertNull(nextStarted());
        assertEquals(main.getString(R.string.empty_keyword), ShadowToast.getTextOfLatestToast());
        main.binding.keywordInput.setText(" summer ");
        main.binding.searchButton.performClick();
        // The spaced keyword arrives trimmed. nextStarted joins the short class name with the
        // empty-key extra, giving ".activity.SearchActivitysummer".
        assertEquals(".activity.SearchActivitysummer", nextStarted());
    }

    @Test
    public void mainAsksAgreementThenShowsNoticeAndUpdate() throws Exception {
        // After setup the agreement popup is on the window. Clicking the fourth child of its
        // content counts as agreeing, which must store the flag and start the ad SDK.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.view.ViewGroup) popup(main, ConfirmPopupView.class).getChildAt(0)).getChildAt(3).performClick();
        assertTrue(main.getSharedPreferences(util.Prefs.prefsName, 0).getBoolean("", false) && GDTAdSdk.started);
        // Reset because the flag is static and would leak into later tests.
        GDTAdSdk.started = false;
        // The notice and the update come from the test server asynchronously, so the test polls
        // until both popups are on the window.
        await(() -> popup(main, NoticePopup.class) != null && popup(main, AppUpdatePopup.class) != null);
        NoticePopup notice = popup(main, NoticePopup.class);
        assertEquals("Welcome", notice.titleView.getText().toString());
        notice.confirmView.performClick();
        AppUpdatePopup update = popup(main, AppUpdatePopup.class);
        // The content is the version name followed directly by the notes, with no separator
        // between them.
        assertEquals("1.1.0Faster search\nAlbum covers", update.tvContent.getText().toString());
        update.webButton.performClick();
        // The browser intent has no component, so nextStarted returns its data URL.
        assertEquals("https://update.invalid/leso.apk", nextStarted());
        // This passes only if both popups are gone: a remaining notice makes the argument main,
        // and a remaining update popup makes it that popup, both non-null.
        assertNull(popup(main, NoticePopup.class) != null ? main : popup(main, AppUpdatePopup.class));
    }

    @Test
    public void menuOpensAboutAgreementAdTestAndDonate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_about));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_agreement));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_ad_test));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_donate));
        // The three intents come back newest first, each ending in "null" because none has the
        // empty-key extra. Donate opens a popup rather than an activity, so it adds no intent.
        assertEquals(".TestAdActivitynull.activity.AgreementActivitynull.activity.AboutActivitynull", nextStarted() + nextStarted() + nextStarted());
        assertNotNull(popup(main, DonatePopup.class));
    }

    @Test
    public void aboutShowsVersionAndGoesBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version and the channel run together, ending in a line break.
        assertEquals("v1.0.0official\n", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The action bar's home item must finish the screen.
        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
    }

    @Test
    public void agreementIsBound() {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // The binding's field must be the very view found by id, so the binding wraps the inflated
        // layout rather than a separate copy.
        assertSame(agreement.binding.agreementText, agreement.findViewById(R.id.agreement_text));
    }

    @Test
    public void testAdReportsTheAdError() {
        Robolectric.buildActivity(TestAdActivity.class).setup();
        // Idling lets the ad load fail on the main looper. That failure must both show a toast and
        // log at error level under Logger's tag first.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(android.util.Log.ERROR, ShadowLog.getLogsForTag(logging.Logger.TAG).get(0).type);
    }
}
