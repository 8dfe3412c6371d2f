// Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding, not served here):
// inflates a layout and asks the app's mapper for the binding generated for it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    /**
     * Nothing in this stub sets this, so bindings always get a null component; the library's
     * DataBindingUtil lets setDefaultComponent replace it.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int childrenAdded = parent.getChildCount() - startChildren;
            if (childrenAdded == 1) {
                return (T) sMapper.getDataBinder(sDefaultComponent, parent.getChildAt(startChildren), layoutId);
            }
            View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return (T) sMapper.getDataBinder(sDefaultComponent, children, layoutId);
        }
        return (T) sMapper.getDataBinder(sDefaultComponent, view, layoutId);
    }
}
