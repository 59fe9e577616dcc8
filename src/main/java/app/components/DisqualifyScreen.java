package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The data of the form's disqualify page: the handler of its actions.
 */
public class DisqualifyScreen extends CopyBase {
    public ActionHandler actionHandler;
    public FormDefinition definition;
    /** The error shown on a failing question, by the kind of question (UNKNOWN: any other). */
    public final Map<FormFieldType, String> answers = new HashMap<>();
    /** The link and text of the button beside the page's title, when it has one. */
    public String headerActionTarget;
    public String headerActionLabel;

    public DisqualifyScreen(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }
}
