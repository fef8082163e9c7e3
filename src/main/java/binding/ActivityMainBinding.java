/*
 * Looks up the main screen's keyword field and search button once, from the inflated root; either
 * field is null if its id is missing.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.elleno.leso.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final EditText keywordInput;
    public final Button searchButton;

    protected ActivityMainBinding(View root) {
        super(root);
        keywordInput = root.findViewById(R.id.keyword_input);
        searchButton = root.findViewById(R.id.search_button);
    }
}
