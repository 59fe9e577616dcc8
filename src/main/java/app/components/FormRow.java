package app.components;

/**
 * One row of GetQuoteFormAdapter's fixed table: its kind, and a value whose meaning depends on the
 * kind (a string resource for a header, a field flag for an edit row).
 */
public final class FormRow {
    public final Integer viewType;
    public final int value;

    public FormRow(final Integer viewType, final Integer value) {
        this.viewType = viewType;
        this.value = value == null ? 0 : value.intValue();
    }
}
