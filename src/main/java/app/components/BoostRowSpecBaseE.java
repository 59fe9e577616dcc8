package app.components;

// Base action handler with state class BoostActionState
public abstract class BoostRowSpecBaseE extends ActionHandler {

    /**
     * Final; both BoostRowSpecWithAction classes inherit this state class unchanged.
     */
    @Override
    public final Class getStateClass() {
        return BoostActionState.class;
    }
}
