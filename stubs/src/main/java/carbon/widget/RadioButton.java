// Stand-in for the Carbon UI library's RadioButton (carbon.widget, not served here): a plain radio button.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RadioButton extends android.widget.RadioButton {
    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
