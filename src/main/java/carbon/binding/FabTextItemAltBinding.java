/*
 * Binds a TitleItem to a three-view row: the title text goes to the text view, and the item's
 * enabled state goes to both the button and the title. init and setItem set dirty bits under lock
 * and schedule a pass. executeBindings takes the bits, reads the item and applies both values.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.BR;
import carbon.m.TitleItem;

public class FabTextItemAltBinding extends carbon.binding.FabTextAltBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by id, so all three slots come from binding tags and each has its tag
   * cleared.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final carbon.widget.LinearLayout container;
  // bit 0x1: item changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;
  public FabTextItemAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FabTextItemAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the button and slot 1 the title, the reverse of FabTextItemBinding.
    super(bindingComponent, root, 0
        , (carbon.widget.FloatingActionButton) bindings[2]
        , (carbon.widget.TextView) bindings[1]
        );
    this.fab.setTag(null);
    this.title.setTag(null);
    this.container = (carbon.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass.
    init();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under one lock, so bits set by a concurrent setItem survive for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence itemTitle = null;
    boolean itemEnabled = false;
    TitleItem item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null and enabled stays false, so both views end
                // up disabled with no text.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.isEnabled()
                    itemEnabled = item.isEnabled();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The button and the title always receive the same enabled value.
        this.fab.setEnabled(itemEnabled);
        carbon.widget.TextView target0 = this.title;
        target0.setEnabled(itemEnabled);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(target0, itemTitle);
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
    // Only BR.item is accepted. Any other id returns false, and a non-TitleItem value fails at the
    // cast.
    if (BR.item == variableId) {
      setItem((TitleItem) variable);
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

  public void setItem(TitleItem item) {
    // The item is assigned before bit 0x1 is raised, so the scheduled pass sees it. Existing bits
    // are kept by the OR.
    this.item = item;
    synchronized(this) {
        mDirtyFlags = mDirtyFlags | 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
}
