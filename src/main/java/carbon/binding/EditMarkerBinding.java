/*
 * Abstract base for a binding with a marker and an edit field. It exposes both views as public
 * final fields and keeps the MarkerEditItem in a protected field for the subclass.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.m.MarkerEditItem;

public abstract class EditMarkerBinding extends ViewDataBinding {
  public final carbon.widget.TextMarker marker;
  public final carbon.widget.EditText editText;
  protected MarkerEditItem item;
  protected EditMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      carbon.widget.TextMarker marker, carbon.widget.EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marker = marker;
    this.editText = editText;
  }
}
