package app.components;

// Base action handler with state class BooleanHolder
public abstract class BoostRowSpecBaseB extends Subscriber {

    /**
     * Final; every subclass uses BooleanHolder as its state class.
     */
    @Override
    public final Class getEventClass() {
        return BooleanHolder.class;
    }
}
