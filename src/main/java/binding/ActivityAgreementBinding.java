/*
 * Looks up the agreement layout's text view once, when the binding is built; the field is null if
 * the root has no view with that id.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elleno.leso.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

    public final TextView agreementText;

    protected ActivityAgreementBinding(View root) {
        super(root);
        agreementText = root.findViewById(R.id.agreement_text);
    }
}
