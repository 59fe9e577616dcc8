package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The data of the form's contact (personal info review) page.
 */
public class ContactFormState extends CopyBase {
    public ActionHandler actionHandler;
    public FormDefinition definition;
    /** The error shown on a failing question, by the kind of question (UNKNOWN: any other). */
    public final Map<FormFieldType, String> answers = new HashMap<>();
}
