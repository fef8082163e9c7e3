/*
 * Concrete main-screen binding; the parent constructor does all the lookups.
 */
package binding;

import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(View root) {
        super(root);
    }
}
