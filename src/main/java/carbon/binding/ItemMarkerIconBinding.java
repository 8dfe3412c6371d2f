/*
 * Binds an item from carbon.m to a marker row with a title text view and an icon. It passes the
 * marker and title views to MarkerTextBinding and uses the item and title fields that class
 * provides. Four slots are mapped from the root, the marker by id and the rest by position, and
 * the constructor requests a first full bind. setModel stores the item, and executeBindings later
 * reads its text and icon and pushes them into title and iconView.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.R;

public class ItemMarkerIconBinding extends MarkerTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.carbon_marker, 3);
    }

    // views
    private final carbon.widget.RelativeLayout markerLayout;
    private final carbon.widget.ImageView iconView;


    public ItemMarkerIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMarkerIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the marker found by id and slot 2 the title view; only the title, layout and
        // icon get their tags cleared below.
        super(bindingComponent, root, 0
            , (carbon.widget.TextMarker) bindings[3]
            , (carbon.widget.TextView) bindings[2]
            );
        this.title.setTag(null);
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
        carbon.m.MarkerTextItem item = this.item;
        java.lang.String itemGetText = null;
        android.graphics.drawable.Drawable itemGetIcon = null;

        // With a null item, text and icon stay null and the title and icon are cleared. A bit
        // above 0x3 would be dropped here, since mDirtyFlags has already been zeroed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.text
                    itemGetText = item.getText();
                    // read item.icon
                    itemGetIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemGetText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, itemGetIcon);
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
            // Only the model id is accepted. A value of another type makes the cast throw
            // ClassCastException, and any other id returns false without touching the item.
            if (carbon.BindingIds.model == variableId) {
                setModel((carbon.m.MarkerTextItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public void setModel(carbon.m.MarkerTextItem item) {
        this.item = item;
        synchronized(this) {
            // The flag is ORed in rather than assigned, so a pending 0x2 from invalidateAll is
            // kept.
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
