/*
 * Binds a TextModel to a row with one marker and one text view inside a relative layout; unlike
 * the icon variants it has no image. Three slots are mapped, with the marker found by id in slot
 * 2, and the text and marker go to MarkerTextBaseBinding. setModel stores the model on the base
 * field, and executeBindings copies its text into the text view.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.R;

public class MarkerTextBinding2 extends MarkerTextBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.carbon_marker, 2);
    }

    // views
    private final carbon.widget.RelativeLayout markerLayout;


    public MarkerTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarkerTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.TextMarker) bindings[2]
            , (carbon.widget.TextView) bindings[1]
            );
        this.text.setTag(null);
        this.markerLayout = (carbon.widget.RelativeLayout) bindings[0];
        this.markerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The base's model field is read once into a local, so the null check and the getter call
        // use the same reference even if setModel runs meanwhile.
        carbon.model.TextModel item = this.model;
        java.lang.String itemGetText = null;

        // A null model leaves the text null, which empties the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getText()
                    itemGetText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemGetText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns false for any id but model, so the caller can tell the variable was not
            // taken.
            if (carbon.BindingIds.model == variableId) {
                setModel((carbon.model.TextModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets exactly 0x2 and discards any pending 0x1; the next pass still binds because 0x2 lies
     * inside the 0x3 mask.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public void setModel(carbon.model.TextModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(carbon.BindingIds.model);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
