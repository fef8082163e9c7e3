package ui;

import android.view.View;

import com.elleno.leso.activity.SearchActivity;

// 0: the list strip opens the album header; 1: the album header closes.
public class b_2 implements View.OnClickListener {

    public final SearchActivity a;
    public final int b;

    public b_2(SearchActivity activity, int type) {
        a = activity;
        b = type;
    }

    @Override
    public void onClick(View view) {
        switch (b) {
            case 0:
                a.musicFragment.showSong(a.musicFragment.current);
                break;
            case 1:
                a.updateAlbumInfo(null, null, null, null, true);
                break;
        }
    }
}
