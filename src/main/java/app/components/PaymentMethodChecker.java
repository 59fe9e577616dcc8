package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49286): it has what the
 * factory calls and nothing more.
 */
public final class PaymentMethodChecker {
    public PaymentMethodChecker(PaymentsHelper paymentsHelper, GatekeeperStore2 gatekeeperStore2, CrossPostIntegrationPredicate crossPostIntegrationPredicate, BudgetPredicate budgetPredicate) {
    }
}
