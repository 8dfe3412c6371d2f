/*
 * Binds only a TitleItem's title into the text view of a three-view row. The image view is
 * captured but executeBindings never writes it. init and setItem mark dirty bits under lock and
 * schedule a pass, and executeBindings takes the bits and sets the title.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.BR;
import carbon.R;
import carbon.m.TitleItem;

public class IconTitleItemAltBinding extends carbon.binding.IconTitleAltBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The icon is located by R.id.carbon_itemIcon and placed in slot 2. Slots 0 and 1 come from
    // binding tags.
    sViewsWithIds.put(R.id.carbon_itemIcon, 2);
  }
  // views
  private final carbon.widget.LinearLayout container;
  // bit 0x1: item changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;
  public IconTitleItemAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IconTitleItemAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (carbon.widget.ImageView) bindings[2]
        , (carbon.widget.TextView) bindings[1]
        );
    // Only the tag-mapped views have their tags cleared. The id-mapped icon keeps its tag.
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
      // Reading and zeroing the flags under one lock keeps a concurrent setItem's bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence itemTitle = null;
    TitleItem item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, so the text view is given null text.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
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
    // Only BR.item is handled and other ids return false. A value of the wrong type fails at the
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
        // Pending bits are replaced by 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  // Setter Functions

  public void setItem(TitleItem item) {
    // The item is stored before bit 0x1 is set, so the scheduled pass reads it.
    this.item = item;
    synchronized(this) {
        mDirtyFlags = mDirtyFlags | 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
}
