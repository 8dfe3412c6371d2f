/*
 * Abstract holder for a row of a check box, a marker and a text view, plus the untyped value shown
 * in it; subclasses locate the views and supply the binding logic.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.CheckBox;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class CheckMarkerTextBinding extends ViewDataBinding {


    public final CheckBox checkBox;
    public final TextMarker marker;
    public final TextView textView;
    /**
     * Written by the subclass setter and read during the binding pass; it may be null.
     */
    protected Object value;

    protected CheckMarkerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextMarker marker, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.marker = marker;
        this.textView = textView;
    }

}
