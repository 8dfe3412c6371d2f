/*
 * Abstract holder for a row of a marker and a text view bound to a text model; subclasses locate
 * the views and perform the binding.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.model.TextModel;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class ModelMarkerTextBinding extends ViewDataBinding {


    public final TextMarker marker;
    public final TextView textView;
    /**
     * Assigned by the subclass setter and read during binding; it may be null.
     */
    protected TextModel model;

    protected ModelMarkerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextMarker marker, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marker = marker;
        this.textView = textView;
    }

}
