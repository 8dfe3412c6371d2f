// Stand-in for the Carbon UI library's RatingMarkerModel (carbon.model, not served here): a title,
// subtitle, caption, icon and a whole-star rating.
package carbon.model;

public class RatingMarkerModel {
    private final String title;
    private final String subtitle;
    private final String caption;
    private final android.graphics.drawable.Drawable icon;
    private final int rating;

    public RatingMarkerModel(String title, String subtitle, String caption, android.graphics.drawable.Drawable icon, int rating) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.icon = icon;
        this.rating = rating;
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

    public int getRating() {
        return rating;
    }
}
