/*
 * Shows the text of a text model in a row with a text view and a marker. mapBindings locates three
 * views, the marker by id and the others by layout tag. setModel stores the model, raises a dirty
 * bit and asks for a rebind, and executeBindings pulls the model's text into the text view. Access
 * to the dirty flags is locked because the setters and the binding pass share them.
 */
package carbon.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.BindingIds;
import carbon.R;
import carbon.model.TextModel;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class ModelMarkerBinding extends ModelMarkerTextBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The marker is the only view found by id, and it lands in slot 2.
        sViewsWithIds.put(R.id.carbon_marker, 2);
    }

    private final RelativeLayout relativeLayout;
    /**
     * Bit 0 marks a new model and bit 1 an invalidation.
     */
    private long mDirtyFlags = -1L;

    public ModelMarkerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModelMarkerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are captured and cleared under the lock; a model set in the meantime
            // raises bit 0 again for another pass.
            mDirtyFlags = 0;
        }

        String text = null;
        TextModel model = this.model;

        if ((dirtyFlags & 0x3) != 0) {
            // A null model leaves the text null, and that null is then given to the text view.
            if (model != null) {
                text = model.getText();
            }
        }

        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the model's text,
        // or null, is written at once.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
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
            // A variable that is not a TextModel fails this cast with ClassCastException.
            setModel((TextModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    public void setModel(TextModel model) {
        // The model is stored ahead of the flag, so the pass that clears the flag sees this model.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.variable);
        super.requestRebind();
    }
}
