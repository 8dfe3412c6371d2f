/*
 * Abstract base for a rating row. It forwards the root and local field count to ViewDataBinding.
 * It then stores an icon, a title, three markers, an AppCompat rating bar, a subtitle and a
 * caption as public final fields, in the order the subclass passes them. The protected
 * RatingMarkerModel field holds the bound model; this class neither sets nor reads it.
 */
package carbon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RatingMarkerBaseBinding extends ViewDataBinding {
    protected carbon.model.RatingMarkerModel model;

    protected RatingMarkerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , carbon.widget.ImageView icon
        , carbon.widget.TextView title
        , carbon.widget.TextMarker marker
        , carbon.widget.TextMarker marker2
        , carbon.widget.TextMarker marker3
        , androidx.appcompat.widget.AppCompatRatingBar ratingBar
        , carbon.widget.TextView subtitle
        , carbon.widget.TextView caption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.marker = marker;
        this.marker2 = marker2;
        this.marker3 = marker3;
        this.ratingBar = ratingBar;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    public final carbon.widget.ImageView icon;
    public final carbon.widget.TextView title;
    public final carbon.widget.TextMarker marker;
    public final carbon.widget.TextMarker marker2;
    public final carbon.widget.TextMarker marker3;
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    public final carbon.widget.TextView subtitle;
    public final carbon.widget.TextView caption;
}
