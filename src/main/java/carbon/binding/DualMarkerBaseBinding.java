/*
 * Abstract binding base for a layout with two text markers and two text views. The constructor
 * forwards the root and local field count to ViewDataBinding and keeps the four views as public
 * final fields. The protected model field is not read or set in this class.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualMarkerBaseBinding extends ViewDataBinding {
    protected carbon.model.DualMarkerModel model;

    protected DualMarkerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , carbon.widget.TextMarker firstMarker
        , carbon.widget.TextMarker secondMarker
        , carbon.widget.TextView firstText
        , carbon.widget.TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstMarker = firstMarker;
        this.secondMarker = secondMarker;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public final carbon.widget.TextMarker firstMarker;
    public final carbon.widget.TextMarker secondMarker;
    public final carbon.widget.TextView firstText;
    public final carbon.widget.TextView secondText;
}
