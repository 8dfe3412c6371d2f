/*
 * Binds a row of a radio button, a text marker and a text view to an untyped value, and writes the
 * value's string form into the text view. The constructor gets four views from mapBindings, with
 * the radio button and marker found by id, and passes them to the base class. setValue or
 * setVariable stores the value, raises a dirty bit and requests a rebind, and executeBindings
 * applies it. The dirty flags are shared by the setters and the binding pass and are guarded by
 * the object's lock.
 */
package carbon.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.BindingIds;
import carbon.R;
import carbon.widget.RadioButton;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class RadioMarkerObjectBinding extends RadioMarkerTextBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The radio button goes to slot 2 and the marker to slot 3; slots 0 and 1 come from layout
        // tags.
        sViewsWithIds.put(R.id.carbon_radioButton, 2);
        sViewsWithIds.put(R.id.carbon_marker, 3);
    }

    private final RelativeLayout relativeLayout;
    /**
     * Bit 0 marks a changed value and bit 1 an invalidation.
     */
    private long mDirtyFlags = -1L;

    public RadioMarkerObjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RadioMarkerObjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the order marker, radio button, text view, so slot 3 comes first here.
        super(bindingComponent, root, 0, (TextMarker) bindings[3]
            , (RadioButton) bindings[2], (TextView) bindings[1]);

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
            _dirtyFlags = mDirtyFlags;
            // The flags are read and cleared as one step under the lock, so a value set while the
            // pass runs stays flagged.
            mDirtyFlags = 0;
        }

        String stringValueOfValue = null;
        Object _value = value;

        long dirtyFlags = _dirtyFlags & 0x3;
        if (dirtyFlags != 0) {
            // String.valueOf gives "null" for a null value, so in that case the text view shows
            // that word.
            stringValueOfValue = String.valueOf(_value);
        }

        // The radio button's checked state is never set by this pass; only the text changes.
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, stringValueOfValue);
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
            // Any object is accepted here, because the value is untyped.
            setValue(variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by bit 1; executeBindings handles both bits alike through
            // the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    public void setValue(Object value) {
        // The value is stored before the flag is raised, so the rebind reads the new value.
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.variable);
        super.requestRebind();
    }
}
