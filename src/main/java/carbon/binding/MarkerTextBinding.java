/*
 * Abstract base that holds a marker and a title text view as public final fields. The
 * MarkerTextItem is kept in a protected field for a subclass.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.m.MarkerTextItem;

public abstract class MarkerTextBinding extends ViewDataBinding {
  public final carbon.widget.TextMarker marker;
  public final carbon.widget.TextView title;
  protected MarkerTextItem item;
  protected MarkerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      carbon.widget.TextMarker marker, carbon.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marker = marker;
    this.title = title;
  }
}
