/*
 * Binds a DropDownItem to a five-view form row. The item's value is shown as text in the
 * drop-down, its icon goes to the image view, and its label goes to the input layout. init and
 * setItem record pending work as bits in mDirtyFlags under the object's lock. executeBindings
 * takes and clears those bits, reads the item, then pushes the values to the views. The
 * constructor maps the views and then calls init, so the first pass after construction refreshes
 * every view.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.BR;
import carbon.R;
import carbon.m.DropDownItem;

public class DropDownFormBinding extends carbon.binding.DropDownMarkerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 4 of the mapped view array holds the view found by R.id.carbon_marker. Slots 0 to 3 come
   * from the layout's binding tags.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.carbon_marker, 4);
  }
  // views
  private final carbon.widget.ImageView icon;
  private final carbon.widget.InputLayout inputLayout;
  private final carbon.widget.RelativeLayout container;
  // bit 0x1: item changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;
  public DropDownFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 5 passed here is the size of the array that the private constructor indexes from 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DropDownFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (carbon.widget.DropDown) bindings[3]
        , (carbon.widget.TextMarker) bindings[4]
        );
    // Each tag-mapped view has its binding tag cleared once it is captured. The marker was found
    // by id, so it keeps its tag.
    this.dropDown.setTag(null);
    this.container = (carbon.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (carbon.widget.ImageView) bindings[1];
    this.icon.setTag(null);
    this.inputLayout = (carbon.widget.InputLayout) bindings[2];
    this.inputLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and schedules
    // the first pass.
    init();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step. A setItem arriving during this pass then
    // raises bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DropDownItem item = this.item;
    java.io.Serializable itemValue = null;
    String itemValueText = null;
    java.lang.String itemLabel = null;
    android.graphics.drawable.Drawable itemIcon = null;

    // Mask 0x3 covers both the item-changed and the full-rebind bits, so either one alone
    // refreshes all three views.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves label, value and icon null. String.valueOf on a null value
                // then produces the text "null" for the drop-down.
                if (item != null) {
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                    // read item.getValue()
                    itemValue = item.getValue();
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                }


                // read String.valueOf(item.getValue())
                itemValueText = String.valueOf(itemValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropDown, itemValueText);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemIcon);
        this.inputLayout.setLabel(itemLabel);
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
    // Only BR.item is accepted and any other id returns false. A value that is not a DropDownItem
    // fails at the cast.
    if (BR.item == variableId) {
      setItem((DropDownItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void init() {
    synchronized(this) {
        // This is an assignment, not an OR, so any bits already pending are replaced by the single
        // full-rebind bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  // Setter Functions

  public void setItem(DropDownItem item) {
    // The field is written before the flag is raised, so the pass that sees bit 0x1 reads this
    // item.
    this.item = item;
    synchronized(this) {
        mDirtyFlags = mDirtyFlags | 0x1L;
    }
    // Observers of the item property are told first, then the library is asked to schedule a
    // binding pass.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
}
