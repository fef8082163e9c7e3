/*
 * Drives the app under Robolectric as a user would, against the test API server. It starts the
 * main screen and waits for the notice popup, then searches the keyword given by the system
 * property, or "summer" if it is unset. Next it builds the search screen from the intent the click
 * recorded. Finally it visits each tab in turn, printing the visible text once that tab has
 * loaded.
 */
package com.elleno.leso;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleno.leso.activity.SearchActivity;
import com.elleno.leso.dialog.NoticePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The README's start: searches -Dkeyword and prints what the screens show.
@RunWith(RobolectricTestRunner.class)
public class AppRun extends AppTestBase {

    @Test
    public void run() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> popup(main, NoticePopup.class) != null);
        print(main.getWindow().getDecorView());
        main.binding.keywordInput.setText(System.getProperty("keyword", "summer"));
        main.binding.searchButton.performClick();
        // In Robolectric, the click only records the intent, so the search activity is built from
        // it here.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (int tab = 0; tab < search.fragments.size(); tab++) {
            search.viewPager.setCurrentItem(tab);
            // The wait lasts until the current fragment has a loaded flag and the playlist
            // fragment has no requests pending, so a half-loaded tab is never printed.
            await(() -> SearchActivity.loadedFlags.get(search.currentFragment) != null && search.playlistFragment.pending == 0);
            System.out.println("== tab " + tab);
            print(search.getWindow().getDecorView());
        }
    }

    /**
     * Walks the view tree depth first and prints every visible, non-empty TextView. Visibility is
     * checked in the loop condition as well, so a hidden group hides its whole subtree.
     */
    static void print(View view) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
