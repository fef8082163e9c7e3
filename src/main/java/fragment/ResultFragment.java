/*
 * Shows a plain list of text lines in a ListView it builds itself.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

// A tab of the search screen: a list of lines, which may come before its view.
public class ResultFragment extends Fragment {

    public boolean loaded;
    public String keyword;
    /**
     * Filled even before the view exists; the adapter created later wraps this same list, so lines
     * shown early appear once it exists.
     */
    public final ArrayList<String> items = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        // The adapter wraps items itself rather than a copy, so show only has to notify it.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);
        return list;
    }

    public void show(List<String> lines) {
        items.clear();
        items.addAll(lines);
        // Before onCreateView there is no adapter, and the lines wait in items.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
