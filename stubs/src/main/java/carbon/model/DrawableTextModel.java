// Stand-in for the Carbon UI library's DrawableTextModel (carbon.model, not served here): a title,
// subtitle, caption and icon.
package carbon.model;

public class DrawableTextModel {
    private final String title;
    private final String subtitle;
    private final String caption;
    private final android.graphics.drawable.Drawable icon;

    public DrawableTextModel(String title, String subtitle, String caption, android.graphics.drawable.Drawable icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCaption() {
        return caption;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }
}
