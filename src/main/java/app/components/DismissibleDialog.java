package app.components;

/**
 * A dialog a photo's content shows on top of itself.
 */
public interface DismissibleDialog {
    void dismiss();
}
