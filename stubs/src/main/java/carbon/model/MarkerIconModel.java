// Stand-in for the Carbon UI library's MarkerIconModel (carbon.model, not served here): a text and
// an icon.
package carbon.model;

public class MarkerIconModel {
    private final String text;
    private final android.graphics.drawable.Drawable icon;

    public MarkerIconModel(String text, android.graphics.drawable.Drawable icon) {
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
