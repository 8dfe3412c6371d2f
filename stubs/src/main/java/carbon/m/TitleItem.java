// Stand-in for the Carbon UI library's TitleItem (carbon.m, not served here): an item with a title
// that can be enabled or disabled.
package carbon.m;

public class TitleItem {
    private final CharSequence title;
    private final boolean enabled;

    public TitleItem(CharSequence title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
