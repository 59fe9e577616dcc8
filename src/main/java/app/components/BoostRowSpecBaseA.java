package app.components;

// Base action handler with state class BoostListState
public abstract class BoostRowSpecBaseA extends ActionHandler {

    /**
     * Final, so no subclass can substitute a different state class.
     */
    @Override
    public final Class getStateClass() {
        return BoostListState.class;
    }
}
