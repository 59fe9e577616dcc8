package app.components;

/**
 * Told when a form field is edited.
 */
public abstract class FieldEditListener {
    public abstract void onFieldEdited();
}
