/*
 * Binds a MarkerGroupModel to a layout with a title, subtitle, caption, three markers and an icon
 * inside a relative layout. Eight slots are mapped from the root: the three markers by id at 5 to
 * 7, and the other views at 0 to 4. Each model change goes through setModel, which marks bit 0x1
 * and asks for a rebind. executeBindings then copies the title, subtitle, caption and icon into
 * their views and leaves the markers untouched.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.R;

public class MarkerGroupBinding extends MarkerGroupBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Marker ids map to slots 5, 6 and 7, the same slots the super call reads for firstMarker,
        // secondMarker and thirdMarker.
        sViewsWithIds.put(R.id.carbon_marker, 5);
        sViewsWithIds.put(R.id.carbon_marker2, 6);
        sViewsWithIds.put(R.id.carbon_marker3, 7);
    }

    // views
    private final carbon.widget.RelativeLayout markerLayout;
    private final carbon.widget.ImageView iconView;


    public MarkerGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MarkerGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order is title, three markers, subtitle, caption, so the slots passed
        // are 4, 5, 6, 7, 3, 2. Caption sits in slot 2 and subtitle in slot 3.
        super(bindingComponent, root, 0
            , (carbon.widget.TextView) bindings[4]
            , (carbon.widget.TextMarker) bindings[5]
            , (carbon.widget.TextMarker) bindings[6]
            , (carbon.widget.TextMarker) bindings[7]
            , (carbon.widget.TextView) bindings[3]
            , (carbon.widget.TextView) bindings[2]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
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
        // Copying and zeroing the flags in one locked step means a setModel call made while the
        // views are being written sets 0x1 again and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        carbon.model.MarkerGroupModel model = this.model;
        java.lang.String modelGetSubtitle = null;
        java.lang.String modelGetCaption = null;
        java.lang.String modelGetTitle = null;
        android.graphics.drawable.Drawable modelGetIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four locals null, so the three texts are cleared and the
                // icon drawable removed.
                if (model != null) {
                    // read model.caption
                    modelGetCaption = model.getCaption();
                    // read model.subtitle
                    modelGetSubtitle = model.getSubtitle();
                    // read model.icon
                    modelGetIcon = model.getIcon();
                    // read model.title
                    modelGetTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, modelGetCaption);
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
                setModel((carbon.model.MarkerGroupModel) variable);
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
    public void setModel(carbon.model.MarkerGroupModel model) {
        this.model = model;
        synchronized(this) {
            // The flag is ORed in, so an earlier 0x2 from invalidateAll is kept.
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
