/*
 * Runs a search screen for the keyword passed in the starting intent, showing up to three tabs
 * (history, music, playlist) in a ViewPager2 with a MagicIndicator, plus an optional banner ad.
 * onCreate restores the last tab index, builds the fragment list and the matching title list from
 * the same preference checks, then calls updateTab, which loads the chosen tab's data once and
 * switches the header between loading and loaded views. Fragments report progress through
 * setFragmentState into three static maps keyed by fragment instance, which getIndex and getCount
 * read back; onDestroy removes this activity's entries. Whether the banner is requested depends on
 * two preference flags and a stored timestamp, and this activity is its listener.
 */
package com.elleno.leso.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TouchPointListener;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elleno.leso.ElleNoApp;
import com.elleno.leso.R;
import com.elleno.leso.bean.MusicBean;
import com.elleno.leso.view.RotatingAlbumView;
import com.elleno.xpopup.impl.ConfirmPopupView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import adapter.SearchPagerAdapter;
import common.EventRegistry;
import common.HttpHelper;
import common.IndexStore;
import common.PrefsUtils;
import config.ApiConfig;
import binding.ActivitySearchBinding;
import fragment.HistoryFragment;
import fragment.MusicFragment;
import fragment.PlaylistFragment;
import fragment.ResultFragment;
import common.StringDecoder;
import logging.Logger;
import ui.SearchNavigatorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity extends compat.CompatActivity implements UnifiedBannerADListener {
    /**
     * Search term shared as a static so other tabs and callbacks can read it; onCreate sets it
     * from the intent extras and updateTab copies it into the music and playlist fragments.
     */
    public static String keyword = null;
    /**
     * Set in onCreate and used by onADClosed to read preferences; it keeps pointing at the last
     * created instance.
     */
    public static SearchActivity instance = null;
    public RelativeLayout albumContainer = null;
    public LinearLayout listContainer = null;
    public ImageView playIcon = null;
    public RotatingAlbumView albumView = null;
    public TextView titleText = null;
    public TextView artistText = null;
    public TextView headerText = null;
    public TextView indexText = null;
    public ImageButton actionButton = null;
    public TextView statusText = null;
    public ProgressBar loadingBar = null;
    public UnifiedBannerView bannerAd = null;
    public boolean adReceived = false;
    /**
     * Guards the banner request so onCreate builds and loads at most one banner per activity
     * instance.
     */
    public boolean adRequested = false;
    public MagicIndicator indicator = null;
    public ViewPager2 viewPager = null;
    public ActivitySearchBinding binding = null;
    public FrameLayout adContainer = null;
    public Fragment currentFragment = null;
    public HistoryFragment historyFragment = null;
    public MusicFragment musicFragment = null;
    public ResultFragment resultFragment = null;
    public PlaylistFragment playlistFragment = null;
    /**
     * Index-aligned with fragments: updateTab reads titles.get(i) and fragments.get(i) for the
     * same tab, so both lists must be built in the same order.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Restored from IndexStore in onCreate and clamped to 0 when it would point past the enabled
     * tabs.
     */
    public int currentIndex = 0;
    /**
     * Static maps keyed by fragment instance: whether the tab has finished loading, its reported
     * position, and its reported count. A missing key reads as not loaded or 0.
     */
    public static final HashMap<Fragment, Boolean> loadedFlags = new HashMap<>();
    public static final HashMap<Fragment, Integer> positions = new HashMap<>();
    public static final HashMap<Fragment, Integer> counts = new HashMap<>();

    /**
     * Fills the list only on first call, so later calls return the cached titles. The order
     * history, music, playlist and the same preference checks match the fragment list built in
     * onCreate, which keeps indices aligned; with multi-tab off a single title is added.
     */
    public static List<String> getTitles(SearchActivity activity) {
        ArrayList<String> titles = activity.titles;
        if (titles.size() == 0) {
            if (StringDecoder.isMultiTabEnabled(activity)) {
                if (PrefsUtils.isHistoryEnabled(activity)) {
                    titles.add(StringDecoder.decode("", ""));
                }
                if (PrefsUtils.isMusicEnabled(activity)) {
                    titles.add(StringDecoder.decode("", ""));
                }
                if (PrefsUtils.isPlaylistEnabled(activity)) {
                    titles.add(StringDecoder.decode("", ""));
                }
            } else {
                titles.add(StringDecoder.decode("", ""));
            }
        }
        return titles;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventRegistry.register(this);
        StringDecoder.initActivity(this);
        this.binding = (ActivitySearchBinding) androidx.databinding.ViewDataBinding.p0(getLayoutInflater(), R.layout.activity_search);
        setContentView(this.binding.h);
        instance = this;
        // Empties the app-wide result list and count so results from an earlier search don't carry
        // into this one.
        ElleNoApp.results.clear();
        ElleNoApp.resultCount = 0;
        boolean showBanner = false;
        keyword = getIntent().getExtras().getString(StringDecoder.decode("", ""));
        // With no keyword the activity shows a message and finishes at once, and none of the view
        // fields below are bound.
        if (TextUtils.isEmpty(keyword)) {
            Logger.show(StringDecoder.decode("", ""));
            finish();
            return;
        } else {
            String indexKey = StringDecoder.decode("", "");
            if (IndexStore.app == null) {
                IndexStore.app = ElleNoApp.instance;
            }
            // Reads the last selected tab index, stored as a string; an empty or non-numeric value
            // falls back to 0.
            String string2 = IndexStore.app.getSharedPreferences(IndexStore.PREFS_NAME, MODE_PRIVATE).getString(indexKey, null);
            int i;
            if (TextUtils.isEmpty(string2)) {
                i = 0;
            } else {
                try {
                    i = Integer.parseInt(string2);
                } catch (NumberFormatException e) {
                    i = 0;
                }
            }
            this.currentIndex = i;
            // Example: stored index 2 with only two tabs enabled gives 2 + 1 > 2, so the index
            // resets to 0 and 0 is saved back. It also resets whenever multi-tab is off or just
            // one tab is enabled.
            if (!StringDecoder.isMultiTabEnabled(this) || getFragmentCount() == 1 || this.currentIndex + 1 > getFragmentCount()) {
                this.currentIndex = 0;
                IndexStore.saveIndex(0);
            }
            // Each fragment is created only if still null, so all four instances exist before the
            // tab list below picks from them.
            if (this.historyFragment == null) {
                this.historyFragment = new HistoryFragment();
            }
            if (this.musicFragment == null) {
                this.musicFragment = new MusicFragment();
            }
            if (this.resultFragment == null) {
                this.resultFragment = new ResultFragment();
            }
            if (this.playlistFragment == null) {
                this.playlistFragment = new PlaylistFragment();
            }
        }
        this.adContainer = this.binding.adContainer;
        this.albumContainer = this.binding.albumContainer;
        this.albumView = this.binding.albumView;
        this.titleText = this.binding.titleText;
        this.artistText = this.binding.artistText;
        this.listContainer = this.binding.listContainer;
        this.playIcon = this.binding.playIcon;
        this.statusText = this.binding.statusText;
        this.loadingBar = this.binding.loadingBar;
        this.actionButton = this.binding.actionButton;
        this.headerText = this.binding.headerText;
        this.indicator = this.binding.indicator;
        this.viewPager = this.binding.viewPager;
        this.albumContainer.setVisibility(View.GONE);
        // Built once per instance, with the same gating as getTitles; with multi-tab off only the
        // history fragment is used.
        if (this.fragments.size() == 0) {
            if (StringDecoder.isMultiTabEnabled(this)) {
                if (PrefsUtils.isHistoryEnabled(this)) {
                    this.fragments.add(this.historyFragment);
                }
                if (PrefsUtils.isMusicEnabled(this)) {
                    this.fragments.add(this.musicFragment);
                }
                if (PrefsUtils.isPlaylistEnabled(this)) {
                    this.fragments.add(this.playlistFragment);
                }
            } else {
                this.fragments.add(this.historyFragment);
            }
        }
        SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(this, this.fragments);
        this.viewPager.setAdapter(pagerAdapter);
        f5.a_2 navigator = new f5.a_2(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new SearchNavigatorAdapter(this));
        this.indicator.setNavigator(navigator);
        this.viewPager.c.b.add(new androidx.viewpager2.adapter.PageSelectedCallback(3, this.indicator));
        this.indexText = this.binding.indexText;
        // updateTab runs directly for the restored index before the pager moves there without
        // animation. The second page callback, built with this activity, is added only after
        // setCurrentItem.
        updateTab(this.currentIndex);
        this.viewPager.setCurrentItem(this.currentIndex, false);
        this.viewPager.c.b.add(new androidx.viewpager2.adapter.PageSelectedCallback(2, this));
        // The indicator is shown only when there is more than one tab to switch between.
        if (StringDecoder.isMultiTabEnabled(this) && getFragmentCount() > 1) {
            this.indicator.setVisibility(View.VISIBLE);
        } else {
            this.indicator.setVisibility(View.GONE);
        }
        this.listContainer.setOnClickListener(new ui.AlbumClickListener(this, 0));
        p3.b_2 popupBuilder = new p3.b_2(this, 6);
        popupBuilder.b.d = Boolean.FALSE;
        popupBuilder.b.m = 1;
        // The same popup builder is passed to both the touch and the click listener of the action
        // button.
        this.actionButton.setOnTouchListener(new TouchPointListener(1, popupBuilder));
        this.actionButton.setOnClickListener(new androidx.appcompat.widget.SortClickListener(3, this, popupBuilder));
        // Swiping between tabs is on unless the preference stores false.
        boolean swipeEnabled = PrefsUtils.getPreferences(this).getBoolean(StringDecoder.decode("", ""), true);
        this.viewPager.setUserInputEnabled(swipeEnabled);
        boolean withinDay;
        // withinDay is true only when this flag is set and the stored timestamp is recent; an
        // expired timestamp also clears the flag so later checks treat it as unset.
        if (!PrefsUtils.getPreferences(ElleNoApp.instance).getBoolean(StringDecoder.decode("", ""), false)) {
            withinDay = false;
        } else {
            String strG = PrefsUtils.getString(ElleNoApp.instance, StringDecoder.decode("", ""));
            String strValueOf = String.valueOf(System.currentTimeMillis());
            Logger.debug(StringDecoder.decode("", "") + strValueOf);
            Logger.debug(StringDecoder.decode("", "") + strG);
            // Both values go through Double before long, so a stored number written in decimal or
            // exponent form still parses.
            long jLongValue = Double.valueOf(strValueOf.toString()).longValue();
            long jLongValue2 = Double.valueOf(strG.toString()).longValue();
            Logger.debug(StringDecoder.decode("", "") + jLongValue);
            Logger.debug(StringDecoder.decode("", "") + jLongValue2);
            // The stored timestamp expires after more than 24 hours.
            boolean expired = TimeUnit.MILLISECONDS.toHours(Math.abs(jLongValue - jLongValue2)) > 24L;
            // toHours truncates: a gap of 24 h 59 min gives 24, which is not expired, while 25 h
            // (90,000,000 ms) gives 25 and is.
            if (expired) {
                Logger.debug(StringDecoder.decode("", ""));
                PrefsUtils.putBoolean(ElleNoApp.instance, StringDecoder.decode("", ""), false);
            }
            withinDay = !expired;
        }
        // The banner is requested only when the timestamp check failed and a second boolean
        // preference is false; other cases just log.
        if (withinDay) {
            Logger.debug(StringDecoder.decode("", ""));
        } else if (!PrefsUtils.getPreferences(ElleNoApp.instance).getBoolean(StringDecoder.decode("", ""), false)) {
            Logger.debug(StringDecoder.decode("", ""));
            showBanner = true;
        } else {
            Logger.debug(StringDecoder.decode("", ""));
        }
        if (showBanner) {
            if (this.adRequested) {
                Logger.debug(StringDecoder.decode("", ""));
            } else {
                Logger.debug(StringDecoder.decode("", ""));
                this.adRequested = true;
                // Any existing banner is detached and destroyed before a new one replaces it.
                if (this.bannerAd != null) {
                    this.adContainer.removeView(this.bannerAd);
                    this.bannerAd.destroy();
                }
                // This activity is passed as the listener, so the onAD* and onNoAD callbacks below
                // receive this banner's events.
                this.bannerAd = new UnifiedBannerView(this, StringDecoder.decode("", ""), this);
                Point point = new Point();
                getWindowManager().getDefaultDisplay().getSize(point);
                int width = point.x;
                // Banner height keeps a 6.4:1 width-to-height ratio.
                this.adContainer.addView(this.bannerAd, new FrameLayout.LayoutParams(width, Math.round(width / 6.4f)));
                this.bannerAd.loadAD();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the shared results again and drops this activity's fragments from the static
        // state maps; without that the maps would keep those fragments after the screen is gone.
        super.onDestroy();
        ElleNoApp.resultCount = 0;
        ElleNoApp.results.clear();
        if (this.viewPager != null) {
            this.viewPager.removeAllViews();
        }
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        for (Fragment fragment : this.fragments) {
            loadedFlags.remove(fragment);
            positions.remove(fragment);
            counts.remove(fragment);
        }
        EventRegistry.unregister(this);
    }

    @Override
    public final void onADReceive() {
        // Recorded so a later onNoAD does not hide a banner that is already showing.
        this.adReceived = true;
        Logger.debug(StringDecoder.decode("", ""));
        this.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onADExposure() {
        Logger.debug(StringDecoder.decode("", ""));
    }

    @Override
    public final void onADClosed() {
        Logger.debug(StringDecoder.decode("", ""));
        this.adContainer.setVisibility(View.GONE);
        if (PrefsUtils.getPreferences(instance).getBoolean(StringDecoder.decode("", ""), false)) {
            return;
        }
        a4.h_2 popupInfo = new a4.h_2();
        String title = StringDecoder.decode("", "");
        String content = StringDecoder.decode("", "");
        String cancelText = StringDecoder.decode("", "");
        String confirmText = StringDecoder.decode("", "");
        a2.BannerPopupListener confirmListener = new a2.BannerPopupListener();
        a2.BannerPopupListener cancelListener = new a2.BannerPopupListener();
        ConfirmPopupView popupView = new ConfirmPopupView(this);
        popupView.C = title;
        popupView.D = content;
        popupView.E = null;
        popupView.F = cancelText;
        popupView.G = confirmText;
        popupView.w = cancelListener;
        popupView.x = confirmListener;
        popupView.K = false;
        popupView.a = popupInfo;
        popupView.s();
    }

    @Override
    public final void onADLeftApplication() {
        Logger.debug(StringDecoder.decode("", ""));
    }

    @Override
    public final void onADClicked() {
        Logger.debug(StringDecoder.decode("", ""));
    }

    @Override
    public final void onNoAD(AdError adError) {
        // Formats the error code and message into one log line using the device locale.
        String message = String.format(Locale.getDefault(), StringDecoder.decode("", ""), adError.getErrorCode(), adError.getErrorMsg());
        Logger.debug(StringDecoder.decode("", "") + message);
        // A banner that was already received stays visible; the container is hidden only when no
        // ad ever arrived.
        if (this.adReceived) {
            return;
        }
        this.adContainer.setVisibility(View.GONE);
    }

    /**
     * Called by fragments to report state. A null fragment is ignored, and a position or count of
     * 0 is not stored, so the previous value stays and getIndex or getCount keep returning it. The
     * header refresh runs on the UI thread because callers may be on other threads.
     */
    public final void setFragmentState(Fragment fragment, int position, int count, boolean loaded) {
        if (fragment == null) {
            return;
        }
        loadedFlags.put(fragment, loaded);
        if (position != 0) {
            positions.put(fragment, position);
        }
        if (count != 0) {
            counts.put(fragment, count);
        }
        runOnUiThread(new d2.TabStateUpdate(this, fragment, loaded, 1));
    }

    /**
     * Requires titles to already hold an entry for index i. With one tab the header shows the
     * title followed by a decoded suffix; with several it shows a decoded prefix followed by the
     * title.
     */
    public final void updateTab(int i) {
        String string;
        TextView textView;
        StringBuilder sb;
        String str;
        String str2;
        if (getFragmentCount() == 1) {
            textView = this.indexText;
            sb = new StringBuilder();
            sb.append(this.titles.get(i));
            string = StringDecoder.decode("", "");
        } else {
            textView = this.indexText;
            sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            string = this.titles.get(i);
        }
        textView.setText(sb.append(string).toString());
        this.currentFragment = this.fragments.get(i);
        Fragment selected = this.currentFragment;
        // Each fragment's loaded flag makes its first load happen only once, the first time its
        // tab is selected.
        if (selected != null) {
            if (selected == this.historyFragment) {
                HistoryFragment history = this.historyFragment;
                if (history != null && !history.loaded) {
                    history.loaded = true;
                    history.loadData();
                }
            } else if (selected == this.musicFragment) {
                MusicFragment music = this.musicFragment;
                if (music != null) {
                    Logger.debug(StringDecoder.decode("", ""));
                    if (!music.loaded) {
                        music.loaded = true;
                        // The music tab takes the activity keyword only if it has none of its own,
                        // then requests the music endpoint with that keyword, parsed as MusicBean.
                        if (TextUtils.isEmpty(music.keyword)) {
                            music.keyword = keyword;
                        }
                        String searchKeyword = music.keyword;
                        fragment.MusicCallback callback = new fragment.MusicCallback(music, 1);
                        HashMap map = new HashMap();
                        map.put(StringDecoder.decode("", ""), searchKeyword);
                        HttpHelper.request(ApiConfig.BASE_URL + StringDecoder.decode("", ""), map, callback, MusicBean.class);
                    }
                }
            } else if (selected == this.playlistFragment) {
                PlaylistFragment playlist = this.playlistFragment;
                if (playlist != null && !playlist.loaded) {
                    playlist.loaded = true;
                    playlist.keyword = keyword;
                    // Before searching, the playlist tab resets its paging and clears the app-wide
                    // results and count, then starts six source searches with the same keyword.
                    playlist.loadingMore = false;
                    playlist.page = 0;
                    ElleNoApp.resultCount = 0;
                    ElleNoApp.results.clear();
                    playlist.searchFirstSource(null, playlist.keyword);
                    playlist.searchSecondSource(null, playlist.keyword);
                    playlist.searchThirdSource(null, playlist.keyword);
                    playlist.searchFourthSource(null, playlist.keyword);
                    playlist.searchFifthSource(null, playlist.keyword);
                    playlist.searchSixthSource(null, playlist.keyword);
                }
            }
        }
        // Pushes the stored position and count for the new tab to the header; tabs that have
        // reported nothing show 0.
        runOnUiThread(new ui.HeaderCountUpdate(this, getIndex(this.currentFragment), getCount(this.currentFragment)));
        // A tab with no entry or false in loadedFlags shows the loading bar and status text and
        // hides the play icon and action button.
        if (loadedFlags.get(this.currentFragment) == null || !loadedFlags.get(this.currentFragment).booleanValue()) {
            this.loadingBar.setVisibility(View.VISIBLE);
            this.playIcon.setVisibility(View.GONE);
            this.actionButton.setVisibility(View.GONE);
            this.statusText.setVisibility(View.VISIBLE);
            this.statusText.setText(StringDecoder.decode("", ""));
            return;
        }
        if (loadedFlags.get(this.currentFragment).booleanValue()) {
            // A loaded playlist tab shows only the action button; other loaded tabs show the play
            // icon and status text.
            if (this.currentFragment == this.playlistFragment) {
                this.loadingBar.setVisibility(View.GONE);
                this.playIcon.setVisibility(View.GONE);
                this.actionButton.setVisibility(View.VISIBLE);
                this.statusText.setVisibility(View.GONE);
                return;
            }
            this.loadingBar.setVisibility(View.GONE);
            this.playIcon.setVisibility(View.VISIBLE);
            this.actionButton.setVisibility(View.GONE);
            this.statusText.setVisibility(View.VISIBLE);
            textView = this.statusText;
            str = "";
            str2 = "";
        } else {
            this.actionButton.setVisibility(View.GONE);
            this.loadingBar.setVisibility(View.VISIBLE);
            this.playIcon.setVisibility(View.GONE);
            this.statusText.setVisibility(View.VISIBLE);
            textView = this.statusText;
            str = "";
            str2 = "";
        }
        textView.setText(StringDecoder.decode(str, str2));
    }

    /**
     * Counts enabled tabs from the three preferences alone, without checking multi-tab; onCreate
     * uses it to clamp the restored index and decide indicator visibility.
     */
    public final int getFragmentCount() {
        int count = PrefsUtils.isHistoryEnabled(this) ? 1 : 0;
        if (PrefsUtils.isMusicEnabled(this)) {
            count++;
        }
        if (PrefsUtils.isPlaylistEnabled(this)) {
            count++;
        }
        return count;
    }

    /**
     * Returns 0 for a fragment with no reported count.
     */
    public static int getCount(Fragment fragment2) {
        return counts.get(fragment2) == null ? 0 : counts.get(fragment2).intValue();
    }

    /**
     * Returns 0 for a fragment with no reported position.
     */
    public static int getIndex(Fragment fragment2) {
        return positions.get(fragment2) == null ? 0 : positions.get(fragment2).intValue();
    }

    /**
     * hideAlbum, or any tab other than music, shows the list container instead of the album area.
     * For the music tab the title is built as name, decoded separator, then alias, and the album
     * view gets the cover URL and its own click listener.
     */
    public final void updateAlbumInfo(String musicName, String musicAlias, String coverUrl, String artistName, boolean hideAlbum) {
        if (hideAlbum) {
            this.albumContainer.setVisibility(View.GONE);
            this.listContainer.setVisibility(View.VISIBLE);
            return;
        }
        if (this.currentFragment == this.musicFragment) {
            this.albumContainer.setVisibility(View.VISIBLE);
            this.listContainer.setVisibility(View.GONE);
            TextView textView = this.titleText;
            if (textView != null) {
                textView.setText(new StringBuilder(musicName).append(StringDecoder.decode("", "")).append(musicAlias).toString());
            }
            RotatingAlbumView rotatingAlbumView = this.albumView;
            if (rotatingAlbumView != null) {
                rotatingAlbumView.setImageUrl(coverUrl);
                this.albumView.setOnClickListener(new ui.AlbumClickListener(this, 1));
            }
            TextView textView2 = this.artistText;
            if (textView2 != null) {
                textView2.setText(artistName);
            }
            return;
        }
        this.albumContainer.setVisibility(View.GONE);
        this.listContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the count, converted to a string, and the type to the report endpoint, with a String
     * response type.
     */
    public static void reportSearch(int quantity, String type) {
        s5.ReportCallback callback = new s5.ReportCallback(7);
        HashMap map = new HashMap();
        map.put(StringDecoder.decode("", ""), "" + quantity);
        map.put(StringDecoder.decode("", ""), type.concat(""));
        HttpHelper.request(ApiConfig.BASE_URL + StringDecoder.decode("", ""), map, callback, String.class);
    }
}
