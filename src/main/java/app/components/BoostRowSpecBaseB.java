package app.components;

// Base action handler with state class BooleanHolder
public abstract class BoostRowSpecBaseB extends ActionHandler {

    /**
     * Final; every subclass uses BooleanHolder as its state class.
     */
    @Override
    public final Class getStateClass() {
        return BooleanHolder.class;
    }
}
