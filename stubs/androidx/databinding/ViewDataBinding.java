// Stand-in for the data binding library's binding: p0 inflates a layout and binds it through the
// app's <package>.DataBinderMapperImpl; h is the root view.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class ViewDataBinding {
    public final View h;

    protected ViewDataBinding(View root) {
        h = root;
    }

    public static ViewDataBinding p0(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        try {
            DataBinderMapper mapper = (DataBinderMapper) Class.forName(inflater.getContext().getPackageName() + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
            ViewDataBinding binding = mapper.b(root, layoutId);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                if (binding == null) binding = dependency.b(root, layoutId);
            }
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
