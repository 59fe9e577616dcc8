package app.components;

/**
 * Told by the form's link blocks when one of their links is clicked.
 */
public interface FormLayoutHelperList {
}
