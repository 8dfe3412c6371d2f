// Stand-in for the Carbon UI library's DualMarkerModel (carbon.model, not served here): two texts
// and an icon.
package carbon.model;

public class DualMarkerModel {
    private final String firstText;
    private final String secondText;
    private final android.graphics.drawable.Drawable icon;

    public DualMarkerModel(String firstText, String secondText, android.graphics.drawable.Drawable icon) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }
}
