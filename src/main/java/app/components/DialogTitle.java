package app.components;

/**
 * The title of an action sheet.
 */
public final class DialogTitle {
    public final String text;

    private DialogTitle(String text) {
        this.text = text;
    }

    public static Builder builder(String text) {
        return new Builder(text);
    }

    /** Builds a title from its text. */
    public static final class Builder {
        private final String text;

        Builder(String text) {
            this.text = text;
        }

        public DialogTitle build() {
            return new DialogTitle(this.text);
        }
    }
}
