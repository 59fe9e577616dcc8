package app.components;

/**
 * The data of the form's disqualify page: the handler of its actions.
 */
public class DisqualifyScreen extends CopyBase {
    public ActionHandler actionHandler;

    public DisqualifyScreen(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }
}
