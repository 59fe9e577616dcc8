package app.components;

import java.util.List;
import java.util.Map;

/**
 * A page view of the lead form pager: checks its answers and hands them on.
 */
public interface FormPage {
    /** Checks the page shown at the given index: VALID or the kind of field that failed. */
    FormFieldType selectOption(int index);

    /** The page's answers, as FieldModels. */
    List getPendingEntries();

    /** The page's raw inputs, keyed by field id. */
    Map getInputs();
}
