package app.components;

/**
 * Holds the dialog a photo's content has open, if any.
 */
public final class DialogController {
    public DismissibleDialog dialog;
}
