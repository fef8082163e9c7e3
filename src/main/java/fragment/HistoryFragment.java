/*
 * Keeps the search history in the settings file as one newline-joined string.
 */
package fragment;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elleno.leso.activity.SearchActivity;

import common.PrefsUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class HistoryFragment extends ResultFragment {

    // Records the keyword searched and lists all, newest first.
    public void loadData() {
        SharedPreferences preferences = PrefsUtils.getPreferences(SearchActivity.instance);
        // An empty history splits into one empty string, which the next line removes.
        ArrayList<String> keywords = new ArrayList<>(Arrays.asList(preferences.getString("history", "").split("\n")));
        keywords.remove("");
        // Removing the keyword first moves a repeated search to the top instead of listing it
        // twice; for example, history "b\na" with keyword a becomes "a\nb".
        keywords.remove(SearchActivity.keyword);
        keywords.add(0, SearchActivity.keyword);
        preferences.edit().putString("history", TextUtils.join("\n", keywords)).apply();
        show(keywords);
        SearchActivity.instance.setFragmentState(this, 1, keywords.size(), true);
    }
}
