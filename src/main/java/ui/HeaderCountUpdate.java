/*
 * A Runnable that carries a page index and a count, so the header text can be set later, for
 * example from a posted task. It writes them as "index/count", so 2 and 7 give "2/7".
 */
package ui;

import com.elleno.leso.activity.SearchActivity;

// Shows the current tab's page and count in the header.
public class HeaderCountUpdate implements Runnable {

    public final SearchActivity activity;
    public final int index;
    public final int count;

    public HeaderCountUpdate(SearchActivity activity, int index, int count) {
        this.activity = activity;
        this.index = index;
        this.count = count;
    }

    @Override
    public void run() {
        activity.headerText.setText(index + "/" + count);
    }
}
