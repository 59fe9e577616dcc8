package app.components;

// Base action handler with state class BoostUnusedStateI
public abstract class BoostRowSpecBaseF extends ActionHandler {

    /**
     * Final; subclasses cannot substitute another state class.
     */
    @Override
    public final Class getStateClass() {
        return BoostUnusedStateI.class;
    }
}
