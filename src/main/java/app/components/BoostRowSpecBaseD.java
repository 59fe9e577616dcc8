package app.components;

// Base action handler with state class PromotionInfoHolderA
public abstract class BoostRowSpecBaseD extends Subscriber {

    /**
     * Final; CleanupActionC and BoostTextUpdater inherit this state class unchanged.
     */
    @Override
    public final Class getEventClass() {
        return PromotionInfoHolderA.class;
    }
}
