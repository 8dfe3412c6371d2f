/*
 * Abstract base for a layout with title, subtitle and caption text views and three text markers.
 * The constructor passes the root and local field count to ViewDataBinding and stores the six
 * views in public final fields in the order given. The protected DrawableTextModel field is not
 * touched in this class.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MarkerDetailBaseBinding extends ViewDataBinding {
    protected carbon.model.DrawableTextModel model;

    protected MarkerDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , carbon.widget.TextView title
        , carbon.widget.TextMarker firstMarker
        , carbon.widget.TextMarker secondMarker
        , carbon.widget.TextMarker thirdMarker
        , carbon.widget.TextView subtitle
        , carbon.widget.TextView caption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.firstMarker = firstMarker;
        this.secondMarker = secondMarker;
        this.thirdMarker = thirdMarker;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    public final carbon.widget.TextView title;
    public final carbon.widget.TextMarker firstMarker;
    public final carbon.widget.TextMarker secondMarker;
    public final carbon.widget.TextMarker thirdMarker;
    public final carbon.widget.TextView subtitle;
    public final carbon.widget.TextView caption;
}
