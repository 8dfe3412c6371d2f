/*
 * Abstract base exposing a marker and a search field as public final fields. The SearchItem sits
 * in a protected field that the concrete binding sets in setItem and reads while binding.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.m.SearchItem;

public abstract class SearchMarkerBinding extends ViewDataBinding {
  public final carbon.widget.TextMarker marker;
  public final carbon.widget.SearchEditText searchEditText;
  protected SearchItem item;
  protected SearchMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      carbon.widget.TextMarker marker, carbon.widget.SearchEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marker = marker;
    this.searchEditText = searchEditText;
  }
}
