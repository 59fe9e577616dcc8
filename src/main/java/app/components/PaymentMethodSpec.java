package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49276): it has what the
 * factory calls and nothing more.
 */
public final class PaymentMethodSpec {
    public PaymentMethodSpec(InjectorContext injector, PaymentsHelper paymentsHelper, CrossPostIntegrationPredicate crossPostIntegrationPredicate, GatekeeperStore2 gatekeeperStore2, BudgetPredicate budgetPredicate) {
    }
}
