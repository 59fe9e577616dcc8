package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49278): it has what the
 * factory calls and nothing more.
 */
public final class BudgetOptionsProvider {
    private BudgetOptionsProvider() {
    }

    public static BudgetOptionsProvider getInstance(InjectorContext injector) {
        return new BudgetOptionsProvider();
    }
}
