/*
 * Abstract base that keeps a protected TextModel and public final references to one text marker
 * and one text view, both given by a subclass constructor.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MarkerTextBaseBinding extends ViewDataBinding {
    protected carbon.model.TextModel model;

    protected MarkerTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , carbon.widget.TextMarker marker
        , carbon.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marker = marker;
        this.text = text;
    }

    public final carbon.widget.TextMarker marker;
    public final carbon.widget.TextView text;
}
