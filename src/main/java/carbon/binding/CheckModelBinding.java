/*
 * Abstract holder for a row of a check box, a text view and a marker bound to a checkable text
 * model; subclasses locate the views and run the binding pass.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.model.CheckableTextModel;
import carbon.widget.CheckBox;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class CheckModelBinding extends ViewDataBinding {


    public final CheckBox checkBox;
    public final TextMarker marker;
    public final TextView textView;
    protected CheckableTextModel model;

    /**
     * The view arguments come in the order check box, text view, marker, which differs from the
     * check-marker base, so subclasses must cast their binding slots in this order.
     */
    protected CheckModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextView textView, TextMarker marker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textView = textView;
        this.marker = marker;
    }

}
