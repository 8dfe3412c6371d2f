/*
 * Abstract holder for a row of a marker and a text view, plus the string shown in it; a subclass
 * finds the views and binds the string.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class MarkerTextBinding3 extends ViewDataBinding {
    public final TextMarker marker;
    public final TextView textView;
    /**
     * Set by the subclass setter and read in the binding pass; it may be null.
     */
    protected String text;

    protected MarkerTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ,TextMarker marker ,TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marker = marker;
        this.textView = textView;
    }

}
