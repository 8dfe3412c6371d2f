/*
 * Binds a DualMarkerModel to a layout holding two markers, two text views, an icon and an
 * enclosing relative layout. The public constructor maps the view tree into six slots. The private
 * constructor casts those slots into the base fields and its own fields, clears tags and marks
 * everything dirty. setModel or setVariable stores the model and sets a dirty bit, and
 * requestRebind then leads to executeBindings. That method snapshots and clears the bits under the
 * lock and copies the icon and both texts into the views.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.R;

public class DualMarkerIconBinding extends DualMarkerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 4 and 5 are found by view id; slots 0 to 3 are not listed here, and the private
        // constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.carbon_marker, 4);
        sViewsWithIds.put(R.id.carbon_marker2, 5);
    }

    // views
    private final carbon.widget.RelativeLayout markerLayout;
    private final carbon.widget.ImageView iconView;


    public DualMarkerIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DualMarkerIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to firstText and slot 2 to secondText, so swapping these two casts would
        // show each text in the other view.
        super(bindingComponent, root, 0
            , (carbon.widget.TextMarker) bindings[4]
            , (carbon.widget.TextMarker) bindings[5]
            , (carbon.widget.TextView) bindings[3]
            , (carbon.widget.TextView) bindings[2]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.markerLayout = (carbon.widget.RelativeLayout) bindings[0];
        this.markerLayout.setTag(null);
        this.iconView = (carbon.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass runs even
        // before any model is set and writes null text and no drawable.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        carbon.model.DualMarkerModel model = this.model;
        java.lang.String modelGetSecondText = null;
        android.graphics.drawable.Drawable modelGetIcon = null;
        java.lang.String modelGetFirstText = null;

        // Either bit in 0x3 is enough: both invalidateAll and setModel lead to reading every
        // property, and with a null model all three values stay null so the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getIcon()
                    modelGetIcon = model.getIcon();
                    // read model.getSecondText()
                    modelGetSecondText = model.getSecondText();
                    // read model.getFirstText()
                    modelGetFirstText = model.getFirstText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, modelGetFirstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, modelGetSecondText);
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
                setModel((carbon.model.DualMarkerModel) variable);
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
    public void setModel(carbon.model.DualMarkerModel model) {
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
