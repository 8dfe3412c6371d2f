// Stand-in for the Carbon UI library's DropDown (carbon.widget, not served here): the field that shows the chosen value of a drop-down.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DropDown extends EditText {
    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
