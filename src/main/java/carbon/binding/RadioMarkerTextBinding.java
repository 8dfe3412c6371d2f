/*
 * Abstract holder for a row of a marker, a radio button and a text view, plus the untyped value
 * shown in it; subclasses locate the views and run the binding.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.RadioButton;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class RadioMarkerTextBinding extends ViewDataBinding {


    public final TextMarker marker;
    public final RadioButton radioButton;
    public final TextView textView;
    /**
     * Set by the subclass setter and turned into text during binding; it may be null.
     */
    protected Object value;

    protected RadioMarkerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextMarker marker, RadioButton radioButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marker = marker;
        this.radioButton = radioButton;
        this.textView = textView;
    }

}
