// Stand-in for the Carbon UI library's EditText (carbon.widget, not served here): a plain edit text.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EditText extends android.widget.EditText {
    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
