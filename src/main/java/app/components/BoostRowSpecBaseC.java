package app.components;

// Base action handler with state class BoostSelectionState
public abstract class BoostRowSpecBaseC extends Subscriber {

    /**
     * Final; ControllerFlushActionB and CleanupActionB inherit this state class unchanged.
     */
    @Override
    public final Class getEventClass() {
        return BoostSelectionState.class;
    }
}
