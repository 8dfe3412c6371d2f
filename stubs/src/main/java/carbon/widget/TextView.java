// Stand-in for the Carbon UI library's TextView (carbon.widget, not served here): a plain text view.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {
    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
