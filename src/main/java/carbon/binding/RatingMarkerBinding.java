/*
 * Binds a RatingMarkerModel to a rating row with an icon, title, subtitle, caption, rating bar and
 * three markers inside a relative layout. The constructor maps nine slots, passes eight views to
 * RatingMarkerBaseBinding and keeps only the layout itself, then requests a full bind. After
 * setModel, executeBindings reads the icon, title, rating, subtitle and caption and writes them
 * into the views, with the rating going to the rating bar.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.R;

public class RatingMarkerBinding extends RatingMarkerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.carbon_marker, 6);
        sViewsWithIds.put(R.id.carbon_marker2, 7);
        sViewsWithIds.put(R.id.carbon_marker3, 8);
    }

    // views
    private final carbon.widget.RelativeLayout markerLayout;


    public RatingMarkerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RatingMarkerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base parameters: icon 1, title 4, markers 6 to 8, rating bar 3,
        // subtitle 5, caption 2.
        super(bindingComponent, root, 0
            , (carbon.widget.ImageView) bindings[1]
            , (carbon.widget.TextView) bindings[4]
            , (carbon.widget.TextMarker) bindings[6]
            , (carbon.widget.TextMarker) bindings[7]
            , (carbon.widget.TextMarker) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (carbon.widget.TextView) bindings[5]
            , (carbon.widget.TextView) bindings[2]
            );
        // Unlike the icon variants, the icon here is a base field, so its tag is cleared together
        // with the other non-marker views.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.ratingBar.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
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
        carbon.model.RatingMarkerModel model = this.model;
        java.lang.String modelGetSubtitle = null;
        // Starts at 0, so a null model sets the rating bar to zero instead of leaving the previous
        // rating.
        int modelRating = 0;
        java.lang.String modelGetCaption = null;
        java.lang.String modelGetTitle = null;
        android.graphics.drawable.Drawable iconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.subtitle
                    modelGetSubtitle = model.getSubtitle();
                    // read model.title
                    modelGetTitle = model.getTitle();
                    // read model.rating
                    modelRating = model.getRating();
                    // read model.caption
                    modelGetCaption = model.getCaption();
                    // read model.icon
                    iconDrawable = model.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelGetTitle);
            // The int rating is widened to float for setRating; a rating of 3 becomes 3.0f.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, modelRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, modelGetCaption);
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
                setModel((carbon.model.RatingMarkerModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Assigns 0x2 in place of whatever bits were pending; a following pass still binds every view
     * because 0x2 & 0x3 is 2.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * No observer is attached to the model; a changed rating inside the same model object shows
     * only after another setModel or invalidateAll.
     */
    public void setModel(carbon.model.RatingMarkerModel model) {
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
