package app.components;

/**
 * Row kinds of FormFieldsAdapter; viewType is the adapter's view type for the row.
 */
public enum FormItemType {
    TITLE,
    DESCRIPTION,
    FIELD_LABEL,
    FIELD_EDIT_TEXT,
    FIELD_BUTTON;

    public final int viewType = ordinal();
}
