/*
 * Hooks a boost account component to BudgetChangedEvent through the base subscriber and reruns its
 * tax update on each event.
 */
package app.components;

/**
 * On another budget, recomputes the tax rows.
 */
public class BudgetChangedSubscriber extends BoostAccountSubscriber {

    public BudgetChangedSubscriber(BoostAccountComponent component) {
        super(component, BudgetChangedEvent.class);
    }

    @Override
    public void onEvent(Object event) {
        // The event object itself is not read; the component's current state drives the update.
        BoostAccountComponent.updateTaxInfo(this.component);
    }
}
