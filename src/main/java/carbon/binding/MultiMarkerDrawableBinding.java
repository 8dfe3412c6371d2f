/*
 * Binds a drawable text model to a row of three text views, an image view and three text markers.
 * mapBindings resolves eight views, the markers by id and the rest by layout tag. The constructor
 * passes the text views and markers to the base class and keeps the root layout and image view in
 * this class. setModel stores the model, raises a dirty bit and requests a rebind, and
 * executeBindings then copies the model's title, subtitle, caption and icon into the views. All
 * access to the dirty flags goes through the object's lock.
 */
package carbon.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.BindingIds;
import carbon.R;
import carbon.model.DrawableTextModel;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class MultiMarkerDrawableBinding extends MarkerDetailBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three markers take slots 5, 6 and 7; slots 0 to 4 are filled from layout tags.
        sViewsWithIds.put(R.id.carbon_marker, 5);
        sViewsWithIds.put(R.id.carbon_marker2, 6);
        sViewsWithIds.put(R.id.carbon_marker3, 7);
    }

    private final RelativeLayout relativeLayout;
    private final ImageView imageView;
    /**
     * Bit 0 flags a new model and bit 1 an invalidation.
     */
    private long mDirtyFlags = -1L;

    public MultiMarkerDrawableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MultiMarkerDrawableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, slots 5 to 7, slot 3 and slot 2 are passed in the order of the base
        // constructor's parameters; slot 1, the image view, is not part of the base and is kept in
        // this class.
        super(bindingComponent, root, 0, (TextView) bindings[4]
            , (TextMarker) bindings[5], (TextMarker) bindings[6]
            , (TextMarker) bindings[7], (TextView) bindings[3]
            , (TextView) bindings[2]);

        // The three text views and the image view receive values in executeBindings, so their
        // locating tags are cleared; the markers are left as they are.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            // Capturing and zeroing the flags together keeps a model set during the pass flagged
            // for the next pass.
            mDirtyFlags = 0;
        }

        DrawableTextModel _model = model;
        String modelCaption = null;
        Drawable modelDrawable = null;
        String modelTitle = null;
        String modelSubtitle = null;

        long dirtyFlags = _dirtyFlags & 0x3;

        if (dirtyFlags != 0) {
            // With a null model all four locals stay null, so every text view gets null text and
            // the image view gets a null drawable.
            if (_model != null) {
                modelCaption = _model.getCaption();
                modelSubtitle = _model.getSubtitle();
                modelTitle = _model.getTitle();
                modelDrawable = _model.getIcon();
            }
        }

        // For flags of 1, 2 or 3 the mask is nonzero and all four views are written together; the
        // markers are never touched here.
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.title, modelTitle);
            TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            TextViewBindingAdapter.setText(this.caption, modelCaption);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, modelDrawable);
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
            // Passing anything other than a DrawableTextModel throws ClassCastException here.
            setModel((DrawableTextModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces a pending bit 0, which the 0x3 mask covers anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setModel(DrawableTextModel model) {
        // The model is set before the flag is raised, so the pass that sees the flag reads it.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.variable);
        super.requestRebind();
    }
}
