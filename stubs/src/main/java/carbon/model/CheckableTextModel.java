// Stand-in for the Carbon UI library's CheckableTextModel (carbon.model, not served here): a text
// with a checked state.
package carbon.model;

public class CheckableTextModel {
    private final String text;
    private final boolean checked;

    public CheckableTextModel(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }
}
