package app.components;

import android.text.Spanned;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The duration and budget row of a running boost (binding 49282): the budget it shows now. As a
 * budget editor its options show no estimate.
 */
public class EditDurationBudgetEditor extends StandardBudgetEditor {
    public int budget;

    public static Spanned getDurationPrice(EditDurationBudgetEditor editor, GSTModelShape1S0000000 duration) {
        return HtmlUtils.buildSpanned(new DefaultPriceText(editor.resources), new String[0]);
    }

    /** As the app's binding factory makes it (ComponentFactory4, binding 49282). */
    public EditDurationBudgetEditor(InjectorContext injector, AdInterfacesContext adInterfacesContext, android.view.inputmethod.InputMethodManager inputMethodManager, AdInterfacesEventDispatcher eventDispatcher, AsyncDraftSaver asyncDraftSaver, BudgetRecommendationHelper recommendationHelper, AdInterfacesDataLoader adInterfacesDataLoader, com.facebook.inject.APAProviderShape0S0000000 budgetProvider, TypeaheadDataProvider typeaheadDataProvider, GraphQlExecutor graphQlExecutor, com.facebook.quicklog.QuickPerformanceLogger quickPerformanceLogger, AdInterfacesExperiments experiments, NetworkStatusHelper networkStatusHelper, BundleExtras bundleExtras, java.util.Locale defaultLocale, GatekeeperStore2 gatekeeperStore) {
        super(inputMethodManager, asyncDraftSaver, new RecommendationQueryBuilder(graphQlExecutor), adInterfacesDataLoader, budgetProvider, new AsyncTaskRunner(), graphQlExecutor,
                quickPerformanceLogger, new BudgetStateHelper(), networkStatusHelper, defaultLocale, gatekeeperStore);
    }
}
