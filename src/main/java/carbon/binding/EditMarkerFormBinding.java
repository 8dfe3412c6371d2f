/*
 * Binds a MarkerEditItem to a five-view form row: text into the edit field, icon into the image
 * view and label onto the input layout. Pending work is kept as bits in mDirtyFlags. init and
 * setItem set these bits under lock, and executeBindings takes them and pushes all three values at
 * once. init runs at the end of construction, so the first pass writes every view.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.BR;
import carbon.R;
import carbon.m.MarkerEditItem;

public class EditMarkerFormBinding extends carbon.binding.EditMarkerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 4 is reserved for the view with id R.id.carbon_marker. Slots 0 to 3 are found through
    // binding tags.
    sViewsWithIds.put(R.id.carbon_marker, 4);
  }
  // views
  private final carbon.widget.ImageView icon;
  private final carbon.widget.InputLayout inputLayout;
  private final carbon.widget.RelativeLayout container;
  // bit 0x1: item changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;
  public EditMarkerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array has five slots, matching indices 0 to 4 read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EditMarkerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (carbon.widget.TextMarker) bindings[4]
        , (carbon.widget.EditText) bindings[3]
        );
    // The captured views lose their binding tags. The id-mapped marker does not.
    this.editText.setTag(null);
    this.container = (carbon.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (carbon.widget.ImageView) bindings[1];
    this.icon.setTag(null);
    this.inputLayout = (carbon.widget.InputLayout) bindings[2];
    this.inputLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass with only the full-rebind bit set.
    init();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and reset under one lock, so a setItem arriving during this pass sets its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemLabel = null;
    String itemValue = null;
    android.graphics.drawable.Drawable itemIcon = null;
    MarkerEditItem item = this.item;

    // Mask 0x3 means a full rebind and an item change take the same path.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves label, text and icon null, and those nulls are written to the
                // views.
                if (item != null) {
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                    // read item.getText()
                    itemValue = item.getText();
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The item's text is written directly with no conversion, so null stays null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemValue);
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
    // Only BR.item is handled and other ids return false. A mismatched value type fails at the
    // cast.
    if (BR.item == variableId) {
      setItem((MarkerEditItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void init() {
    synchronized(this) {
        // Plain assignment drops any bits already set in favour of 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  // Setter Functions

  public void setItem(MarkerEditItem item) {
    // Storing the item before raising bit 0x1 ensures the scheduled pass reads it. The OR keeps
    // other pending bits.
    this.item = item;
    synchronized(this) {
        mDirtyFlags = mDirtyFlags | 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
}
