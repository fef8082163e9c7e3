/*
 * Feeds the tab indicator. The count comes from the activity's titles, and each title view, when
 * clicked, moves the pager to its own index, which shows that page.
 */
package ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elleno.leso.R;
import com.elleno.leso.activity.SearchActivity;

import net.lucode.hackware.magicindicator.NavigatorAdapter;

// The indicator's titles; a title chosen shows its page.
public class SearchNavigatorAdapter extends NavigatorAdapter {

    public final SearchActivity activity;

    public SearchNavigatorAdapter(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read through SearchActivity.getTitles while getTitleView reads
        // activity.titles. The indicator only asks for indices below this count, so get(index)
        // stays in range only while both describe the same list.
        return SearchActivity.getTitles(activity).size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setText(activity.titles.get(index));
        title.setGravity(Gravity.CENTER);
        // The color comes from a state list, so a title can change color with its view's state.
        title.setTextColor(context.getColorStateList(R.color.tab_text));
        // The lambda captures this title's index, so each title always selects its own page.
        // Clicking the page already shown asks the pager for the same item again.
        title.setOnClickListener(v -> activity.viewPager.setCurrentItem(index));
        return title;
    }
}
