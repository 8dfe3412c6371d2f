/*
 * Abstract base with an image view and a title text view as public final fields. A protected
 * TitleItem field is available for a subclass to set and bind.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.m.TitleItem;

public abstract class IconTitleCompactBinding extends ViewDataBinding {
  public final carbon.widget.ImageView icon;
  public final carbon.widget.TextView title;
  protected TitleItem item;
  protected IconTitleCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      carbon.widget.ImageView icon, carbon.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
