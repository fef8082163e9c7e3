/*
 * Lists songs from the music answer as name and artist lines, reports the count to the search
 * screen and shows the first song in the album header. Tapping a line shows that song instead.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elleno.leso.activity.SearchActivity;
import com.elleno.leso.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends ResultFragment {

    /**
     * Starts empty, so showSong does nothing before any answer arrives.
     */
    public List<MusicBean.Song> songs = new ArrayList<>();
    /**
     * The position of the song shown in the album header.
     */
    public int current;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) super.onCreateView(inflater, container, savedInstanceState);
        list.setOnItemClickListener((parent, view, position, id) -> showSong(position));
        return list;
    }

    // The answer of the music search; null when it failed.
    public void onMusic(MusicBean bean) {
        // A failed request, or an answer without songs, reports state 0 with a count of 0.
        if (bean == null || bean.getSongs() == null) {
            SearchActivity.instance.setFragmentState(this, 0, 0, false);
            return;
        }
        songs = bean.getSongs();
        ArrayList<String> lines = new ArrayList<>();
        for (MusicBean.Song song : songs) {
            lines.add(song.getName() + " - " + song.getArtist());
        }
        show(lines);
        SearchActivity.instance.setFragmentState(this, 1, songs.size(), true);
        // With an empty song list this does nothing, since 0 is not below a size of 0.
        showSong(0);
    }

    // Shows the song in the album header.
    public void showSong(int position) {
        // Ignores positions past the end of the list.
        if (position < songs.size()) {
            current = position;
            MusicBean.Song song = songs.get(position);
            SearchActivity.instance.updateAlbumInfo(song.getName(), song.getAlias(), song.getCover(), song.getArtist(), false);
        }
    }
}
