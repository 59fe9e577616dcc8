package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49274): it has what the
 * factory calls and nothing more.
 */
public final class BudgetEditViewBinder {
    public BudgetEditViewBinder(BudgetTextHelper budgetTextHelper, AdInterfacesContext adInterfacesContext, CurrencyFormatter currencyFormatter, BudgetValidator budgetValidator, CountryLocaleProvider countryLocaleProvider, BundleExtras bundleExtras, BudgetPredicate budgetPredicate) {
    }
}
