package app.components;

/**
 * Makes a selector list's section header rows in the regular (not compact) style.
 */
public final class HeaderRowFactory extends RowViewFactory {
    public HeaderRowFactory() {
        super(false);
    }
}
