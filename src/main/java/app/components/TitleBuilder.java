package app.components;

/**
 * The title of an action sheet dialog.
 */
public final class TitleBuilder {
    public final String text;

    private TitleBuilder(String text) {
        this.text = text;
    }

    public static TitleBuilder of(String text) {
        return new TitleBuilder(text);
    }

    public CharSequence build() {
        return this.text;
    }
}
