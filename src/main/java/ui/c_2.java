package ui;

import com.elleno.leso.activity.SearchActivity;

// Shows the current tab's page and count in the header.
public class c_2 implements Runnable {

    public final SearchActivity a;
    public final int b;
    public final int c;

    public c_2(SearchActivity activity, int index, int count) {
        a = activity;
        b = index;
        c = count;
    }

    @Override
    public void run() {
        a.headerText.setText(b + "/" + c);
    }
}
