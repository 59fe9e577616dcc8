package app.components;

// Flushes the boost controller when the action fires
public final class ControllerFlushActionA extends ReleaseActionBase {

    public final BoostController owner;

    public ControllerFlushActionA(BoostController controller) {
        this.owner = controller;
    }

    /**
     * The event is ignored; each firing flushes the controller given at construction.
     */
    @Override
    public final void onEvent(Event event) {
        BoostController.flush(owner);
    }
}
