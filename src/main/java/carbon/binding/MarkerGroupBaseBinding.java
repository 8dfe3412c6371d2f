/*
 * Abstract base holding a title, three text markers, a subtitle and a caption as public final
 * fields, filled from the subclass constructor's arguments in that order after the root and local
 * field count go to ViewDataBinding. The protected MarkerGroupModel field is declared here but not
 * read or written by this class.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MarkerGroupBaseBinding extends ViewDataBinding {
    protected carbon.model.MarkerGroupModel model;

    protected MarkerGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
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
