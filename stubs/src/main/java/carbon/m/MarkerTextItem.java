// Stand-in for the Carbon UI library's MarkerTextItem (carbon.m, not served here): an item with a
// text and an icon.
package carbon.m;

public class MarkerTextItem {
    private final String text;
    private final android.graphics.drawable.Drawable icon;

    public MarkerTextItem(String text, android.graphics.drawable.Drawable icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }
}
