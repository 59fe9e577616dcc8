package app.components;

// Base action handler with state class PromotionInfoHolderA
public abstract class BoostRowSpecBaseD extends ActionHandler {

    /**
     * Final; CleanupActionC and BoostTextUpdater inherit this state class unchanged.
     */
    @Override
    public final Class getStateClass() {
        return PromotionInfoHolderA.class;
    }
}
