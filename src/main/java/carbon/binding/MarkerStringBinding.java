/*
 * Shows a string in a row made of a text view and a text marker. mapBindings finds three views:
 * the root layout and the text view by layout tag, and the marker by id in slot 2. setText or
 * setVariable stores the string, sets a dirty bit and requests a rebind, and executeBindings then
 * copies the string into the text view. The dirty flags are read and written only under the
 * object's lock.
 */
package carbon.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.BindingIds;
import carbon.R;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class MarkerStringBinding extends MarkerTextBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.carbon_marker, 2);
    }

    private final RelativeLayout relativeLayout;
    /**
     * Bit 0 means a new string and bit 1 an invalidation requested by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MarkerStringBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MarkerStringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextMarker) bindings[2]
            , (TextView) bindings[1]);
        this.textView.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;

        synchronized (this) {
            // The flags are captured and zeroed together, so a setText during the pass leaves bit
            // 0 set for a later pass.
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        String _text = text;

        long dirtyFlags = _dirtyFlags & 0x3;
        if (dirtyFlags != 0) {

            // The string is passed as it is, so a null text reaches the adapter unchanged; unlike
            // the object-valued rows, there is no String.valueOf conversion.
            TextViewBindingAdapter.setText(this.textView, _text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (BindingIds.variable == variableId) {
            // A variable that is not a String makes this cast throw ClassCastException.
            setText((String) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them; both bits pass the 0x3 test, so a
            // pending new string is still applied.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    public void setText(String text) {
        // The string is assigned before the flag is raised, so the next pass reads it.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.variable);
        super.requestRebind();
    }
}
