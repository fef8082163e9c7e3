// Stand-in for the data binding library's mapper: a binding for a layout's inflated view.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding b(View view, int layoutId);
}
