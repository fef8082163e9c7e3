package binding;

import android.view.View;

/**
 * Concrete search-screen binding; the parent constructor does all the lookups.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    public ActivitySearchBindingImpl(View root) {
        super(root);
    }
}
