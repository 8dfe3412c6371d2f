// Stand-in for the Carbon UI library's MarkerEditItem (carbon.m, not served here): an edit field
// item: label, text and icon.
package carbon.m;

public class MarkerEditItem {
    private final String label;
    private final String text;
    private final android.graphics.drawable.Drawable icon;

    public MarkerEditItem(String label, String text, android.graphics.drawable.Drawable icon) {
        this.label = label;
        this.text = text;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }
}
