package app.components;

// Base action handler with state class BoostUnusedStateI
public abstract class BoostRowSpecBaseF extends Subscriber {

    /**
     * Final; subclasses cannot substitute another state class.
     */
    @Override
    public final Class getEventClass() {
        return BoostUnusedStateI.class;
    }
}
