// Stand-in for the Carbon UI library's SearchEditText (carbon.widget, not served here): a text field for a search query.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchEditText extends EditText {
    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
