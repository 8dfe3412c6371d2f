// Stand-in for the Carbon UI library's FloatingActionButton (carbon.widget, not served here): a round button with an icon.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends ImageView {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
