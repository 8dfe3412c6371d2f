/*
 * Abstract base exposing a marker and an edit field as public final fields. The EditTextItem is
 * kept in a protected field that the subclass assigns and binds.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.m.EditTextItem;

public abstract class MarkerEditBinding extends ViewDataBinding {
  public final carbon.widget.TextMarker marker;
  public final carbon.widget.EditText editText;
  protected EditTextItem item;
  protected MarkerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      carbon.widget.TextMarker marker, carbon.widget.EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marker = marker;
    this.editText = editText;
  }
}
