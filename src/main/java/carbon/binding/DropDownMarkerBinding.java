/*
 * Abstract base that exposes the drop-down and marker views as public final fields. It keeps the
 * DropDownItem in a protected field that the concrete binding assigns in setItem and reads in
 * executeBindings.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.m.DropDownItem;
import carbon.widget.DropDown;
import carbon.widget.TextMarker;

public abstract class DropDownMarkerBinding extends ViewDataBinding {
  public final DropDown dropDown;
  public final TextMarker marker;
  protected DropDownItem item;
  protected DropDownMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDown dropDown, carbon.widget.TextMarker marker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDown = dropDown;
    this.marker = marker;
  }
}
