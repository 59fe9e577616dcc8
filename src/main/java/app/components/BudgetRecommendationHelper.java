package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49281, 49282, 49283): it has
 * what the factory calls and nothing more.
 */
public final class BudgetRecommendationHelper {
    public BudgetRecommendationHelper(InjectorContext injector) {
    }
}
