/*
 * Looks up a GraphQlExecutor once, at construction, through getInstance on the injector, and keeps
 * it.
 */
package app.components;

// Holds a GraphQL executor
public final class BudgetHolder {

    public final GraphQlExecutor dataSource;

    public BudgetHolder(InjectorContext injector) {
        this.dataSource = GraphQlExecutor.getInstance(injector);
    }
}
