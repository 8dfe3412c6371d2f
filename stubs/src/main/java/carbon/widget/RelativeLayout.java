// Stand-in for the Carbon UI library's RelativeLayout (carbon.widget, not served here): a plain relative layout.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RelativeLayout extends android.widget.RelativeLayout {
    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
