/*
 * Robolectric tests of the search screen against the test API server. They cover search history,
 * the saved tab, an empty keyword, music results with the album header, a failed request, torrent
 * paging and sorting, the ad banner, and TorrentItem's size and time sorts. Each search builds a
 * fresh activity from an intent carrying the keyword.
 */
package com.elleno.leso;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elleno.leso.activity.SearchActivity;
import com.elleno.leso.bean.TorrentItem;
import com.elleno.xpopup.core.BasePopupView;
import com.elleno.xpopup.impl.ConfirmPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    static SearchActivity search(String keyword) {
        // The keyword goes in the empty-key extra, and setup runs the activity through to resumed.
        return Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("", keyword)).setup().get();
    }

    @Test
    public void historyTabListsKeywordsNewestFirst() {
        search("summer");
        SearchActivity activity = search("winter");
        // Every search is stored in the history, newest first.
        assertEquals(Arrays.asList("winter", "summer"), activity.historyFragment.items);
        // The header reads page 1 of 2.
        assertEquals("1/2", activity.headerText.getText().toString());
    }

    @Test
    public void tabChosenIsSavedAndReopened() {
        // Choosing tab 1 is stored, so the next search opens on the music tab and loads only that
        // tab.
        search("summer").viewPager.setCurrentItem(1);
        SearchActivity activity = search("summer");
        assertSame(activity.musicFragment, activity.currentFragment);
        assertTrue(activity.musicFragment.loaded && !activity.historyFragment.loaded);
        // With "multi_tab" turned off in the app's preferences, the stored tab is not restored and
        // the search opens on index 0.
        common.PrefsUtils.getPreferences(activity).edit().putBoolean("multi_tab", false).commit();
        assertEquals(0, search("summer").currentIndex);
    }

    @Test
    public void emptyKeywordClosesSearch() {
        // An empty keyword makes the activity finish during setup.
        assertTrue(search("").isFinishing());
    }

    @Test
    public void musicTabListsSongsAndShowsAlbum() throws Exception {
        SearchActivity activity = search("summer");
        activity.viewPager.setCurrentItem(1);
        // The album view's rotation being set is taken as the sign that the songs and the cover
        // have loaded.
        await(() -> activity.albumView.rotation != null);
        assertEquals(Arrays.asList("Summer Rain - The Lanterns", "Summer Nights - Blue Harbor"), activity.musicFragment.items);
        // The song name and the tag are joined with no space.
        assertEquals("Summer RainLive", activity.titleText.getText().toString());
        // A click on the album view hides the header, and a click on the list strip shows it
        // again.
        activity.albumView.performClick();
        assertEquals(View.GONE, activity.albumContainer.getVisibility());
        activity.listContainer.performClick();
        assertEquals(View.VISIBLE, activity.albumContainer.getVisibility());
    }

    @Test
    public void failedMusicRequestLeavesTabLoading() throws Exception {
        // Port 1 on loopback is expected to refuse the connection, so the music request fails.
        config.ApiConfig.BASE_URL = "http://127.0.0.1:1/";
        SearchActivity activity = search("summer");
        activity.viewPager.setCurrentItem(1);
        // A failed load stores FALSE, which differs from null (not loaded yet), and the status
        // text stays visible.
        await(() -> SearchActivity.loadedFlags.get(activity.musicFragment) == Boolean.FALSE);
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());
    }

    @Test
    public void torrentTabSearchesSixSourcesPagesAndSorts() throws Exception {
        SearchActivity activity = search("summer");
        activity.viewPager.setCurrentItem(2);
        // Waits for six results and no pending requests after the first torrent requests; the test
        // server pages two items at a time.
        await(() -> ElleNoApp.resultCount == 6 && activity.playlistFragment.pending == 0);
        ((ListView) activity.playlistFragment.getView()).setSelection(5);
        // Selecting row 5 is expected to fetch another page, which raises the count to 7 and the
        // header to "2/7".
        await(() -> ElleNoApp.resultCount == 7);
        assertEquals("2/7", activity.headerText.getText().toString());
        activity.playlistFragment.loadMore();
        // Calling loadMore directly must leave no request pending.
        assertEquals(0, activity.playlistFragment.pending);
        // The down event at (5, 5) comes before the click, giving the button a touch point for the
        // attached popup to open from.
        activity.actionButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The click opens a popup whose second row is then clicked, after which the 700 MB item
        // must lead the list.
        activity.actionButton.performClick();
        ((ViewGroup) popup(activity, BasePopupView.class).getChildAt(0)).getChildAt(1).performClick();
        assertEquals("Summer Trip 720p\n700 MB · 2024-06-03", activity.playlistFragment.items.get(0));
    }

    @Test
    public void bannerHidesWithoutAdAndAsksWhenClosed() {
        SearchActivity activity = search("summer");
        // Idling lets the banner's ad request fail, which hides its container. Closing the ad then
        // asks the user with a confirm popup.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        activity.onADClosed();
        assertNotNull(popup(activity, ConfirmPopupView.class));
    }

    static TorrentItem item(String size, String time) {
        TorrentItem item = new TorrentItem();
        item.setSize(size);
        item.setTime(time);
        return item;
    }

    @Test
    public void sortsBySizeAndTime() {
        // kb's size "1.5" has no unit and "big" is not a number. By size the order is kb, mb, bad.
        // By time it is newest first: mb from 2024, bad from 2022, kb from 2021.
        TorrentItem kb = item("1.5", "2021-01-02"), mb = item("700 MB", "2024-06-03"), bad = item("big", "2022-05-01");
        List<TorrentItem> items = new ArrayList<>(Arrays.asList(bad, mb, kb));
        assertEquals(Arrays.asList(kb, mb, bad), TorrentItem.sortBySize(items));
        assertEquals(Arrays.asList(mb, bad, kb), TorrentItem.sortByTime(items));
    }
}
