/*
 * Concrete agreement binding; the parent constructor does all the lookups.
 */
package binding;

import android.view.View;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    public ActivityAgreementBindingImpl(View root) {
        super(root);
    }
}
