/*
 * Runs the torrent tab's paging. Each source, numbered 1 to 6, is searched through its own method,
 * and every answer appends its items to ElleNoApp.results and redraws the whole list. pending
 * counts requests in flight, and loadingMore marks a paging round, so reaching the list end starts
 * a new round only when nothing is in flight. For each source, nextPageLinks holds the link to its
 * next page and lastPages whether it is done.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.elleno.leso.ElleNoApp;
import com.elleno.leso.activity.SearchActivity;
import com.elleno.leso.bean.TorrentItem;
import com.elleno.leso.bean.TorrentSearchResult;

import common.HttpHelper;
import config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;

// The torrent tab: six sources searched at once, their items gathered in ElleNoApp.results.
public class PlaylistFragment extends ResultFragment {

    /**
     * Sources are numbered from 1 in requests and stored at index source - 1 in both arrays.
     */
    public static final int SOURCES = 6;
    public int page;
    public boolean loadingMore;
    public final String[] nextPageLinks = new String[SOURCES];
    public final boolean[] lastPages = new boolean[SOURCES];
    public int pending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) super.onCreateView(inflater, container, savedInstanceState);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires whenever the last row is visible, often many times during one scroll; the
                // guard in loadMore lets only one round start.
                if (total > 0 && first + visible >= total) {
                    loadMore();
                }
            }
        });
        return list;
    }

    public void searchFirstSource(String nextPageLink, String keyword) {
        search(1, nextPageLink, keyword);
    }

    public void searchSecondSource(String nextPageLink, String keyword) {
        search(2, nextPageLink, keyword);
    }

    public void searchThirdSource(String nextPageLink, String keyword) {
        search(3, nextPageLink, keyword);
    }

    public void searchFourthSource(String nextPageLink, String keyword) {
        search(4, nextPageLink, keyword);
    }

    public void searchFifthSource(String nextPageLink, String keyword) {
        search(5, nextPageLink, keyword);
    }

    public void searchSixthSource(String nextPageLink, String keyword) {
        search(6, nextPageLink, keyword);
    }

    private void search(int source, String nextPageLink, String keyword) {
        // Counted before sending, so an answer cannot bring the count below zero.
        pending++;
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // A first page goes to the torrent path with the source number; later pages use the link
        // the source returned, appended to the base URL. Either way, the keyword is added as a
        // query parameter.
        HttpHelper.request(ApiConfig.BASE_URL + (nextPageLink == null ? "torrent?source=" + source : nextPageLink), params,
                result -> onResult(source, result), TorrentSearchResult.class);
    }

    private void onResult(int source, TorrentSearchResult result) {
        pending--;
        // Stays true until the last request of a round answers; with three in flight, it clears on
        // the third answer.
        loadingMore = pending > 0 && loadingMore;
        if (result == null || result.getTorrentItemList() == null) {
            // A failed source is marked done and never asked again, so one network error ends its
            // paging.
            lastPages[source - 1] = true;
        } else {
            ElleNoApp.results.addAll(result.getTorrentItemList());
            // The count covers all sources together, not just this answer.
            ElleNoApp.resultCount = ElleNoApp.results.size();
            nextPageLinks[source - 1] = result.getNextPageLink();
            lastPages[source - 1] = result.isLastPage();
            SearchActivity.reportSearch(result.getTorrentItemList().size(), result.getEngineName());
        }
        showResults();
        // Reports page + 1 as the state, so answers to the first page report 1.
        SearchActivity.instance.setFragmentState(this, page + 1, ElleNoApp.resultCount, true);
    }

    // The end of the list is reached: the sources not on their last page load their next one.
    public void loadMore() {
        // Nothing starts while any request is still in flight.
        if (loadingMore || pending > 0) {
            return;
        }
        for (int i = 0; i < SOURCES; i++) {
            if (!lastPages[i]) {
                loadingMore = true;
                // Uses this fragment's keyword field, not the one SearchActivity holds.
                search(i + 1, nextPageLinks[i], keyword);
            }
        }
        // page rises only when at least one source had more to load; if all are done, nothing is
        // sent.
        if (loadingMore) {
            page++;
        }
    }

    public void showResults() {
        ArrayList<String> lines = new ArrayList<>();
        for (Object item : ElleNoApp.results) {
            TorrentItem torrent = (TorrentItem) item;
            // Each item shows as two lines: the title, then its size and time.
            lines.add(torrent.getTitle() + "\n" + torrent.getSize() + " · " + torrent.getTime());
        }
        show(lines);
    }
}
