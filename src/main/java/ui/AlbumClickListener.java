/*
 * One listener class serves two views, and the type given at construction decides what a click
 * does. Any type other than 0 or 1 does nothing.
 */
package ui;

import android.view.View;

import com.elleno.leso.activity.SearchActivity;

// 0: the list strip opens the album header; 1: the album header closes.
public class AlbumClickListener implements View.OnClickListener {

    public final SearchActivity activity;
    public final int type;

    public AlbumClickListener(SearchActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // Showing the music tab's current song again brings the album header back. In
                // SearchTest, a click on listContainer makes albumContainer visible.
                activity.musicFragment.showSong(activity.musicFragment.current);
                break;
            case 1:
                // Passing all-null details with true hides the header. SearchTest expects
                // albumContainer to be GONE after the album view is clicked.
                activity.updateAlbumInfo(null, null, null, null, true);
                break;
        }
    }
}
