// Stand-in for the support library's compat activity (d.o_2), on the framework's activity and action bar.
package compat;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class CompatActivity extends Activity {
    public void setSupportToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public SupportBar getSupportBar() {
        return new SupportBar(getActionBar());
    }

    public static class SupportBar {
        private final ActionBar bar;

        SupportBar(ActionBar bar) {
            this.bar = bar;
        }

        public void setHomeAsUpEnabled(boolean enabled) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void show() {
            bar.show();
        }
    }
}
