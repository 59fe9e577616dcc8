package app.components;

/**
 * An error report being put together: its category, message and cause.
 */
public class ErrorMessageBuilder {
    public final String category;
    public final String message;
    public Throwable cause;

    public ErrorMessageBuilder(String category, String message) {
        this.category = category;
        this.message = message;
    }

    public ErrorMessageBuilder build() {
        return this;
    }
}
