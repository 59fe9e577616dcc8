package app.components;

/**
 * The duration and budget row of a running boost (binding 49282): the budget it shows now.
 */
public class EditDurationBudgetEditor extends BoostedComponentEditor {
    public int budget;

    public EditDurationBudgetEditor() {
    }

    /** As the app's binding factory makes it (ComponentFactory4, binding 49282). */
    public EditDurationBudgetEditor(InjectorContext injector, AdInterfacesContext adInterfacesContext, android.view.inputmethod.InputMethodManager inputMethodManager, AdInterfacesEventDispatcher eventDispatcher, AsyncDraftSaver asyncDraftSaver, BudgetRecommendationHelper recommendationHelper, AdInterfacesDataLoader adInterfacesDataLoader, com.facebook.inject.APAProviderShape0S0000000 budgetProvider, TypeaheadDataProvider typeaheadDataProvider, GraphQlExecutor graphQlExecutor, com.facebook.quicklog.QuickPerformanceLogger quickPerformanceLogger, AdInterfacesExperiments experiments, NetworkStatusHelper networkStatusHelper, BundleExtras bundleExtras, java.util.Locale defaultLocale, GatekeeperStore2 gatekeeperStore) {
    }
}
