package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49251, 49273, 49274, 49276,
 * 49277, 49286): it has what the factory calls and nothing more.
 */
public final class BudgetPredicate {
    private BudgetPredicate() {
    }

    public static BudgetPredicate getInstance(InjectorContext injector) {
        return new BudgetPredicate();
    }
}
