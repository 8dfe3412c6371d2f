/*
 * Binds a MarkerIconModel to a single-marker row: one text view, one icon and a marker found by
 * id, all inside a relative layout. Four slots are mapped; the marker and text go to
 * MarkerBaseBinding, while the layout and icon stay in private fields here. setModel stores the
 * model on the base field and requests a rebind, and executeBindings writes the model's text and
 * icon.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.R;

public class MarkerIconBinding extends MarkerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.carbon_marker, 3);
    }

    // views
    private final carbon.widget.RelativeLayout markerLayout;
    private final carbon.widget.ImageView iconView;


    public MarkerIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MarkerIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.TextMarker) bindings[3]
            , (carbon.widget.TextView) bindings[2]
            );
        // Only the views outside sViewsWithIds have their tags cleared; the marker in slot 3 keeps
        // its tag.
        this.text.setTag(null);
        this.markerLayout = (carbon.widget.RelativeLayout) bindings[0];
        this.markerLayout.setTag(null);
        this.iconView = (carbon.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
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
        carbon.model.MarkerIconModel model = this.model;
        java.lang.String modelGetText = null;
        android.graphics.drawable.Drawable modelGetIcon = null;

        // Both bits lead to the same reads; if the model is null, text and icon stay null and the
        // views are blanked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getText()
                    modelGetText = model.getText();
                    // read model.getIcon()
                    modelGetIcon = model.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelGetText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, modelGetIcon);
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
            if (carbon.BindingIds.model == variableId) {
                setModel((carbon.model.MarkerIconModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Assignment, not OR: a pending 0x1 from setModel is replaced by 0x2, which the 0x3 mask in
     * executeBindings still treats as dirty.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * No listener is registered on the model, so edits made to an already-set model reach the
     * views only after setModel or invalidateAll is called again.
     */
    public void setModel(carbon.model.MarkerIconModel model) {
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
