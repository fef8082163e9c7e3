package androidx.appcompat.widget;

import android.view.View;

import com.elleno.leso.ElleNoApp;
import com.elleno.leso.activity.SearchActivity;
import com.elleno.leso.bean.TorrentItem;

// 3: the action button's popup sorts the results by size or by time.
public class c_2 implements View.OnClickListener {

    public final int a;
    public final SearchActivity b;
    public final p3.b_2 c;

    public c_2(int type, SearchActivity activity, p3.b_2 builder) {
        a = type;
        b = activity;
        c = builder;
    }

    @Override
    public void onClick(View view) {
        c.asAttachList(new String[]{b.getString(com.elleno.leso.R.string.sort_by_size), b.getString(com.elleno.leso.R.string.sort_by_time)}, (position, text) -> {
            if (position == 0) {
                TorrentItem.sortBySize(ElleNoApp.results);
            } else {
                TorrentItem.sortByTime(ElleNoApp.results);
            }
            b.playlistFragment.showResults();
        });
    }
}
