// Stand-in for the Carbon UI library's InputLayout (carbon.widget, not served here): a box around an
// input field, with the field's label shown above it.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class InputLayout extends android.widget.LinearLayout {
    private final android.widget.TextView labelView;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new android.widget.TextView(context);
        addView(labelView);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }
}
