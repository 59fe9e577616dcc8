package app.components;

// Base action handler with state class BoostListState
public abstract class BoostRowSpecBaseA extends Subscriber {

    /**
     * Final, so no subclass can substitute a different state class.
     */
    @Override
    public final Class getEventClass() {
        return BoostListState.class;
    }
}
