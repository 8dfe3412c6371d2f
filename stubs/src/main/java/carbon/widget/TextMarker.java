// Stand-in for the Carbon UI library's TextMarker (carbon.widget, not served here): an empty view that marks a text line for alignment.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TextMarker extends android.view.View {
    public TextMarker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
