package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49274, 49279): it has what
 * the factory calls and nothing more.
 */
public final class BudgetEditComponent {
    public BudgetEditComponent(InjectorContext injector) {
    }
}
