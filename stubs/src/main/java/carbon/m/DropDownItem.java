// Stand-in for the Carbon UI library's DropDownItem (carbon.m, not served here): a drop-down item:
// label, chosen value and icon.
package carbon.m;

public class DropDownItem {
    private final String label;
    private final java.io.Serializable value;
    private final android.graphics.drawable.Drawable icon;

    public DropDownItem(String label, java.io.Serializable value, android.graphics.drawable.Drawable icon) {
        this.label = label;
        this.value = value;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public java.io.Serializable getValue() {
        return value;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }
}
