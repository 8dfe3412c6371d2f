/*
 * Binds an item from carbon.m to a compact row with an icon view and a title. Both views are
 * passed to IconTitleCompactBinding, and the enclosing linear layout is kept here. Only the title
 * text is written from the item; the icon view found by id is handed to the base and never touched
 * in this class. setModel marks bit 0x1, the constructor's invalidateAll sets 0x2, and
 * executeBindings consumes both before writing the title.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.R;

public class ItemTitleBinding extends IconTitleCompactBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.carbon_itemIcon, 2);
    }

    // views
    private final carbon.widget.LinearLayout itemLayout;


    public ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.ImageView) bindings[2]
            , (carbon.widget.TextView) bindings[1]
            );
        this.title.setTag(null);
        this.itemLayout = (carbon.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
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
        carbon.m.TitleItem item = this.item;
        // Declared as CharSequence, unlike the String locals in the other bindings;
        // TextViewBindingAdapter.setText takes a CharSequence either way.
        java.lang.CharSequence itemGetTitle = null;

        // A null item leaves the title value null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemGetTitle);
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
                setModel((carbon.m.TitleItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped. The 0x2 it leaves still passes the 0x3
     * mask and forces a full bind.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public void setModel(carbon.m.TitleItem item) {
        this.item = item;
        synchronized(this) {
            // The flag is ORed in, so an earlier 0x2 from invalidateAll survives.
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
