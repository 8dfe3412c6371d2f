/*
 * Abstract base that keeps a protected MarkerIconModel and public final references to one text
 * marker and one text view, all supplied by a subclass constructor.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MarkerBaseBinding extends ViewDataBinding {
    protected carbon.model.MarkerIconModel model;

    protected MarkerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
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
