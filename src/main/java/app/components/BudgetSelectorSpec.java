package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49277): it has what the
 * factory calls and nothing more.
 */
public final class BudgetSelectorSpec {
    public BudgetSelectorSpec(InjectorContext injector, AdInterfacesContext adInterfacesContext, CurrencyFormatter currencyFormatter, BudgetValidator budgetValidator, CountryLocaleProvider countryLocaleProvider, BundleExtras bundleExtras, BudgetPredicate budgetPredicate) {
    }
}
