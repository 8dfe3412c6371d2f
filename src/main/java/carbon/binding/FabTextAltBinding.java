/*
 * Abstract base holding a floating action button and a title text view as public final fields. The
 * TitleItem sits in a protected field that the subclass sets and binds.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.m.TitleItem;
import carbon.widget.FloatingActionButton;

public abstract class FabTextAltBinding extends ViewDataBinding {
  public final FloatingActionButton fab;
  public final carbon.widget.TextView title;
  protected TitleItem item;
  protected FabTextAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, carbon.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.title = title;
  }
}
