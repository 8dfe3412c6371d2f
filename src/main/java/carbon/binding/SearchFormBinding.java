/*
 * Binds a SearchItem to a four-view form row: the label becomes the search field's hint, the text
 * its content and the icon the image view's drawable. init and setItem set bits in mDirtyFlags
 * under lock and schedule a pass. executeBindings takes the bits, reads the item and writes all
 * three values.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.BR;
import carbon.R;
import carbon.m.SearchItem;

public class SearchFormBinding extends carbon.binding.SearchMarkerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The marker, found by R.id.carbon_marker, fills slot 3. Slots 0 to 2 come from binding tags.
    sViewsWithIds.put(R.id.carbon_marker, 3);
  }
  // views
  private final carbon.widget.ImageView icon;
  private final carbon.widget.RelativeLayout container;
  // bit 0x1: item changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;
  public SearchFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots, matching indices 0 to 3 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (carbon.widget.TextMarker) bindings[3]
        , (carbon.widget.SearchEditText) bindings[2]
        );
    // The tag-mapped views have their binding tags cleared. The marker keeps its tag.
    this.searchEditText.setTag(null);
    this.container = (carbon.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (carbon.widget.ImageView) bindings[1];
    this.icon.setTag(null);
    setRootTag(root);
    // Starts with only the full-rebind bit and schedules the first pass.
    init();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under one lock, so a setItem arriving during the pass keeps its
      // bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemLabel = null;
    java.lang.String itemText = null;
    android.graphics.drawable.Drawable itemIcon = null;
    SearchItem item = this.item;

    // Either the item-changed or the full-rebind bit triggers rereading all three values.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves label, text and icon null, which clears the hint, the text
                // and the drawable.
                if (item != null) {
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                    // read item.getText()
                    itemText = item.getText();
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The label is used as the hint here, since this row has no input layout to carry it.
        this.searchEditText.setHint(itemLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, itemText);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemIcon);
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
    // Only BR.item is accepted. A value that is not a SearchItem fails at the cast.
    if (BR.item == variableId) {
      setItem((SearchItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void init() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  // Setter Functions

  public void setItem(SearchItem item) {
    // The item is stored before bit 0x1 is raised, so the scheduled pass reads it. Existing bits
    // are kept.
    this.item = item;
    synchronized(this) {
        mDirtyFlags = mDirtyFlags | 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
}
