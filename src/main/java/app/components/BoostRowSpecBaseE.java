package app.components;

// Base action handler with state class BoostActionState
public abstract class BoostRowSpecBaseE extends Subscriber {

    /**
     * Final; both BoostRowSpecWithAction classes inherit this state class unchanged.
     */
    @Override
    public final Class getEventClass() {
        return BoostActionState.class;
    }
}
