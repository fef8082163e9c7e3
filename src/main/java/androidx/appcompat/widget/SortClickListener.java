/*
 * A click opens an attached list popup with two sort choices, size first and time second. The
 * choice sorts the shared ElleNoApp.results in place.
 */
package androidx.appcompat.widget;

import android.view.View;

import com.elleno.leso.ElleNoApp;
import com.elleno.leso.activity.SearchActivity;
import com.elleno.leso.bean.TorrentItem;

// 3: the action button's popup sorts the results by size or by time.
public class SortClickListener implements View.OnClickListener {

    public final int type;
    public final SearchActivity activity;
    public final p3.b_2 builder;

    public SortClickListener(int type, SearchActivity activity, p3.b_2 builder) {
        this.type = type;
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.asAttachList(new String[]{activity.getString(com.elleno.leso.R.string.sort_by_size), activity.getString(com.elleno.leso.R.string.sort_by_time)}, (position, text) -> {
            if (position == 0) {
                TorrentItem.sortBySize(ElleNoApp.results);
            } else {
                TorrentItem.sortByTime(ElleNoApp.results);
            }
            // Needed after either sort because the tab shows lines copied from the results, not
            // the results list itself.
            activity.playlistFragment.showResults();
        });
    }
}
