package app.components;

// Flushes the boost controller when the action fires
public final class ControllerFlushActionB extends BoostRowSpecBaseC {

    public final BoostController owner;

    public ControllerFlushActionB(BoostController controller) {
        this.owner = controller;
    }

    /**
     * The event is ignored; the state class comes from BoostRowSpecBaseC, unlike variant A.
     */
    @Override
    public final void onEvent(Event event) {
        BoostController.flush(owner);
    }
}
