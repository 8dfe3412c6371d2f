// Stand-in for the Carbon UI library's TextModel (carbon.model, not served here): a text.
package carbon.model;

public class TextModel {
    private final String text;

    public TextModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
